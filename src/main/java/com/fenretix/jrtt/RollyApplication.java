/*
 * Initializes app analytics and then the ad SDK when the application process starts, before any
 * Activity exists. Later calls to TTAdSdk.getAdManager() in Simpleton.init and AdManager.initSDK
 * then find the SDK ready.
 */
package com.fenretix.jrtt;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;

public class RollyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Analytics is configured with the app name, channel and aid set here, before the ad SDK
        // starts.
        TeaAgent.init(TeaConfigBuilder.create(this)
                .setAppName("fenretix")
                .setChannel("jrtt")
                .setAid(158895)
                .createTeaConfig());

        // This must stay in onCreate, because createAdNative in both ad classes depends on this
        // init having run.
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("Rolly Running")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 3, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .build());
    }
}
