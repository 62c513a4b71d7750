package com.fenretix.jrtt;

/**
 * Load outcome callbacks; a failure passes its message string.
 */
public interface SdkListener {
    void onLoadSuccess();  //SDK 拉取成功监听

    void onLoadFailed(String message);  //SDK 拉取失败监听

}
