/*
 * Stand-in for the ad SDK's request and its builder (one object here), which is not served by
 * Maven Central.
 */
package com.unionad.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.unionad.sdk.ad.banner.BannerAdListener;
import com.unionad.sdk.ad.feedlist.ExpressAdListener;
import com.unionad.sdk.ad.feedlist.UnifiedAdListener;
import com.unionad.sdk.ad.video.UnifiedVideoOptions;

public final class AdRequest {

    final Context context;
    String placementId;
    int adCount = 1;
    AdType type;
    AdSize adSize;
    boolean adLoadOnly;
    ViewGroup bannerContainer;
    BannerAdListener bannerListener;
    UnifiedAdListener unifiedAdListener;
    ExpressAdListener expressAdListener;
    UnifiedVideoOptions videoOptions;

    AdRequest(Context context) {
        this.context = context;
    }

    public AdRequest setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public AdRequest setAdCount(int adCount) {
        this.adCount = adCount;
        return this;
    }

    public AdRequest setType(AdType type) {
        this.type = type;
        return this;
    }

    public AdRequest setAdSize(AdSize adSize) {
        this.adSize = adSize;
        return this;
    }

    public AdRequest setAdLoadOnly(boolean adLoadOnly) {
        this.adLoadOnly = adLoadOnly;
        return this;
    }

    public AdRequest setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
        return this;
    }

    public AdRequest setBannerListener(BannerAdListener bannerListener) {
        this.bannerListener = bannerListener;
        return this;
    }

    public AdRequest setUnifiedAdListener(UnifiedAdListener unifiedAdListener) {
        this.unifiedAdListener = unifiedAdListener;
        return this;
    }

    public AdRequest setExpressAdListener(ExpressAdListener expressAdListener) {
        this.expressAdListener = expressAdListener;
        return this;
    }

    public AdRequest setVideoOptions(UnifiedVideoOptions videoOptions) {
        this.videoOptions = videoOptions;
        return this;
    }

    public AdRequest build() {
        return this;
    }
}
