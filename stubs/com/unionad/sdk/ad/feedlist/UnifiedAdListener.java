/*
 * Stand-in for the ad SDK's self-rendered ad listener, which is not served by Maven Central.
 */
package com.unionad.sdk.ad.feedlist;

import com.unionad.sdk.ad.AdListener;

import java.util.List;

public interface UnifiedAdListener extends AdListener {
    void onAdLoaded(List<UnifiedAd> list);
}
