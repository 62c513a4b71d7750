package com.fenretix.jrtt.ads;

/**
 * onRewardVerify has no arguments; AdManager calls it only when verification passed.
 */
public interface RewardvideoAdsListener {
    void onAdLoadError(int code, String message); //广告加载失败

    void onAdShow(); // 广告展示

    void onAdClicked();  // 广告被点击

    void onAdClose(); // 广告被关闭

    void onRewardVideoCached();//视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。

    void onVideoComplete();//激励视频播放完毕

    void onVideoError();//视频播放出错

    void onRewardVerify();//用户完整观看了视频广告
}
