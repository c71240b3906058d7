/*
 * Native feed adapter for the mediation framework. loadCustomNetworkAd reads the slot id, unit
 * type, ad count and video settings from the extras, initializes the SDK, and picks a path. Unit
 * type 2 requests template ads through an Activity, and any other value requests self-rendered
 * ads. Native results are wrapped as UnionNativeAd and template results as UnionExpressAd, and the
 * resulting array goes to mLoadListener. The allDatas map links each ExpressAd to its wrapper, so
 * later SDK callbacks for exposure, click and dismissal reach the matching framework object.
 */
package com.privazo.unionad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.unionad.sdk.ad.AdClient;
import com.unionad.sdk.ad.AdError;
import com.unionad.sdk.ad.AdSize;
import com.unionad.sdk.ad.AdType;
import com.unionad.sdk.ad.feedlist.ExpressAd;
import com.unionad.sdk.ad.feedlist.ExpressAdListener;
import com.unionad.sdk.ad.feedlist.UnifiedAd;
import com.unionad.sdk.ad.feedlist.UnifiedAdListener;
import com.unionad.sdk.ad.video.UnifiedVideoOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AnyThinkSDK for Android native custom adapter.
 */
public class UnionFeedListAdAdapter extends CustomNativeAdapter {

    private final String TAG = "FNADAPTER";

    // 2: template ad, otherwise native ad
    private int unitType = 1;
    /**
     * Passed as the ad count of the template request.
     */
    private int requestNum = 1;
    private boolean isSupportVideo = false;
    // 1: mute, otherwise not mute
    private int videoMuted = 1;
    // auto play policy passed to the SDK
    private int videoAutoPlay = 1;
    // 0: not display 1: display progress bar
    private int needProgressBar = 0;
    // 0: can't user control 1: let user control
    private int enableUserControl = 0;
    // 1: can go detail page, otherwise can't go detail page
    private int enableDetailPage = 1;
    // 1: need cover image, otherwise not
    private int needCoverImage = 0;

    // location：ad location id
    private String slotId;

    /**
     * Keyed by the SDK's ExpressAd object. It is filled when template ads load, read on exposure
     * and click, and its entry is removed on dismissal.
     */
    private HashMap<ExpressAd, UnionExpressAd> allDatas = new HashMap<>();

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

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        Log.i(TAG, "loadCustomNetworkAd new enter");

        slotId = UnionAdapterGlobal.getValueByKey(serverExtra, localExtra,
                UnionAdapterGlobal.AdapterKeys.LOCAL_KEY_SLOTID);

