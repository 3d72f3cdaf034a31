package com.landaza.looh.uwdlbg.pu.handler;

/**
 * Final with a private constructor: it can't be subclassed or instantiated.
 */
public final class ViewUtils {

    private ViewUtils() { /* Cannot be instantiated */ }
}
