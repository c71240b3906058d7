/*
 * Stand-in for the ad SDK's template ad listener, which is not served by Maven Central.
 */
package com.unionad.sdk.ad.feedlist;

import com.unionad.sdk.ad.AdListener;

import java.util.List;

public interface ExpressAdListener extends AdListener {
    void onAdLoaded(List<ExpressAd> list);

    void onRenderSuccess(ExpressAd ad);

    void onRenderFail(ExpressAd ad);

    void onAdExposed(ExpressAd ad);

    void onAdClicked(ExpressAd ad);

    void onAdDismissed(ExpressAd ad);

    void onADOpenOverlay(ExpressAd ad);

    void onADCloseOverlay(ExpressAd ad);

    void onADLeftApplication(ExpressAd ad);
}
