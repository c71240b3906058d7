/*
 * Banner adapter for the mediation framework. loadCustomNetworkAd reads the slot id and refresh
 * value from the extras and requires an Activity context; loadAd then asks AdClient for one banner
 * rendered into a FrameLayout, which getBannerView hands back. The SDK calls this object back as
 * its BannerAdListener: load success and errors go to mLoadListener, while exposure, click and
 * dismissal go to mImpressionEventListener. destory releases the loaded BannerAd and drops the
 * container and context.
 */
package com.privazo.unionad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.unionad.sdk.ad.AdClient;
import com.unionad.sdk.ad.AdError;
import com.unionad.sdk.ad.AdType;
import com.unionad.sdk.ad.banner.BannerAd;
import com.unionad.sdk.ad.banner.BannerAdListener;

import java.util.List;
import java.util.Map;

/**
 * AnyThinkSDK for Android banner custom adapter.
 */
public class UnionBannerAdapter extends CustomBannerAdapter implements BannerAdListener {

    private String TAG = "JHBANAPTER";

    /**
     * Null until onAdLoaded stores the first ad of the list.
     */
    private BannerAd bannerAd;

    /**
     * Created at the start of every load, before any validation, so getBannerView returns this
     * empty view even when the load stops early; the SDK renders the banner into it.
     */
    private FrameLayout adContainer;

    private Context context;

    private int refresh = 0;

    // location：ad location id
    private String slotId;

    /**
     * 获取网络名
     */
    @Override
    public String getNetworkName() {
        return UnionAdapterGlobal.getNetworkName();
    }

    /**
     * get network sdk version
     */
    @Override
    public String getNetworkSDKVersion() {
        return UnionAdapterGlobal.getNetworkSDKVersion();
    }

    /**
     * Null until loadCustomNetworkAd has read the slot id.
     */
    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    /**
     * Initialization and load ad
     *
     * @param context     must be an activity context, otherwise the load fails
     * @param serverExtra parameters passed from the server side
     * @param localExtra  parameters passed from the app
     */
    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        Log.i(TAG, "loadCustomNetworkAd ");
        // Stored before the checks because loadAd reads this field for both initSDK and the
        // request builder.
        this.context = context;

        adContainer = new FrameLayout(context);

        slotId = UnionAdapterGlobal.getValueByKey(serverExtra, localExtra, UnionAdapterGlobal.AdapterKeys.LOCAL_KEY_SLOTID);

        // A missing or empty slot id ends the load with an empty error code and no SDK call.
        if (TextUtils.isEmpty(slotId)) {
            Log.i(TAG, "loadCustomNetworkAd ");
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "app_id or slot_id is empty!");
            }
            return;
        }

        refresh = UnionAdapterGlobal.getIntByKey(serverExtra, localExtra, UnionAdapterGlobal.AdapterKeys.LOCAL_KEY_BANNER_REFRESH, 0);

        // Only an Activity context proceeds; any other context is reported as a load error, and
        // the SDK is not initialized.
        if (context instanceof Activity) {
            loadAd();
        }else{
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "need acitivty !");
            }
        }
    }

    private void loadAd() {
        Log.i(TAG, "loadAd ");

        // Runs before the request so the client is ready; later calls do nothing because of the
        // flag in UnionAdapterGlobal.
        UnionAdapterGlobal.initSDK(context);

        // Requests a single banner with load-only turned off, so the SDK places it into
        // adContainer itself; this object receives every callback.
        AdClient.loadAd(AdClient.makeAdRequestBuilder(context)
                .setAdCount(1)
                .setBannerContainer(adContainer)// 设置广告容器
                .setAdLoadOnly(false)
                .setType(AdType.BANNER)// 广告类型
                .setPlacementId(slotId)// 广告位ID
                .setBannerListener(this) // 设置广告拉取响应的回调
                .build());
    }

    @Override
    public View getBannerView() {
        Log.i(TAG, "getBannerView adContainer = " + adContainer);
        return adContainer;
    }

    @Override
    public void destory() {
        Log.i(TAG, "destory ");
        // Guarded because destory can run before any ad has loaded; after this, getBannerView
        // returns null.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        adContainer = null;
        context = null;
    }

    @Override
    public void onAdLoaded(List<BannerAd> list) {
        // Keeps only the first ad, and an empty list would throw IndexOutOfBoundsException here.
        bannerAd = list.get(0);
        if (mLoadListener != null) {
            mLoadListener.onAdCacheLoaded();
        }
    }

    @Override
    public void onAdShow() {
        // Only logs; the framework's impression is reported from onAdExposed.
        Log.i(TAG, "onAdShow ");
    }

    /**
     * 广告错误回调{@link AdError}
     */
    @Override
    public void onAdError(AdError error) {
        Log.i(TAG, "onAdError adError = " + error);
        if (mLoadListener != null) {
            // The numeric code is turned into a string by concatenating it with an empty string.
            mLoadListener.onAdLoadError("" + error.getCode(), error.getMessage());
        }
    }

    /**
     * 广告曝光回调
     */
    @Override
    public void onAdExposed() {
        Log.i(TAG, "onAdExposure ");
        if(mImpressionEventListener!=null){
            mImpressionEventListener.onBannerAdShow();
        }
    }

    /**
     * 广告点击回调
     */
    @Override
    public void onAdClicked() {
        Log.i(TAG, "onAdClicked ");
        if(mImpressionEventListener!=null){
            mImpressionEventListener.onBannerAdClicked();
        }
    }

    /**
     * 广告关闭回调.
     */
    @Override
    public void onAdDismissed() {
        Log.i(TAG, "onAdDismissed ");
        if(mImpressionEventListener!=null){
            mImpressionEventListener.onBannerAdClose();
        }
    }
}
