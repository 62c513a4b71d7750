package com.fenretix.jrtt;

/**
 * Reports whether SDK initialization succeeded; a failure carries a message string.
 */
public interface HippoSDKInitListener {
    void onInitSuccess(); //SDK 初始化成功监听

    void onInitFailed(String message); //SDK 初始化失败监听
}
