package com.soltetia;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat payment: only registers the app with the WeChat API and goes no further, so no
 * payment is taken and the order stays unpaid.
 */
public class Wxpayutil {
    /** The app's WeChat app ID, the one AppRegister registers. */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static void pay(Context context, int price) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
    }
}
