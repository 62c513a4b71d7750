/*
 * Drives Simpleton's static API as the game does. Through a GameEvents listener it checks the
 * order of callbacks for each placement id, the reload after each close, where the banner sits in
 * the Activity, retry timing after a load error, and isLoaded for odd ids. setUp builds a fresh
 * Activity, sets a new listener and calls init again.
 */
package com.fenretix.jrtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Simpleton's state is static and outlives each test, so every test uses ids of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpletonTest {

    private final GameEvents game = new GameEvents("game");
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Simpleton.setSimpletonListener(game);
        Simpleton.init(activity, "key", "secret", null);
    }

    @Test
    public void interstitialLoadsShowsAndLoadsAgain() {
        Simpleton.initInterstitialAd("s-i1");
        // Asserting right after the call requires the load callbacks to arrive before
        // initInterstitialAd returns.
        assertEquals(List.of("onAdLoadSucceed interest s-i1"), game.of("s-i1"));
        assertTrue(Simpleton.isLoaded("s-i1"));

        Simpleton.showInterstitialAd("s-i1", "level-end");
        Simpleton.showInterstitialAd("s-i1");
        // Seven events: the first load, then shown, closed and a fresh load success for each of
        // the two shows. The overload without a placement name behaves the same.
        assertEquals(List.of("onAdLoadSucceed interest s-i1",
                "onAdShown interest s-i1", "onAdClosed interest s-i1", "onAdLoadSucceed interest s-i1",
                "onAdShown interest s-i1", "onAdClosed interest s-i1", "onAdLoadSucceed interest s-i1"),
                game.of("s-i1"));
        assertTrue(Simpleton.isLoaded("s-i1"));
    }

    @Test
    public void rewardedVideoRewardsBetweenShownAndClosed() {
        Simpleton.initRewardedVideoAd("s-r1");
        assertTrue(Simpleton.isLoaded("s-r1"));

        Simpleton.showVideoAd("s-r1", "extra-life");
        // Follows TTRewardVideoAd.showRewardVideoAd, which reports show, completion, reward and
        // close in that order. The reward lands between shown and closed, and a reload follows the
        // close.
        assertEquals(List.of("onAdLoadSucceed reward s-r1", "onAdShown reward s-r1",
                "onVideoCompleteRewarded s-r1", "onAdClosed reward s-r1", "onAdLoadSucceed reward s-r1"),
                game.of("s-r1"));
        assertTrue(Simpleton.isLoaded("s-r1"));
    }

    @Test
    public void bannerShowsAtTheBottomOfTheGameAndStaysLoadedWhenHidden() {
        Simpleton.initBannerAd("s-b1");
        assertEquals(List.of("onAdLoadSucceed banner s-b1"), game.of("s-b1"));
        assertTrue(Simpleton.isLoaded("s-b1"));

        Simpleton.showBannerAd("s-b1", "menu");
        // A fresh Activity has an empty content view, so the banner is expected as its first
        // child.
        View banner = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // isShown is true only while the view is attached and every ancestor is visible.
        assertTrue(banner.isShown());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // Fires the banner view's click listener. The shown event comes from the view being
        // attached to the window.
        banner.performClick();
        assertEquals(List.of("onAdLoadSucceed banner s-b1", "onAdShown banner s-b1", "onAdClicked banner s-b1"),
                game.of("s-b1"));

        Simpleton.hideBannerAd("s-b1");
        assertFalse(banner.isShown());
        assertTrue(Simpleton.isLoaded("s-b1"));
        Simpleton.showBannerAd("s-b1");
        // Calls isShown on the same view reference, so showing again must reuse the view that was
        // hidden.
        assertTrue(banner.isShown());
    }

    @Test
    public void loadErrorTellsItsTypeAndRetriesFiveSecondsLater() throws InterruptedException {
        // An empty code id makes TTAdNative report onError with 404, so both loads fail before
        // returning.
        Simpleton.initInterstitialAd("");
        Simpleton.initRewardedVideoAd("");
        assertTrue(game.events.get(0).startsWith("onAdLoadError interest "));
        assertTrue(game.events.get(1).startsWith("onAdLoadError reward "));
        assertFalse(Simpleton.isLoaded(""));

        // After 4 s there is still no retry, and by 6 s one interstitial retry has failed again.
        // Together these place the retry at about 5 s.
        Thread.sleep(4000);
        assertEquals(2, game.events.size());
        Thread.sleep(2000);
        assertEquals(2, game.events.stream().filter(e -> e.startsWith("onAdLoadError interest ")).count());
    }

    @Test
    public void isLoadedIsFalseForNullEmptyAndUnknownIds() {
        // Null, empty and never-initialized ids are all expected to return false rather than
        // throw.
        assertFalse(Simpleton.isLoaded(null));
        assertFalse(Simpleton.isLoaded(""));
        assertFalse(Simpleton.isLoaded("s-unknown"));
    }

    @Test
    public void closedAdIsNoLongerLoadedWhenTheGameHearsOfIt() {
        final List<Boolean> loadedAtClose = new ArrayList<>();
        // Records isLoaded while the close callback runs. Since super is not called, no event
        // strings are kept.
        Simpleton.setSimpletonListener(new GameEvents("game") {
            @Override
            public void onAdClosed(String adsType, String hippoPlacementId) {
                loadedAtClose.add(Simpleton.isLoaded(hippoPlacementId));
            }
        });
        Simpleton.initInterstitialAd("s-i2");
        Simpleton.initRewardedVideoAd("s-r2");
        Simpleton.showInterstitialAd("s-i2", "");
        Simpleton.showVideoAd("s-r2", "");
        // Both false: the ad must be marked as not loaded before the game hears of the close, even
        // though a reload follows.
        assertEquals(List.of(false, false), loadedAtClose);
    }

    @Test
    public void hippoSDKELogLogsUnderTagHippo() {
        Simpleton.hippoSDKELog("from the game");
        // ShadowLog captures android.util.Log calls, so the tag and message can be checked without
        // a device.
        assertTrue(ShadowLog.getLogsForTag("hippo").stream().anyMatch(log -> log.msg.equals("from the game")));
    }
}
