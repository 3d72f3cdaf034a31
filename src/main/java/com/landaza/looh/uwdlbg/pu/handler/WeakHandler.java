package com.landaza.looh.uwdlbg.pu.handler;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * <p>A <code>Handler</code> that holds its callback only weakly,
 *    so the callback can still be garbage-collected</p>
 */
public class WeakHandler extends Handler {

    // Fully qualified: the simple name would resolve to Handler.Callback here
    private WeakReference<com.landaza.looh.uwdlbg.pu.handler.Callback> target;

    /**
     * Only a weak reference is kept, so the caller must hold the callback strongly for it to stay
     * alive.
     */
    public WeakHandler(com.landaza.looh.uwdlbg.pu.handler.Callback callback) {
        this.target = new WeakReference<com.landaza.looh.uwdlbg.pu.handler.Callback>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        com.landaza.looh.uwdlbg.pu.handler.Callback cb = target.get();
        // The callback has been collected, so the message is dropped.
        if (cb == null) {
            return;
        }
        cb.handleMessage(msg);
    }
}
