/*
 * Stand-in for the ad SDK's client, which is not served by Maven Central: no network and no real
 * ads. It answers each request with placeholder ads made from its placement id, or with an error.
 */
package com.unionad.sdk.ad;

import android.content.Context;

import com.unionad.sdk.ad.banner.BannerAd;
import com.unionad.sdk.ad.feedlist.ExpressAd;
import com.unionad.sdk.ad.feedlist.UnifiedAd;

import java.util.ArrayList;
import java.util.List;

public final class AdClient {

    public static final int ERROR_NOT_INIT = 1001;
    public static final int ERROR_INVALID_PLACEMENT = 1002;

    private static boolean initialised;

    private AdClient() {
    }

    public static void init(Context context) {
        initialised = true;
    }

    public static AdRequest makeAdRequestBuilder(Context context) {
        return new AdRequest(context);
    }

    /**
     * Makes adCount ads of the request's type and hands them to that type's listener.
     */
    public static void loadAd(AdRequest request) {
        AdListener listener = request.type == AdType.BANNER ? request.bannerListener
                : request.type == AdType.INFORMATION_FLOW ? request.unifiedAdListener : request.expressAdListener;
        if (!initialised) {
            listener.onAdError(new AdError(ERROR_NOT_INIT, "AdClient.init was not called"));
            return;
        }
        long placement;
        try {
            placement = Long.parseLong(request.placementId);
        } catch (NumberFormatException e) {
            listener.onAdError(new AdError(ERROR_INVALID_PLACEMENT, "invalid placement id: " + request.placementId));
            return;
        }
        if (request.type == AdType.BANNER) {
            List<BannerAd> ads = new ArrayList<>();
            for (int i = 1; i <= request.adCount; i++) {
                BannerAd ad = new BannerAd(request.context, "Banner " + placement + " #" + i, request.bannerListener);
                if (!request.adLoadOnly) {
                    request.bannerContainer.addView(ad.getView());
                }
                ads.add(ad);
            }
            request.bannerListener.onAdLoaded(ads);
            if (!ads.isEmpty() && !request.adLoadOnly) {
                request.bannerListener.onAdShow();
            }
        } else if (request.type == AdType.INFORMATION_FLOW) {
            List<UnifiedAd> ads = new ArrayList<>();
            for (int i = 1; i <= request.adCount; i++) {
                ads.add(new UnifiedAd(placement, i));
            }
            request.unifiedAdListener.onAdLoaded(ads);
        } else {
            List<ExpressAd> ads = new ArrayList<>();
            for (int i = 1; i <= request.adCount; i++) {
                ads.add(new ExpressAd(request.context, "Template " + placement + " #" + i, request.adSize, request.expressAdListener));
            }
            request.expressAdListener.onAdLoaded(ads);
        }
    }
}
