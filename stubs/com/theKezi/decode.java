// Stand-in for the publisher's remote switch SDK: the switches stay off (0 and {false})
// until a test sets them.
package com.theKezi;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class decode {
    private static int number = 0;
    private static boolean[] sdkOpenNumber = {false};

    public static void init(Activity activity, Context context, String appId, String channelId) {
        Log.i("decode", "init appId=" + appId + ", channelId=" + channelId);
    }

    public static int getNumber() {
        return number;
    }

    public static boolean[] getSdkOpenNumber() {
        return sdkOpenNumber;
    }

    /** Only a test calls this: the switches that the app reads. */
    public static void setSwitches(int value, boolean sdkOpen) {
        number = value;
        sdkOpenNumber = new boolean[] {sdkOpen};
    }
}
