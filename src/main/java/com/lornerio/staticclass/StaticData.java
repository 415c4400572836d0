package com.lornerio.staticclass;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values shared by the whole app: its one preferences file, the screen size and the amount of
 * coins a payment in progress uses.
 */
public class StaticData {
    /** Preference key (boolean): true while the user is logged in to the chat service. */
    public static final String Huanxindenglu = "Huanxindenglu";
    /** Coins used by the payment in progress, set when the payment dialog opens. */
    public static int hailiaobi;

    /**
     * The app's one preferences file; every key (token, userid, current_location, lat, lng,
     * time, root, Huanxindenglu ...) lives in it.
     */
    public static SharedPreferences getPreference(Context context) {
        return context.getSharedPreferences("hvlx_config", Context.MODE_PRIVATE);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
