package com.landaza.looh.uwdlbg.pu.handler;

import android.os.Message;

/**
 * <p>A call-back referenced weakly by the Weak Handler</p>
 */
public interface Callback {

    void handleMessage(Message msg);
}
