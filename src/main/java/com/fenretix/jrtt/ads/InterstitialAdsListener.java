/*
 * These are the callbacks AdManager.loadInterstitialAds forwards; onError also reports a missing
 * initSDK with code -1.
 */
package com.fenretix.jrtt.ads;

public interface InterstitialAdsListener {
    void onError(int code, String errMessage);

    void onCached();

    void onAdLoaded();

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onVideoComplete();

    void onSkippedVideo();
}
