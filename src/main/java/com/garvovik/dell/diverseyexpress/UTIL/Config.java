/*
 * Reports whether a connected network exists; isOnline uses its argument, not the stored ctx.
 */
package com.garvovik.dell.diverseyexpress.UTIL;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Config {
    public Context ctx;

    public Config(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * True when the active network is connected.
     */
    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network at all, or one that is not yet connected, counts as offline.
        return netInfo != null && netInfo.isConnected();
    }
}
