/*
 * Stand-in for the outside ad network SDK, which no registry reached here serves: not the real SDK.
 * Only the members this project calls.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk {

    private static TTAdManager adManager;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        Log.d("TTAdSdk", "init app " + config.appId + " (" + config.appName + ")");
        adManager = new TTAdManager();
    }

    /**
     * Null until init ran.
     */
    public static TTAdManager getAdManager() {
        return adManager;
    }
}
