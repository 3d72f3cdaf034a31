// Stand-in for the QinDi billing SDK: init succeeds; a charge is logged and answers onFailed,
// unpaid, unless a test sets another answer.
package com.qindi.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.qindi.sdk.layout.InitCallback;
import com.qindi.sdk.layout.PayCallback;
import com.qindi.sdk.vo.ChargeInfo;

public class QinDiSdk {
    private static final String TAG = "QinDiSdk";
    public static final int FAILED = 0;
    public static final int SUCCESS = 1;
    public static final int CONFIRM = 2;
    private static int payResult = FAILED;

    /** Only a test calls this: how the next charges are answered. */
    public static void setPayResult(int result) {
        payResult = result;
    }

    public static void InitSDKContext(Context context) {
        Log.i(TAG, "InitSDKContext");
    }

    public static void isSFPBDX(boolean value) {
        Log.i(TAG, "isSFPBDX " + value);
    }

    public static void SDKInit(Activity activity, boolean value, InitCallback callback) {
        Log.i(TAG, "SDKInit");
        callback.onSuccess();
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void addTask(ChargeInfo info, String taskType, String itemId, String exdata,
                               PayCallback callback) {
        Log.i(TAG, "addTask itemId=" + itemId + ", " + info);
        if (payResult == SUCCESS) {
            callback.onSuccess();
        } else if (payResult == CONFIRM) {
            callback.onConfirm();
        } else {
            callback.onFailed();
        }
    }
}
