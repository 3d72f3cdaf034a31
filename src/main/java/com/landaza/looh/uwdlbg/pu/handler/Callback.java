package com.landaza.looh.uwdlbg.pu.handler;

/**
 * <p>A call-back referenced weakly by the Weak Handler</p>
 */
public interface Callback {

}
