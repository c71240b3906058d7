/*
 * Stand-in for the ad-mediation host's adapter base: only what the adapters and the host example
 * call. The host SDK is not served by Maven Central; this is not it.
 */
package com.anythink.core.api;

import android.content.Context;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.Map;

public abstract class CustomAdapter {

    /**
     * How an adapter reports the outcome of a load to the host.
     */
    public interface LoadListener {
        void onAdCacheLoaded(CustomNativeAd... ads);

        void onAdLoadError(String errorCode, String errorMsg);
    }

    protected LoadListener mLoadListener;

    public void setLoadListener(LoadListener loadListener) {
        mLoadListener = loadListener;
    }

    public abstract String getNetworkName();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkPlacementId();

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract void destory();
}
