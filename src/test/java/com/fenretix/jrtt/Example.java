package com.fenretix.jrtt;

import android.app.Activity;

import com.fenretix.jrtt.ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What the Unity game does with this library, with Robolectric as the Android host that starts
 * RollyApplication and the game's Activity. Each event prints. It asserts nothing, so surefire's
 * default includes leave it out: run it with mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void game() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        Simpleton.setSimpletonListener(new GameEvents("Simpleton"));
        Simpleton.init(game, "app-key", "app-secret", null);
        Simpleton.initInterstitialAd("interstitial-1");
        Simpleton.initRewardedVideoAd("reward-1");
        Simpleton.initBannerAd("banner-1");
        System.out.println("isLoaded interstitial-1: " + Simpleton.isLoaded("interstitial-1")
                + ", reward-1: " + Simpleton.isLoaded("reward-1"));
        Simpleton.showInterstitialAd("interstitial-1", "level-end");
        Simpleton.showVideoAd("reward-1", "extra-life");
        Simpleton.showBannerAd("banner-1", "menu");
        Simpleton.hideBannerAd("banner-1");
        System.out.println("isLoaded banner-1 after hide: " + Simpleton.isLoaded("banner-1"));

        AdManager.initSDK(game);
        AdManager.loadInterstitialAds("interstitial-2", new GameEvents("AdManager interstitial"));
        AdManager.showInterstitialAds(game);
        AdManager.loadRewardvideoAds("reward-2", new GameEvents("AdManager reward"));
        AdManager.showRewardvideoAds(game);
    }
}
