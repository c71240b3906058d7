/*
 * Stand-in for the ad SDK's banner listener, which is not served by Maven Central.
 */
package com.unionad.sdk.ad.banner;

import com.unionad.sdk.ad.AdListener;

import java.util.List;

public interface BannerAdListener extends AdListener {
    void onAdLoaded(List<BannerAd> list);

    void onAdShow();

    void onAdExposed();

    void onAdClicked();

    void onAdDismissed();
}
