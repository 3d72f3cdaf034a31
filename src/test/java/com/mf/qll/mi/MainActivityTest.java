/*
 * Calls the activity's entry points for purchases, gift pop-ups, keys, exit and vibration, and
 * checks by log lines where each one goes. Lines tagged Unity come from the UnityPlayer stub;
 * MiCommplatform and QinDiSdk lines come from those stubs. Switch 0 sends a purchase to Xiaomi,
 * switch 1 with the SDK flag off sends it to QinDi, and switch 1 with the flag on sends it to
 * Xiaomi.
 */
package com.mf.qll.mi;

import static com.mf.qll.mi.LaunchTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;

import com.qindi.sdk.QinDiSdk;
import com.theKezi.decode;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The line the UnityPlayer stub writes when the app reports a finished purchase, as
     * object.method(arg).
     */
    private static final String BOUGHT_150 = "SDKManager.M2U_Buycompleted(com.mfgame.qll_dia150)";
    private static final String BOUGHT_300 = "SDKManager.M2U_Buycompleted(com.mfgame.qll_dia300)";

    private MainActivity activity;

    @Before
    public void setUp() {
        // The stub switches and answer codes are static, so each test resets them: switches off,
        // Xiaomi payment cancelled (-18004), exit confirmed (10001), QinDi charge failed.
        decode.setSwitches(0, false);
        MiCommplatform.setPayCode(-18004);
        MiCommplatform.setExitCode(10001);
        QinDiSdk.setPayResult(QinDiSdk.FAILED);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Anything queued during launch has run, and clearing drops its lines, so each check sees
        // only what the test itself caused.
        ShadowLog.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void buy(String skuId) {
        activity.buyProduct(skuId, "Diamonds", "desc", 6.0f);
        idle();
    }

    @Test
    public void buyWithSwitchesOffGoesToXiaomi() {
        buy("com.mfgame.qll_dia150");
        // dia150 becomes Xiaomi product com.mf.qll.a01; the stub answers -18004, so nothing is
        // reported to Unity.
        assertTrue(logged("MiCommplatform", "productCode=com.mf.qll.a01, count=1"));
        assertFalse(logged("Unity", BOUGHT_150));

        // Code 0 is the answer the app treats as paid, so the completion reaches Unity.
        MiCommplatform.setPayCode(0);
        buy("com.mfgame.qll_dia150");
        assertTrue(logged("Unity", BOUGHT_150));
    }

    @Test
    public void buyWithSwitchOnAndSdkClosedGoesToQinDi() {
        decode.setSwitches(1, false);
        buy("com.mfgame.qll_dia300");
        // dia300 becomes QinDi item 2451, with the display name as title and Qll as game name.
        assertTrue(logged("QinDiSdk", "itemId=2451, title=Diamonds, gameName=Qll"));
        // The float price 6.0f arrives in the charge info as "6.0".
        assertTrue(logged("QinDiSdk", "price=6.0"));
        assertFalse(logged("MiCommplatform", "miUniPay"));
        assertFalse(logged("Unity", BOUGHT_300));

        QinDiSdk.setPayResult(QinDiSdk.SUCCESS);
        buy("com.mfgame.qll_dia300");
        assertTrue(logged("Unity", BOUGHT_300));

        // The log is cleared so that the check below cannot pass on the line left by the SUCCESS
        // purchase.
        ShadowLog.clear();
        QinDiSdk.setPayResult(QinDiSdk.CONFIRM);
        buy("com.mfgame.qll_dia300");
        assertTrue(logged("Unity", BOUGHT_300));
    }

    @Test
    public void buyWithSwitchOnAndSdkOpenGoesToXiaomi() {
        decode.setSwitches(1, true);
        buy("com.mfgame.qll_dia300");
        // With the flag on, dia300 goes to Xiaomi as com.mf.qll.a02 and QinDi is never called.
        assertTrue(logged("MiCommplatform", "productCode=com.mf.qll.a02"));
        assertFalse(logged("QinDiSdk", "addTask"));
    }

    @Test
    public void unknownSkuMapsToEmptyCodes() {
        // An unknown id gives an empty code for both stores rather than null.
        assertEquals("", Constants.getXiaomiSku("com.mfgame.unknown"));
        assertEquals("", Constants.getQinDiItemId("com.mfgame.unknown"));
    }

    @Test
    public void giftPopUpAnswersOnlyWhenSwitchIsOn() {
        activity.reqPopGift();
        idle();
        // With switch 0 the pop-gift request sends nothing to Unity.
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());

        decode.setSwitches(1, false);
        activity.reqPopGift();
        idle();
        assertTrue(logged("Unity", "SDKManager.M2U_RespPopGift(false)"));
    }

    @Test
    public void backKeyPopsGiftWhenSwitchIsOnElseExits() {
        decode.setSwitches(1, false);
        // With switch 1 the back key is consumed, Unity is asked to show the gift with true, and
        // the activity stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK)));
        assertTrue(logged("Unity", "SDKManager.M2U_RespPopGift(true)"));
        assertFalse(activity.isFinishing());

        // Other keys are not consumed and do not close the activity.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(0, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(activity.isFinishing());

        decode.setSwitches(0, false);
        // With switch 0 the back key closes the activity; the exit answer is still the 10001 set
        // in setUp.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitRequestFinishesOnlyOnConfirm() {
        // 10002 leaves the game running; only 10001 makes the activity finish.
        MiCommplatform.setExitCode(10002);
        activity.reqExitGame();
        idle();
        assertFalse(activity.isFinishing());

        MiCommplatform.setExitCode(10001);
        activity.reqExitGame();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vibratorCancelsAndVibratesOnlyInModeOne() {
        ShadowVibrator vibrator =
                shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        // Mode 1 starts a 100 ms vibration, and mode 0 cancels it.
        activity.vibrator(1);
        assertTrue(vibrator.isVibrating());
        assertEquals(100, vibrator.getMilliseconds());

        activity.vibrator(0);
        assertTrue(vibrator.isCancelled());
        assertFalse(vibrator.isVibrating());
    }
}
