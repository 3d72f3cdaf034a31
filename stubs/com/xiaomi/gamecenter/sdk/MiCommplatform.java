// Stand-in for the Xiaomi game-center SDK: sign-in always succeeds; billing answers unpaid
// (-18004, cancelled) unless a test sets another code; the exit dialog answers 10001 (confirmed)
// unless a test sets another code.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform instance = new MiCommplatform();
    private static int payCode = -18004;
    private static int exitCode = 10001;

    public static void Init(Context context, MiAppInfo appInfo) {
        Log.i(TAG, "Init " + appInfo);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    /** Only a test calls this: the code that the next purchases answer. */
    public static void setPayCode(int code) {
        payCode = code;
    }

    /** Only a test calls this: the code that the exit dialog answers. */
    public static void setExitCode(int code) {
        exitCode = code;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        Log.i(TAG, "miLogin");
        listener.finishLoginProcess(0, new MiAccountInfo());
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i(TAG, "miUniPay " + buyInfo + " -> " + payCode);
        listener.finishPayProcess(payCode);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        Log.i(TAG, "miAppExit -> " + exitCode);
        listener.onExit(exitCode);
    }
}
