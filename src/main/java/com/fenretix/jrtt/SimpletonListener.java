package com.fenretix.jrtt;

/**
 * Receives every Simpleton ad event. adsType is one of Simpleton's ADS_TYPE constants. Load errors
 * carry the SDK message, not the placement id.
 */
public interface SimpletonListener {

    /**
     * 广告加载成功
     *
     * @param hippoPlacementId 通过hippo获得的id
     */
    void onAdLoadSucceed(String adsType, String hippoPlacementId);

    /**
     * 广告加载失败
     *
     * @param message the SDK's error message
     */
    void onAdLoadError(String adsType, String message);

    /**
     * 广告被点击
     *
     * @param hippoPlacementId 通过hippo获得的id
     */
    void onAdClicked(String adsType, String hippoPlacementId);

    /**
     * 广告展示
     *
     * @param hippoPlacementId 通过hippo获得的id
     */
    void onAdShown(String adsType, String hippoPlacementId);

    /**
     * 广告关闭
     *
     * @param hippoPlacementId 通过hippo获得的id
     */
    void onAdClosed(String adsType, String hippoPlacementId);

    /**
     * 激励广告完整视频观看
     *
     * @param hippoPlacementId 通过hippo获得的id
     */
    void onVideoCompleteRewarded(String hippoPlacementId);
}
