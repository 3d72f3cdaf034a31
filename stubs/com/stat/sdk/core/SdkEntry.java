// Stand-in for the statistics SDK: logs the channel it is given and its activation.
package com.stat.sdk.core;

import android.content.Context;
import android.util.Log;

public class SdkEntry {
    private static final String TAG = "SdkEntry";

    public static void init(Context context, Cfg cfg) {
        Log.i(TAG, "init channel=" + cfg.mChannelID);
    }

    public static void activate(Context context) {
        Log.i(TAG, "activate");
    }
}
