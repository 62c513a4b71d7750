/*
 * Records each listener callback as one string, made of the callback's name followed by its
 * arguments joined by spaces, prints it with this listener's name and appends it to a public list,
 * so tests can compare the exact order of events. One object can serve as the Simpleton listener
 * and as both AdManager listeners. Tests subclass it to act inside a callback. The of method picks
 * out a placement's events by their last word.
 */
package com.fenretix.jrtt;

import com.fenretix.jrtt.ads.InterstitialAdsListener;
import com.fenretix.jrtt.ads.RewardvideoAdsListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * The listeners that the Unity game hands in: each event is printed and kept, in order. Retries run
 * on timer threads, so the list takes events from any thread.
 */
public class GameEvents implements SimpletonListener, InterstitialAdsListener, RewardvideoAdsListener {

    /**
     * Only prefixes the printed line and is never stored, so two listeners with different names
     * can still hold equal event lists.
     */
    private final String name;
    /**
     * Public so that tests can assert the whole sequence. Each add copies the array and readers
     * iterate over a snapshot, so the test thread can read while a retry timer thread adds,
     * without a ConcurrentModificationException.
     */
    public final List<String> events = new CopyOnWriteArrayList<>();

    public GameEvents(String name) {
        this.name = name;
    }

    /**
     * The events that name this placement id last.
     */
    List<String> of(String hippoPlacementId) {
        // The leading space keeps ids from matching inside other ids: "onAdLoadSucceed interest
        // s-i1" ends with " s-i1", so it matches s-i1 but not i1. Events with no id, such as
        // "onCached", match no usual id.
        return events.stream().filter(e -> e.endsWith(" " + hippoPlacementId)).collect(Collectors.toList());
    }

    private void add(String event) {
        System.out.println(name + ": " + event);
        events.add(event);
    }

    @Override
    public void onAdLoadSucceed(String adsType, String hippoPlacementId) {
        add("onAdLoadSucceed " + adsType + " " + hippoPlacementId);
    }

    @Override
    public void onAdLoadError(String adsType, String message) {
        // Its last word comes from the message rather than an id, so of() finds it only if the
        // message happens to end with the id. Tests read these events by index instead.
        add("onAdLoadError " + adsType + " " + message);
    }

    @Override
    public void onAdClicked(String adsType, String hippoPlacementId) {
        add("onAdClicked " + adsType + " " + hippoPlacementId);
    }

    @Override
    public void onAdShown(String adsType, String hippoPlacementId) {
        add("onAdShown " + adsType + " " + hippoPlacementId);
    }

    @Override
    public void onAdClosed(String adsType, String hippoPlacementId) {
        add("onAdClosed " + adsType + " " + hippoPlacementId);
    }

    @Override
    public void onVideoCompleteRewarded(String hippoPlacementId) {
        add("onVideoCompleteRewarded " + hippoPlacementId);
    }

    @Override
    public void onError(int code, String errMessage) {
        add("onError " + code + " " + errMessage);
    }

    @Override
    public void onCached() {
        add("onCached");
    }

    @Override
    public void onAdLoaded() {
        add("onAdLoaded");
    }

    @Override
    public void onAdShown() {
        add("onAdShown");
    }

    @Override
    public void onAdClicked() {
        add("onAdClicked");
    }

    @Override
    public void onAdClosed() {
        add("onAdClosed");
    }

    @Override
    public void onVideoComplete() {
        add("onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        add("onSkippedVideo");
    }

    @Override
    public void onAdLoadError(int code, String message) {
        add("onAdLoadError " + code + " " + message);
    }

    @Override
    public void onAdShow() {
        add("onAdShow");
    }

    @Override
    public void onAdClose() {
        add("onAdClose");
    }

    @Override
    public void onRewardVideoCached() {
        add("onRewardVideoCached");
    }

    @Override
    public void onVideoError() {
        add("onVideoError");
    }

    @Override
    public void onRewardVerify() {
        add("onRewardVerify");
    }
}
