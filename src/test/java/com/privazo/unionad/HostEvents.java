/*
 * Records every callback the host would receive, in the order it arrives. One object can be
 * registered as load, banner and native event listener at once, so a test can compare the whole
 * sequence with List.equals. Every callback goes through on, which appends the line before
 * printing it. Both lists are package-visible so tests read them directly.
 */
package com.privazo.unionad;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.CustomAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's listeners, for the tests and the host example: each callback becomes one line, and
 * the loaded ads are kept.
 */
class HostEvents implements CustomAdapter.LoadListener, CustomBannerAdapter.BannerEventListener,
        CustomNativeAd.NativeEventListener {

    /**
     * Tests assert the exact list, so both order and count matter; for example, a failed load with
     * code 1002 appears as onAdLoadError(1002, invalid placement id: banner).
     */
    final List<String> lines = new ArrayList<>();
    /**
     * Grows across loads, because a later onAdCacheLoaded appends rather than replaces, so index 0
     * stays the first ad delivered.
     */
    final List<CustomNativeAd> ads = new ArrayList<>();
    private final String printAs;

    HostEvents() {
        this(null);
    }

    /**
     * @param printAs when not null, each line is also printed after it
     */
    HostEvents(String printAs) {
        this.printAs = printAs;
    }

    private void on(String line) {
        lines.add(line);
        if (printAs != null) {
            System.out.println(printAs + ": " + line);
        }
    }

    @Override
    public void onAdCacheLoaded(CustomNativeAd... loaded) {
        ads.addAll(Arrays.asList(loaded));
        on("onAdCacheLoaded");
    }

    @Override
    public void onAdLoadError(String errorCode, String errorMsg) {
        // String concatenation prints a null code as null and an empty code as nothing, which
        // gives onAdLoadError(, message).
        on("onAdLoadError(" + errorCode + ", " + errorMsg + ")");
    }

    @Override
    public void onBannerAdShow() {
        on("onBannerAdShow");
    }

    @Override
    public void onBannerAdClicked() {
        on("onBannerAdClicked");
    }

    @Override
    public void onBannerAdClose() {
        on("onBannerAdClose");
    }

    @Override
    public void onAdImpressed() {
        on("onAdImpressed");
    }

    @Override
    public void onAdClicked() {
        on("onAdClicked");
    }

    @Override
    public void onAdVideoStart() {
        on("onAdVideoStart");
    }

    @Override
    public void onAdVideoEnd() {
        on("onAdVideoEnd");
    }

    @Override
    public void onAdDislikeButtonClick() {
        on("onAdDislikeButtonClick");
    }
}
