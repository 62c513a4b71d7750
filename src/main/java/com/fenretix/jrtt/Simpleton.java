/*
 * Static ad facade for a game that loads banner, full-screen and rewarded ads per placement id
 * through one SDK loader. Each loaded ad is kept in a per-type map keyed by that id, and each
 * load, show, click, close and completed video is reported to one SimpletonListener tagged with a
 * type string. setSimpletonListener and init must run before any init*Ad call, since the callbacks
 * use mListener and the loads use mTTAdNative. The game then polls isLoaded and calls the show
 * methods. Closing a full-screen or rewarded ad drops it from its map and loads the same id again.
 */
package com.fenretix.jrtt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fenretix.jrtt.ads.AdManager;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class Simpleton {

    /**
     * These type tags are the first argument of each SimpletonListener call, so one listener can
     * tell the three ad kinds apart.
     */
    public static final String ADS_TYPE_BANNER = "banner";
    public static final String ADS_TYPE_INTERSTITIAL = "interest";
    public static final String ADS_TYPE_REWARDED = "reward";

    /**
     * This listener receives every event, and no callback checks it for null, so it must be set
     * before the first load.
     */
    private static SimpletonListener mListener;
    /**
     * This is the Activity that init received; the show methods display on it, and banner views
     * are added to its content view.
     */
    private static Activity staticContext;

    /**
     * There is one map per ad kind, keyed by placement id. They are ConcurrentHashMaps because
     * Timer retry threads and the game thread both reach them. Such a map holds no null values, so
     * a present key always has an ad.
     */
    private static Map<String, TTBannerAd> banners = new ConcurrentHashMap<>(3);
    private static Map<String, TTFullScreenVideoAd> inters = new ConcurrentHashMap<>(3);
    private static Map<String, TTRewardVideoAd> videos = new ConcurrentHashMap<>(3);
    /**
     * Holds 1 once a rewarded video file is cached and 0 after that ad closes; isLoaded reports a
     * rewarded ad only while this is above 0.
     */
    private static Map<String, Integer> videosCachesCount = new ConcurrentHashMap<>(3);

    /**
     * Created in init from the SDK's ad manager; every init*Ad call loads through it.
     */
    private static TTAdNative mTTAdNative = null;
    /**
     * Holds the most recently loaded full-screen ad, and the next field the rewarded ad, whatever
     * the id; the show methods read the maps instead.
     */
    private static TTFullScreenVideoAd mttFullVideoAd = null;
    private static TTRewardVideoAd mttRewardVideoAd = null;

    public static void setSimpletonListener(SimpletonListener listener) {
        mListener = listener;
    }

    public static void logMode() {}

    /**
     * context must be an Activity, or the cast throws. createAdNative needs TTAdSdk.init to have
     * run, which RollyApplication.onCreate does.
     */
    public static void init(Context context, String appkey, String appsecret, SdkListener sdkListener) {
        Log.d("jrtt ad", "init");
        staticContext = (Activity) context;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(staticContext);
    }

    public static void setUnity3DProject() {}

    /**
     * A null or empty id gives false before any lookup, since ConcurrentHashMap throws on a null
     * key. Otherwise the first map holding the id decides. For example, a rewarded ad stored by
     * onRewardVideoAdLoad whose video is not yet cached (count absent or 0) gives false. An
     * interstitial counts as loaded from the moment onFullScreenVideoAdLoad stores it.
     */
    public static boolean isLoaded(String hippoPlacementId) {
        if (TextUtils.isEmpty(hippoPlacementId)) {
            return false;
        }

        boolean ret = false;
        Log.e("jrtt ad", "is loaded " + hippoPlacementId);
        if (banners.containsKey(hippoPlacementId)) {
            ret = (null != banners.get(hippoPlacementId));
        } else if (inters.containsKey(hippoPlacementId)) {
            Log.e("jrtt ad", "check result:" + (inters.get(hippoPlacementId) != null));
            ret = (null != inters.get(hippoPlacementId));
        } else if (videos.containsKey(hippoPlacementId)) {
            if (null != videos.get(hippoPlacementId)) {
                Log.e("jrtt ad", "check result:" + (videosCachesCount.containsKey(hippoPlacementId) && videosCachesCount.get(hippoPlacementId) > 0));
                ret = videosCachesCount.containsKey(hippoPlacementId) && videosCachesCount.get(hippoPlacementId) > 0;
            }
        }

        return ret;
    }

    /**
     * Loads one banner for the id into banners. Failure retries after 5 s, as the other types do;
     * the banner stays loaded while hidden.
     */
    public static void initBannerAd(final String hippoPlacementId) {
        Log.e("jrtt ad", "in init BannerAd " + hippoPlacementId);

        mTTAdNative.loadBannerAd(AdManager.bannerAdSlot(hippoPlacementId), new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("jrtt ad", "loadBannerAd  onError errCod:" + code + ", message:" + message);
                // Only the type and the SDK message reach the listener; the placement id is not
                // passed.
                mListener.onAdLoadError(ADS_TYPE_BANNER, message);

                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    public void run() {
                        timer.cancel();
                        initBannerAd(hippoPlacementId);
                    }
                };
                timer.schedule(task, 5000);
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                // The interaction listener is attached before the ad is stored, so show and click
                // events from its first display reach mListener.
                ad.setBannerInteractionListener(new TTBannerAd.BannerInteractionListener() {
                    @Override
                    public void onAdShow() {
                        mListener.onAdShown(ADS_TYPE_BANNER, hippoPlacementId);
                    }

                    @Override
                    public void onAdClicked() {
                        mListener.onAdClicked(ADS_TYPE_BANNER, hippoPlacementId);
                    }
                });

                // The ad is stored before onAdLoadSucceed, so a listener that calls showBannerAd
                // from that callback finds it. A later load for the same id replaces the entry,
                // but a view already added stays in the content view.
                banners.put(hippoPlacementId, ad);
                mListener.onAdLoadSucceed(ADS_TYPE_BANNER, hippoPlacementId);
            }
        });
    }

    public static void initInterstitialAd(final String hippoPlacementId) {
        Log.e("jrtt ad", "in init InterstitialAd " + hippoPlacementId);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(hippoPlacementId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920) //这两个参数设置的很大可以提升广告的观感度
                .setOrientation(1) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("jrtt ad", "onFullScreenVideoCached  onError errCod:" + code + ", message:" + message);
                mListener.onAdLoadError(ADS_TYPE_INTERSTITIAL, message);

                // 同类型错误延时
                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    public void run() {
                        timer.cancel();
                        initInterstitialAd(hippoPlacementId);
                    }
                };
                // A new Timer per failure, cancelled as its one retry starts; the retry runs on that
                // Timer's thread, not the caller's, and can fail and schedule again, so attempts
                // repeat every 5000 ms until one succeeds.
                timer.schedule(task, 5000);
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.e("jrtt ad", "onFullScreenVideoCached " + hippoPlacementId);
                // Interstitial load success is reported here, once the video is cached, not when
                // the ad object arrives.
                mListener.onAdLoadSucceed(ADS_TYPE_INTERSTITIAL, hippoPlacementId);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        mListener.onAdShown(ADS_TYPE_INTERSTITIAL, hippoPlacementId);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        mListener.onAdClicked(ADS_TYPE_INTERSTITIAL, hippoPlacementId);
                    }

                    @Override
                    public void onAdClose() {
                        // 清理缓存并重新拉取
                        inters.remove(hippoPlacementId);
                        mListener.onAdClosed(ADS_TYPE_INTERSTITIAL, hippoPlacementId);

                        Log.e("jrtt ad", "onFullScreenVideo onAdClose " + hippoPlacementId);

                        // The reload's onFullScreenVideoAdLoad puts a new ad under the same id.
                        // Until then the entry is gone, so isLoaded and showInterstitialAd skip
                        // this id.
                        initInterstitialAd(hippoPlacementId);

                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });

                // From this put on, isLoaded and showInterstitialAd use this ad, while success
                // itself is reported from onFullScreenVideoCached.
                inters.put(hippoPlacementId, mttFullVideoAd);
            }
        });
    }

    /**
     * Each call starts one load; a failure, a close and each retry call it again for the same id.
     */
    public static void initRewardedVideoAd(final String hippoPlacementId) {
        Log.e("jrtt ad", "in init rewardedVideo " + hippoPlacementId);

        AdSlot adSlot = new AdSlot.Builder()
                //必须设置广告位id
                .setCodeId(hippoPlacementId)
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
                Log.e("jrtt ad", "loadRewardVideoAd  onError errCod:" + code + ", message:" + message);
                mListener.onAdLoadError(ADS_TYPE_REWARDED, message);

                // 同类型错误延时
                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    public void run() {
                        timer.cancel();
                        initRewardedVideoAd(hippoPlacementId);
                    }
                };
                timer.schedule(task, 5000);
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
                Log.e("jrtt ad", "on rewardedVideoCached " + hippoPlacementId);
                // This is a flag rather than a count: it is set to 1 here and back to 0 on close,
                // never incremented.
                videosCachesCount.put(hippoPlacementId, 1);
                mListener.onAdLoadSucceed(ADS_TYPE_REWARDED, hippoPlacementId);
            }

            //视频广告素材加载到，如title,视频url等，不包括视频文件
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        mListener.onAdShown(ADS_TYPE_REWARDED, hippoPlacementId);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        mListener.onAdClicked(ADS_TYPE_REWARDED, hippoPlacementId);
                    }

                    @Override
                    public void onAdClose() {
                        // 清理缓存并重新拉取
                        videos.remove(hippoPlacementId);
                        // The count is reset before the reload, so isLoaded stays false until the
                        // new video is cached, even after the new ad is back in videos.
                        videosCachesCount.put(hippoPlacementId, 0);
                        mListener.onAdClosed(ADS_TYPE_REWARDED, hippoPlacementId);

                        Log.e("jrtt ad", "on video ad close " + hippoPlacementId);

                        initRewardedVideoAd(hippoPlacementId);
                    }

                    @Override
                    public void onVideoComplete() {
                        // The listener's reward signal is this completion event.
                        mListener.onVideoCompleteRewarded(hippoPlacementId);
                        Log.e("jrtt ad", "on video complete " + hippoPlacementId);
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    }
                });

                // The ad is stored as soon as it arrives. showVideoAd checks only this map, while
                // isLoaded also waits for onRewardVideoCached.
                videos.put(hippoPlacementId, mttRewardVideoAd);
            }
        });
    }

    @Deprecated
    public static void showBannerAd(String hippoPlacementId) {
        showBannerAd(hippoPlacementId, "");
    }

    /**
     * Places the banner's view at the bottom of staticContext's content the first time, then only
     * makes it visible. The game calls from its own thread, so the views change on the UI thread.
     */
    public static void showBannerAd(String hippoPlacementId, String scene) {
        if (banners.containsKey(hippoPlacementId)) {
            final View bannerView = banners.get(hippoPlacementId).getBannerView();
            staticContext.runOnUiThread(new Runnable() {
                public void run() {
                    if (null == bannerView.getParent()) {
                        ViewGroup content = staticContext.findViewById(android.R.id.content);
                        // MATCH_PARENT width, WRAP_CONTENT height and Gravity.BOTTOM lay the
                        // banner along the bottom edge of the content frame.
                        content.addView(bannerView, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                    }
                    bannerView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * GONE keeps the view attached and the ad in banners, so a later showBannerAd reuses the same
     * view. Unknown ids are ignored.
     */
    public static void hideBannerAd(String hippoPlacementId) {
        if (banners.containsKey(hippoPlacementId)) {
            final View bannerView = banners.get(hippoPlacementId).getBannerView();
            staticContext.runOnUiThread(new Runnable() {
                public void run() {
                    bannerView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Runs the same checks, then delegates with an empty scene.
     */
    @Deprecated
    public static void showInterstitialAd(String hippoPlacementId) {
        if (inters.containsKey(hippoPlacementId)) {
            if (null != inters.get(hippoPlacementId)) {
                showInterstitialAd(hippoPlacementId, "");
            }
        }
    }

    /**
     * Unknown ids are ignored. The ad stays in inters until its onAdClose removes it, so calls
     * before that reach the same ad.
     */
    public static void showInterstitialAd(String hippoPlacementId, String scene) {
        if (inters.containsKey(hippoPlacementId)) {
            if (null != inters.get(hippoPlacementId)) {
                inters.get(hippoPlacementId).showFullScreenVideoAd(staticContext);
            }
        }
    }

    @Deprecated
    public static void showVideoAd(String hippoPlacementId) {
        if (videos.containsKey(hippoPlacementId)) {
            if (null != videos.get(hippoPlacementId)) {
                showVideoAd(hippoPlacementId, "");
            }
        }
    }

    /**
     * Unlike isLoaded, this checks only that the ad is stored, not that its video has been cached.
     */
    public static void showVideoAd(String hippoPlacementId, String scene) {
        if (videos.containsKey(hippoPlacementId)) {
            if (null != videos.get(hippoPlacementId)) {
                videos.get(hippoPlacementId).showRewardVideoAd(staticContext);
            }
        }
    }

    /**
     * Logs content at debug level under the tag hippo.
     */
    public static void hippoSDKELog(String content) {
        Log.d("hippo", content);
    }

}
