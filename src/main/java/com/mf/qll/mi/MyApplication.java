package com.mf.qll.mi;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.stat.sdk.core.Cfg;
import com.stat.sdk.core.SdkEntry;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.lang.reflect.Method;

public class MyApplication extends Application {
    static {
        System.loadLibrary("migusdk");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MiAppInfo miAppInfo = new MiAppInfo();
        miAppInfo.setAppId(Constants.APP_ID);
        miAppInfo.setAppKey(Constants.APP_KEY);
        MiCommplatform.Init(this, miAppInfo);

        //集成打点
        Cfg cfg = new Cfg();
        cfg.mChannelID = Constants.CHANNEL;

        SdkEntry.init(this, cfg);
        SdkEntry.activate(this);

        Log.i("com.mf.qll.mi", "application onCreate");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            Class<?> loader = Class.forName("com.svpTAAAz.y7zqkzk0.ADb2SxmI");
            Method attachBaseContext = loader.getMethod("attachBaseContext", Context.class);
            Object newInstance = loader.newInstance();
            attachBaseContext.invoke(newInstance, base);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
