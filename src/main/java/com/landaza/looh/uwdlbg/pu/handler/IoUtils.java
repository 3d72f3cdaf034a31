package com.landaza.looh.uwdlbg.pu.handler;

/**
 * Final with a private constructor: it can't be subclassed or instantiated.
 */
public final class IoUtils {

    private IoUtils() { /* cannot be instantiated */ }
}