        // A missing or empty slot id ends the load with an empty error code, before any setting is
        // read or the SDK is initialized.
        if (TextUtils.isEmpty(slotId)) {

            Log.i(TAG, "loadCustomNetworkAd #2");
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "app_id or slot_id is empty!");
            }
            return;
        }

        // Each setting passes its current field value as the fallback, so a key absent from both
        // maps keeps the previous value: the initial one (for example video_muted stays 1) or
        // whatever an earlier load on this instance set. A non-numeric value throws from parseInt.
        unitType = UnionAdapterGlobal.getIntByKey(serverExtra, localExtra, UnionAdapterGlobal.AdapterKeys.LOCAL_KEY_FEED_UNITTYPE, unitType);
        requestNum = UnionAdapterGlobal.getIntByKey(serverExtra, localExtra, UnionAdapterGlobal.AdapterKeys.LOCAL_KEY_REQUEST_COUNT, 1);
        videoMuted = UnionAdapterGlobal.getIntByKey(serverExtra, localExtra, UnionAdapterGlobal.AdapterKeys.LOCAL_KEY_VIDEO_MUTED, videoMuted);
        videoAutoPlay = UnionAdapterGlobal.getIntByKey(serverExtra, localExtra, UnionAdapterGlobal.AdapterKeys.LOCAL_KEY_VIDEO_AUTOPLAY, videoAutoPlay);
        needProgressBar = UnionAdapterGlobal.getIntByKey(serverExtra, localExtra, UnionAdapterGlobal.AdapterKeys.LOCAL_KEY_VIDEO_PROGRESSBAR, needProgressBar);
        enableUserControl = UnionAdapterGlobal.getIntByKey(serverExtra, localExtra, UnionAdapterGlobal.AdapterKeys.LOCAL_KEY_VIDEO_ENABLE_USERCONTROL, enableUserControl);
        enableDetailPage = UnionAdapterGlobal.getIntByKey(serverExtra, localExtra, UnionAdapterGlobal.AdapterKeys.LOCAL_KEY_VIDEO_ENABLE_DETAILPAGE, enableDetailPage);
        needCoverImage = UnionAdapterGlobal.getIntByKey(serverExtra, localExtra, UnionAdapterGlobal.AdapterKeys.LOCAL_KEY_VIDEO_NEEX_COVER, needCoverImage);

        // Runs before the Activity check, so the SDK is initialized even when the template path
        // then reports an error.
        UnionAdapterGlobal.initSDK(context);

        Log.i(TAG, "loadCustomNetworkAd unitType = " + unitType);

        // Any value other than 2, such as the default 1 or 0, takes the native path, which accepts
        // any Context.
        if(unitType!= 2){// native ad

            loadFeedNativeAds(context);
        }else{// template ad

            if (context instanceof Activity) {
                loadFeedTempleteAds((Activity) context);
            } else {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "tempelte need Activity !");
                }
            }
        }
    }

    /**
     * Turns the 0/1 settings into booleans by comparing them with 1, so any other value such as 2
     * means false. videoAutoPlay goes through unchanged, and audio on the detail page is always
     * muted.
     */
    private UnifiedVideoOptions getVideoOptions(){
        UnifiedVideoOptions.Builder builder = new UnifiedVideoOptions.Builder();
        builder.setAutoPlayMuted(videoMuted==1);
        builder.setAutoPlayPolicy(videoAutoPlay);
        builder.setEnableDetailPage(enableDetailPage ==1);
        builder.setDetailPageMuted(true);
        builder.setEnableUserControl(enableUserControl ==1);
        builder.setNeedCoverImage(needCoverImage ==1);
        builder.setNeedProgressBar(needProgressBar== 1);
        return builder.build();
    }

    /**
     * Requests exactly one information-flow ad, with video options built from the current field
     * values.
     */
    private void loadFeedNativeAds(final Context context){
        // 请求广告数据

        AdClient.loadAd(AdClient.makeAdRequestBuilder(context)
                .setPlacementId(slotId) // 设置广告位id
                .setAdCount(1) // 请求广告数量
                .setType(AdType.INFORMATION_FLOW) // 设置广告类型为原生广告
                .setUnifiedAdListener(new UnifiedAdListener() {

                    @Override
                    public void onAdError(AdError adError) {
                        Log.i(TAG, "onAdError adError = " + adError);
                        // The integer error code is turned into a string for the framework.
                        if(mLoadListener!=null){
                            mLoadListener.onAdLoadError(String.valueOf(adError.getCode()), adError.getMessage());
                        }
                    }

                    @Override
                    public void onAdLoaded(List<UnifiedAd> list) {
                        Log.i(TAG, "onAdLoaded list = " + list);
                        // Native ads are not registered in the adapter's map.
                        List<UnionNativeAd> nativeAds = new ArrayList<>();
                        // Every returned UnifiedAd gets a wrapper; there is no emptiness check
                        // here, so an empty list is reported as success with an empty array.
                        for (UnifiedAd unifiedAd : list) {
                            nativeAds.add(new UnionNativeAd(context,unifiedAd));
                        }

                        if(mLoadListener!=null){
                            mLoadListener.onAdCacheLoaded(nativeAds.toArray(new CustomNativeAd[nativeAds.size()]));
                        }
                    }
                })
                .setVideoOptions(getVideoOptions()) // 设置视频选项
                .build());
    }

    /**
     * Requests requestNum template ads sized to the parent's width and to their content's height.
     */
    private void loadFeedTempleteAds(Activity activity) {

        Log.i(TAG, "loadFeedTempleteAds");
        // 为新闻资讯类广告创建ADAdRequest.Builder
        AdClient.loadAd(
                AdClient.makeAdRequestBuilder(activity)
                        .setPlacementId(slotId)// 广告位ID
                        .setAdCount(requestNum)// 设置请求个数
                        .setAdSize(new AdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        .setType(AdType.INFORMATION_FLOW_EXPRESS)// 设置广告类型：原生模板广告
                        .setExpressAdListener(new ExpressAdListener() {

                            // Overlay, leave-application and render callbacks are not forwarded to
                            // the framework.
                            @Override
                            public void onADLeftApplication(ExpressAd expressAd) {
                            }

                            @Override
                            public void onADCloseOverlay(ExpressAd expressAd) {
                            }

                            @Override
                            public void onADOpenOverlay(ExpressAd expressAd) {
                            }

                            @Override
                            public void onAdError(AdError adError) {
                                Log.i(TAG, "onAdError");
                                if(mLoadListener!=null){
                                    mLoadListener.onAdLoadError(String.valueOf(adError.getCode()), adError.getMessage());
                                }
                            }

                            @Override
                            public void onAdDismissed(ExpressAd expressAd) {
                                Log.i(TAG, "onAdDismissed");
                                // Removing the entry means later exposure or click callbacks for
                                // this ad are skipped; the dismissal reaches the framework as a
                                // dislike click.
                                UnionExpressAd nativeAd = allDatas.remove(expressAd);
                                if (nativeAd != null) {
                                    nativeAd.onAdDislikeClick();
                                }
                            }

                            @Override
                            public void onAdLoaded(List<ExpressAd> list) {
                                Log.i(TAG, "onAdLoaded list = " + list);
                                // A null or empty list becomes a load error rather than an empty
                                // success.
                                if (list != null && list.size() > 0) {
                                    List<UnionExpressAd> nativeAds = new ArrayList<>();
                                    for (ExpressAd expressAd : list) {
                                        UnionExpressAd nativeAd = new UnionExpressAd(activity, expressAd);
                                        nativeAds.add(nativeAd);
                                        // Registered here so the exposure, click and dismiss
                                        // callbacks, which only pass the ExpressAd, can find this
                                        // wrapper.
                                        allDatas.put(expressAd, nativeAd);
                                    }

                                    if(mLoadListener!=null){
                                        mLoadListener.onAdCacheLoaded(nativeAds.toArray(new CustomNativeAd[nativeAds.size()]));
                                    }

                                } else {
                                    if(mLoadListener!=null){
                                        mLoadListener.onAdLoadError("", "Ad list is empty");
                                    }
                                }
                            }

                            @Override
                            public void onRenderSuccess(ExpressAd expressAd) {
                            }

                            @Override
                            public void onAdExposed(ExpressAd expressAd) {
                                Log.i(TAG, "onADExposed");
                                // An ad with no entry, for example one already dismissed, is
                                // skipped without notifying.
                                UnionExpressAd nativeAd = allDatas.get(expressAd);
                                if (nativeAd != null) {
                                    nativeAd.onAdExposure();
                                }
                            }

                            @Override
                            public void onAdClicked(ExpressAd expressAd) {
                                Log.i(TAG, "onAdClicked");
                                UnionExpressAd nativeAd = allDatas.get(expressAd);
                                if (nativeAd != null) {
                                    nativeAd.onAdClicked();
                                }
                            }

                            @Override
                            public void onRenderFail(ExpressAd expressAd) {
                            }
                        })
                        .build());
    }

    /**
     * Does nothing; the loaded ads and the allDatas map are left as they are.
     */
    @Override
    public void destory() {

    }
}
