// Replacement for com.zhy okhttputils: get()/post() request builders over one shared client; hands on to okhttp3.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    // okhttp3's default ProxySelector reads https.proxyHost/https.proxyPort, so every call goes through that proxy when set
    private static OkHttpClient client;

    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }
}
