/*
 * Stand-in for the outside analytics SDK, which no registry reached here serves: not the real SDK.
 * It sends nothing: it keeps the config it is given and logs it.
 */
package com.ss.android.common.applog;

import android.util.Log;

public final class TeaAgent {

    private static TeaConfig config;

    private TeaAgent() {
    }

    public static void init(TeaConfig teaConfig) {
        config = teaConfig;
        Log.i("TeaAgent", "init " + config);
    }
}
