/*
 * A second loading path for full-screen and rewarded ads that keeps only the latest ad of each
 * kind in static fields. It forwards SDK events to a caller-supplied listener rather than
 * Simpleton's shared one, and it builds the banner slot that Simpleton.initBannerAd uses. initSDK
 * must run first with an Activity, since every load goes through mTTAdNative. When a listener is
 * passed, closing an ad starts a new load for the same placement with that listener; a failed load
 * is only reported, never retried. The show methods display whatever ad of that kind loaded last.
 */
package com.fenretix.jrtt.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class AdManager {

    /**
     * Created in initSDK. loadInterstitialAds reports an error while it is null, whereas
     * loadRewardvideoAds and loadBannerAds need it already set.
     */
    private static TTAdNative mTTAdNative = null;
    /**
     * There is one ad per kind for all placements: each load replaces the previous ad, and nothing
     * here clears them after a show or close.
     */
    private static TTFullScreenVideoAd mttFullVideoAd = null;
    private static TTRewardVideoAd mttRewardVideoAd = null;
    private static Activity sContext;

    /**
     * context must be an Activity, or the cast throws before createAdNative runs.
     */
    public static void initSDK(Context context) {
        sContext = (Activity) context;
        // TTAdSdk.getAdManager() 调用时TTAdSdk已经初始化完成，可以直接调用,否则为null
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    /**
     * The banner slot; Simpleton.initBannerAd asks for the same.
     */
    public static AdSlot bannerAdSlot(String placementId) {
        return new AdSlot.Builder()
                .setCodeId(placementId)
                .setImageAcceptedSize(640, 320) //根据广告平台选择的尺寸，传相应尺寸的1.5倍，单位像素
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setNativeAdType(1)
                .build();
    }

    /**
     * Requires initSDK to have run first.
     */
    public static void loadBannerAds(String placementId) {
        mTTAdNative.loadBannerAd(bannerAdSlot(placementId), new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            //请求广告成功
            @Override
            public void onBannerAdLoad(TTBannerAd ttBannerAd) {
            }
        });
    }

    /**
     * A null listener is allowed: events are then dropped, and no reload follows a close.
     */
    public static void loadInterstitialAds(final String placementId, final InterstitialAdsListener listener) {
        AdSlot adSlot = new AdSlot.Builder()
                //必须设置广告位id
                .setCodeId(placementId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();

        // When initSDK has not run, nothing is loaded and the listener gets onError.
        if (mTTAdNative == null) {
            Log.e("hippo", "loadInterstitialAds mTTAdNative is null");
            if (listener != null) {
                listener.onError(-1, "loadInterstitialAds mTTAdNative is null");
            }
        } else
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
                @Override
                public void onFullScreenVideoCached() {
                    if (listener != null) {
                        listener.onCached();
                    }
                    Log.d("hippo", "AdManager onFullScreenVideoCached");
                }

                //视频广告素材加载到，如title,视频url等，不包括视频文件
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // This replaces any earlier full-screen ad, from this or another placement, so
                    // showInterstitialAds shows this one.
                    mttFullVideoAd = ad;
                    mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onAdShown();
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdClose() {
                            if (listener != null) {
                                listener.onAdClosed();
                                // Reloads with the same id and listener, so the listener keeps
                                // getting events for each next ad.
                                loadInterstitialAds(placementId, listener);
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            if (listener != null) {
                                listener.onVideoComplete();
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            if (listener != null) {
                                listener.onSkippedVideo();
                            }
                        }
                    });
                    // Told only once the ad is stored with its listener, so a show call made
                    // inside onAdLoaded shows this ad.
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
            });
    }

    /**
     * Does nothing until an ad has loaded. The ad is not cleared after close, so until the reload
     * replaces it, a second call gets the same object.
     */
    public static void showInterstitialAds(Activity context) {
        if (mttFullVideoAd != null) {
            mttFullVideoAd.showFullScreenVideoAd(context);
        }
    }

    /**
     * Unlike the interstitial load, there is no null check here, so initSDK must have run.
     * Readiness reaches the listener as onRewardVideoCached; there is no separate loaded callback.
     */
    public static void loadRewardvideoAds(final String placementId, final RewardvideoAdsListener listener) {
        AdSlot adSlot = new AdSlot.Builder()
                //必须设置广告位id
                .setCodeId(placementId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                //激励视频参数设置
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)   //奖励的数量，必填参数
                .setUserID("")//用户id，必填参数
                .setOrientation(1)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setMediaExtra("media_extra") //可选参数
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onAdLoadError(code, message);
                }
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
                Log.d("hippo", "onRewardVideoCached: ");
                if (listener != null) {
                    listener.onRewardVideoCached();
                }
            }

            //视频广告素材加载到，如title,视频url等，不包括视频文件
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // This replaces any earlier rewarded ad, whatever its placement.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) {
                            listener.onAdClose();
                            // Uses the same reload-on-close as the interstitial path, with the
                            // same id and listener.
                            loadRewardvideoAds(placementId, listener);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (listener != null) {
                            listener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoError() {
                        if (listener != null) {
                            listener.onVideoError();
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Only a passed verification reaches the listener; amount and name are
                        // dropped.
                        if (listener != null && rewardVerify) {
                            listener.onRewardVerify();
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the last loaded rewarded ad on the given Activity; does nothing before the first load.
     */
    public static void showRewardvideoAds(Activity activity) {
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd(activity);
        }
    }
}
