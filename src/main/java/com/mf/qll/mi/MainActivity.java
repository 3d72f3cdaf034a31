package com.mf.qll.mi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;

import com.qindi.sdk.QinDiSdk;
import com.qindi.sdk.layout.InitCallback;
import com.qindi.sdk.layout.PayCallback;
import com.qindi.sdk.vo.ChargeInfo;
import com.theKezi.decode;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MainActivity extends UnityPlayerActivity implements
        OnLoginProcessListener, OnPayProcessListener {
    private final String UNITYOBJNAME = "SDKManager";
    private final String TAG = "com.mf.qll.mi";

    private Context mContext = null;
    private MainActivity mainActivity = null;
    private String mCurSkuId = "";
    private String mCurSkuName = "";
    private String mCurSkuDesc = "";
    private float mCurSkuPrice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mainActivity = this;
        decode.init(this, this, Constants.MF_APP_ID, Constants.MF_CHANNEL_ID);

        xiaomiLogin();

        QinDiSdk.InitSDKContext(this);
        QinDiSdk.isSFPBDX(true);
        QinDiSdk.SDKInit(this, true, new InitCallback(){
            @Override
            public void onSuccess() {
                Log.i(TAG, "qindi init onSuccess!");
            }

            @Override
            public void onFailed() {
                Log.i(TAG, "qindi init onFailed!");
            }
        });

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        QinDiSdk.onResume(this);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        QinDiSdk.onPause(this);
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i(TAG, "onKeyDown == " + keyCode);
        boolean res = true;
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            popGift(true);
        }else{
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }

    public void doPay(String skuId, String skuName, String skuDesc, float skuPrice) {
        mCurSkuId = skuId;
        mCurSkuName = skuName;
        mCurSkuDesc = skuDesc;
        mCurSkuPrice = skuPrice;
        Log.i(TAG, "decode.getNumber():" + decode.getNumber() + ", decode.getSdkOpenNumber()[0]"+decode.getSdkOpenNumber()[0]);
        if(decode.getNumber() != 0){
            if(decode.getSdkOpenNumber()[0]){
                xiaomiPay();
            }else {
                qindiPay();
            }
        }else{
            xiaomiPay();
        }
    }

    private static final int EVENT_MILOGIN_SUCCEED = 10000; // 登录成功
    private static final int EVENT_MILOGIN_FAILED = 20000; // 登录失败
    private static final int EVENT_MILOGIN_CANCEL = 30000; // 登陆取消
    private static final int EVENT_MILOGIN_ACTION_PERFORMING = 40000; // 登录执行中
    private static final int EVENT_BUY_PAY = 50000; // 购买操作
    private static final int EVENT_NO_LOGIN = -102; // 未登录
    private static final int EVENT_PAY_SUCCEED = 0; // 购买成功
    private static final int EVENT_BUY_CANCEL = -18004; // 购买取消
    private static final int EVENT_BUY_CANCEL2 = -12; // 取消
    private static final int EVENT_BUY_FAIL = -18003; // 购买失败
    private static final int EVENT_BUY_ING = -18006; // 购买处理中
    private static final int EVENT_BUY_REPEAT = -18005; // 重复购买
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case EVENT_BUY_PAY:
                    MiBuyInfo miBuyInfo = (MiBuyInfo) msg.obj;
                    MiCommplatform.getInstance().miUniPay(MainActivity.this,miBuyInfo,MainActivity.this);
                    break;
                case EVENT_PAY_SUCCEED:
                    UnityPlayer.UnitySendMessage(UNITYOBJNAME,"M2U_Buycompleted", mCurSkuId);
                    Log.i(TAG, "buy success");
                    break;
                case EVENT_BUY_CANCEL:
                case EVENT_BUY_CANCEL2:
                    Log.i(TAG, "buy cancel");
                    break;
                case EVENT_BUY_FAIL:
                    Log.i(TAG, "buy fail");
                    break;
                case EVENT_BUY_ING:
                    Log.i(TAG, "buy ing...");
                    break;
                case EVENT_BUY_REPEAT:
                    Log.i(TAG, "buy repeat");
                    break;
                case EVENT_NO_LOGIN:
                    Log.i(TAG, "no login!!!");
                    break;

                case EVENT_MILOGIN_SUCCEED:
                    Log.i(TAG, "miLogin success!!");
                    break;
                case EVENT_MILOGIN_FAILED:
                    Log.i(TAG, "miLogin fail!!");
                    break;
                case EVENT_MILOGIN_CANCEL:
                    Log.i(TAG, "miLogin cancel!!");
                    break;
                case EVENT_MILOGIN_ACTION_PERFORMING:
                    Log.i(TAG, "miLogin ing...");
                    break;
            }
        }
    };

    public void xiaomiLogin() {
        MiCommplatform.getInstance().miLogin(this,this);
    }

    private void xiaomiPay() {
        String productCode = Constants.getXiaomiSku(mCurSkuId);
        int count = 1;
        Log.i(TAG, "xiaomiPay: " + productCode);
        MiBuyInfo miBuyInfo = createMiBuyInfo(productCode,count);
        handler.sendMessage(handler.obtainMessage(EVENT_BUY_PAY,miBuyInfo));
    }

    private MiBuyInfo createMiBuyInfo(String productCode,int count) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
        miBuyInfo.setProductCode(productCode);
        miBuyInfo.setCount(count);
        return miBuyInfo;
    }

    private void exitGame() {
        MiCommplatform.getInstance().miAppExit(this, new OnExitListner() {
            @Override
            public void onExit(int code) {
                Log.i(TAG, "exitGame : " + code);
                // 10001: the user confirmed leaving the game
                if (code == 10001) {
                    finish();
                }
            }
        });
    }

    @Override
    public void finishLoginProcess(int code, MiAccountInfo info) {
        switch (code) {
            case -18006:
                handler.sendEmptyMessage(EVENT_MILOGIN_ACTION_PERFORMING);
                break;
            case -102:
                handler.sendEmptyMessage(EVENT_MILOGIN_FAILED);
                break;
            case -12:
                handler.sendEmptyMessage(EVENT_MILOGIN_CANCEL);
                break;
            case 0:
                handler.sendEmptyMessage(EVENT_MILOGIN_SUCCEED);
                break;
            default:{
                Log.i(TAG, "miLogin fail2.." + code);
                break;
            }
        }
    }

    @Override
    public void finishPayProcess(int code) {
        Log.i(TAG, "buy result + " + code);
        handler.sendEmptyMessage(code);
    }

    private void qindiPay() {
        String task_type = "0";
        String column_id = Constants.getQinDiItemId(mCurSkuId);
        String exdata =  UUID.randomUUID().toString().replace("-","");
        ChargeInfo chargeInfo = new ChargeInfo();
        chargeInfo.setTitle(mCurSkuName);
        chargeInfo.setGameName(String.valueOf(getAppName(mContext)));
        chargeInfo.setItemName(mCurSkuName);
        chargeInfo.setPrice(String.valueOf(mCurSkuPrice));
        chargeInfo.setServiceText("");
        QinDiSdk.addTask(chargeInfo, task_type, column_id, exdata, new PayCallback(){
            @Override
            public void onSuccess() {
                Log.i(TAG, "QD success");
                UnityPlayer.UnitySendMessage(UNITYOBJNAME,"M2U_Buycompleted", mCurSkuId);
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onConfirm() {
                Log.i(TAG, "QD Confirm");
                UnityPlayer.UnitySendMessage(UNITYOBJNAME,"M2U_Buycompleted", mCurSkuId);
            }
        });
    }

    public void onInitActivity() {
    }

    public void popGift(boolean isExit) {
        Log.i(TAG, "pop gift : " + decode.getNumber());
        if(decode.getNumber()!=0) {
            UnityPlayer.UnitySendMessage(UNITYOBJNAME,"M2U_RespPopGift", String.valueOf(isExit));
        }else{
            if(isExit) {
                exitGame();
            }
        }
    }

    public void vibrator(int vibratorMode) {
        Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vb.cancel();
        if(vibratorMode == 1) {
            vb.vibrate(100);
        }
    }

    public static String getAppName(Context context) {
        String appName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager
                    .getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    public void buyProduct(final String skuId, final String skuName, final String skuDesc, final float skuPrice)
    {
        mainActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                mainActivity.doPay(skuId, skuName, skuDesc, skuPrice);
            }
        });
    }

    public void reqPopGift()
    {
        mainActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                mainActivity.popGift(false);
            }
        });
    }

    public void reqExitGame()
    {
        mainActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                mainActivity.exitGame();
            }
        });
    }
}
