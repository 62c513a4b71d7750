/*
 * Stand-in for the outside ad network SDK, which no registry reached here serves: not the real SDK.
 * Only the members this project calls.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

/**
 * Loads ads without a network: a slot with a code id gets an ad for that slot, first its load
 * callback, then its cached one; a slot without one gets onError, as an unknown placement does.
 */
public class TTAdNative {

    static final int ERROR_UNKNOWN_PLACEMENT = 404;

    interface ErrorListener {
        void onError(int code, String message);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface BannerAdListener extends ErrorListener {
        void onBannerAdLoad(TTBannerAd ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (isPlacement(adSlot, listener)) {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        }
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (isPlacement(adSlot, listener)) {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot.rewardName, adSlot.rewardAmount));
            listener.onRewardVideoCached();
        }
    }

    public void loadBannerAd(AdSlot adSlot, BannerAdListener listener) {
        if (isPlacement(adSlot, listener)) {
            listener.onBannerAdLoad(new TTBannerAd(context));
        }
    }

    private static boolean isPlacement(AdSlot adSlot, ErrorListener listener) {
        if (TextUtils.isEmpty(adSlot.codeId)) {
            listener.onError(ERROR_UNKNOWN_PLACEMENT, "no ad placement without a code id");
            return false;
        }
        return true;
    }
}
