package com.landaza.looh.uwdlbg.pu.handler;

/**
 * Final with a private constructor: it can't be subclassed or instantiated.
 */
public final class FileUtils {

    private FileUtils() { /* cannot be instantiated */ }
}
