/*
 * Checks that a WeakHandler passes a message to its Callback while the test still holds that
 * callback, and passes nothing once the callback has been garbage-collected.
 */
package com.landaza.looh.uwdlbg.pu.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeakHandlerTest {
    /**
     * Records the what-code of each message the recording callback gets; JUnit makes a new test
     * instance per method, so each test starts with an empty list.
     */
    private final List<Integer> received = new ArrayList<>();

    private Callback recordingCallback() {
        return new Callback() {
            @Override
            public void handleMessage(Message msg) {
                received.add(msg.what);
            }
        };
    }

    private static void sendAndRun(WeakHandler handler) {
        handler.sendEmptyMessage(7);
        // sendEmptyMessage only queues message 7; idling the main looper runs the queued work, so
        // the asserts see its delivery.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageReachesLiveCallback() {
        Callback callback = recordingCallback();
        sendAndRun(new WeakHandler(callback));

        assertEquals(1, received.size());
        assertEquals(7, (int) received.get(0));
    }

    @Test
    public void messageIsDroppedOnceCallbackIsCollected() {
        Callback callback = recordingCallback();
        WeakHandler handler = new WeakHandler(callback);
        // The weak reference lets the loop below tell when the callback has been collected;
        // nulling the local drops the test's own strong reference to it.
        WeakReference<Callback> watch = new WeakReference<>(callback);
        callback = null;
        // System.gc is only a request, so it is tried up to 50 times and the loop stops as soon as
        // the reference is cleared.
        for (int i = 0; i < 50 && watch.get() != null; i++) {
            System.gc();
        }

        sendAndRun(handler);

        assertTrue(received.isEmpty());
    }
}
