/*
 * Starts MainActivity through its whole lifecycle and checks, mostly through captured log lines,
 * that the app and its SDKs start up and that pause and resume reach the QinDi SDK. The logged
 * helper is shared with MainActivityTest by static import.
 */
package com.mf.qll.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Whether a line with this tag holds the text. */
    static boolean logged(String tag, String text) {
        // Substring match over every captured line for the tag; a tag with no lines gives false.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void appStartsResumesAndPauses() {
        // setup() drives the activity through create, start, resume and becomes visible, so
        // everything the app does at launch has already run.
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The statistics stub logs "init channel=" plus the channel it is given, so this proves
        // the app passed "xiaomi".
        assertTrue(logged("SdkEntry", "init channel=xiaomi"));
        assertTrue(logged("SdkEntry", "activate"));
        assertTrue(logged("com.mf.qll.mi", "miLogin success!!"));
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("Qll", MainActivity.getAppName(activity));

        controller.pause();
        assertTrue(logged("QinDiSdk", "onPause"));
        // setup() already produced an onResume line, so the log is cleared first or the next check
        // would pass without the second resume.
        ShadowLog.clear();
        controller.resume();
        assertTrue(logged("QinDiSdk", "onResume"));
    }
}
