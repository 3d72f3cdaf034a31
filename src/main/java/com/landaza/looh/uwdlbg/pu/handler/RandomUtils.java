/*
 * Keeps one static Random in a class that cannot be instantiated.
 */
package com.landaza.looh.uwdlbg.pu.handler;

import java.util.Random;

public final class RandomUtils {

    /**
     * Created once, when the class is initialized.
     */
    private static Random random = new Random();

    private RandomUtils() { /* cannot be instantiated */ }
}
