package com.mf.qll.mi;

public class Constants {
    public static final String MF_CHANNEL_ID = "2030";
    public static final String MF_APP_ID = "YOUR_MF_APP_ID";
    public static final String UM_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String CHANNEL = "xiaomi";
    public static final String APP_ID = "YOUR_XIAOMI_APP_ID";
    public static final String APP_KEY = "YOUR_XIAOMI_APP_KEY";
    public static final String YT_APP_ID = "YOUR_YT_APP_ID";
    public static final String YT_TOKEN_ID = "YOUR_YT_TOKEN_ID";


    public static String getQinDiItemId(String skuId){
        String res = "";
        switch (skuId){
            case "com.mfgame.qll_dia150":
                res = "2450";
                break;
            case "com.mfgame.qll_dia300":
                res = "2451";
                break;
            case "com.mfgame.qll_dia1000":
                res = "2452";
                break;
            case "com.mfgame.qll_skin1":
                res = "2453";
                break;
            case "com.mfgame.qll_skin2":
                res = "2454";
                break;
            case "com.mfgame.qll_skin3":
                res = "2455";
                break;
            case "com.mfgame.qll_skin4":
                res = "2456";
                break;
            case "com.mfgame.qll_skin5":
                res = "2457";
                break;
            case "com.mfgame.qll_skin6":
                res = "2458";
                break;
            case "com.mfgame.qll_gift01":
                res = "2477";
                break;
        }
        return res;
    }

    public static String getXiaomiSku(String skuId){
        String res = "";
        switch (skuId){
            case "com.mfgame.qll_dia150":
                res = "com.mf.qll.a01";
                break;
            case "com.mfgame.qll_dia300":
                res = "com.mf.qll.a02";
                break;
            case "com.mfgame.qll_dia1000":
                res = "com.mf.qll.a03";
                break;
            case "com.mfgame.qll_skin1":
                res = "com.mf.qll.a05";
                break;
            case "com.mfgame.qll_skin2":
                res = "com.mf.qll.a06";
                break;
            case "com.mfgame.qll_skin3":
                res = "com.mf.qll.a07";
                break;
            case "com.mfgame.qll_skin4":
                res = "com.mf.qll.a08";
                break;
            case "com.mfgame.qll_skin5":
                res = "com.mf.qll.a09";
                break;
            case "com.mfgame.qll_skin6":
                res = "com.mf.qll.a010";
                break;
            case "com.mfgame.qll_gift01":
                res = "com.mf.qll.a04";
                break;
        }
        return res;
    }

}
