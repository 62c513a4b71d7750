/*
 * Checks AdManager's load and show calls by the order of events each listener receives. This
 * includes a show called from inside the load callback and a reward that the SDK reports as not
 * verified. setUp initializes the SDK on a fresh Activity for each test.
 */
package com.fenretix.jrtt.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fenretix.jrtt.GameEvents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.initSDK(activity);
    }

    @Test
    public void interstitialEventsReachItsListenerInOrder() {
        GameEvents listener = new GameEvents("interstitial");
        AdManager.loadInterstitialAds("m-i1", listener);
        AdManager.showInterstitialAds(activity);
        // The load gives loaded and cached events. The show gives shown, complete and closed. A
        // second loaded and cached pair then shows that closing triggers a reload.
        assertEquals(List.of("onAdLoaded", "onCached", "onAdShown", "onVideoComplete", "onAdClosed",
                "onAdLoaded", "onCached"), listener.events);
    }

    @Test
    public void interstitialShownFromItsLoadCallbackIsTheNewAd() {
        GameEvents listener = new GameEvents("interstitial") {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Without this guard, the reload after each close would call onAdLoaded again and
                // show again without end.
                if (!events.contains("onAdShown")) {
                    // This reaches onAdShown only if AdManager stores the newly loaded ad before
                    // it calls onAdLoaded.
                    AdManager.showInterstitialAds(activity);
                }
            }
        };
        AdManager.loadInterstitialAds("m-i2", listener);
        assertTrue(listener.events.contains("onAdShown"));
    }

    @Test
    public void rewardedVideoEventsReachItsListenerInOrder() {
        GameEvents listener = new GameEvents("reward");
        AdManager.loadRewardvideoAds("m-r1", listener);
        AdManager.showRewardvideoAds(activity);
        // The reward is verified after completion and before the close, and one reload follows.
        assertEquals(List.of("onRewardVideoCached", "onAdShow", "onVideoComplete", "onRewardVerify", "onAdClose",
                "onRewardVideoCached"), listener.events);
    }

    @Test
    public void failedRewardVerificationIsNotPassedOn() {
        GameEvents listener = new GameEvents("reward");
        AdManager.loadRewardvideoAds("m-r2", listener);
        // Reads private fields by name, so renaming mttRewardVideoAd or the ad's listener field
        // breaks this test.
        TTRewardVideoAd ad = ReflectionHelpers.getStaticField(AdManager.class, "mttRewardVideoAd");
        TTRewardVideoAd.RewardAdInteractionListener sdkListener = ReflectionHelpers.getField(ad, "listener");
        sdkListener.onRewardVerify(false, 1, "金币");
        assertFalse(listener.events.contains("onRewardVerify"));
    }
}
