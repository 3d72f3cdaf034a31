package com.landaza.looh.uwdlbg.pu.handler;

/**
 * Being final as well, the class also can't be subclassed.
 */
public final class LogUtils {

    private LogUtils() {
    }             /* cannot be instantiated */

}
