/*
 * Stand-in for the outside analytics SDK, which no registry reached here serves: not the real SDK.
 * Only the members this project calls.
 */
package com.ss.android.common.applog;

/**
 * The app's analytics settings, as TeaConfigBuilder made them.
 */
public class TeaConfig {
    final String appName;
    final String channel;
    final int aid;

    TeaConfig(String appName, String channel, int aid) {
        this.appName = appName;
        this.channel = channel;
        this.aid = aid;
    }

    @Override
    public String toString() {
        return "app " + appName + ", channel " + channel + ", aid " + aid;
    }
}
