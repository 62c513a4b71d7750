package com.fenretix.jrtt.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenretix.jrtt.GameEvents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(List.of("onAdLoaded", "onCached", "onAdShown", "onVideoComplete", "onAdClosed",
                "onAdLoaded", "onCached"), listener.events);
    }

    @Test
    public void rewardedVideoEventsReachItsListenerInOrder() {
        GameEvents listener = new GameEvents("reward");
        AdManager.loadRewardvideoAds("m-r1", listener);
        AdManager.showRewardvideoAds(activity);
        assertEquals(List.of("onRewardVideoCached", "onAdShow", "onVideoComplete", "onRewardVerify", "onAdClose",
                "onRewardVideoCached"), listener.events);
    }
}
