/*
 * Stand-in for the ad-mediation host's banner adapter base: only what the adapters and the host
 * example call. The host SDK is not served by Maven Central; this is not it.
 */
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.CustomAdapter;

public abstract class CustomBannerAdapter extends CustomAdapter {

    /**
     * How a banner adapter reports what the shown banner does.
     */
    public interface BannerEventListener {
        void onBannerAdShow();

        void onBannerAdClicked();

        void onBannerAdClose();
    }

    protected BannerEventListener mImpressionEventListener;

    public void setImpressionEventListener(BannerEventListener listener) {
        mImpressionEventListener = listener;
    }

    public abstract View getBannerView();
}
