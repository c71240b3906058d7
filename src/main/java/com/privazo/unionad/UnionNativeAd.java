/*
 * Turns one SDK feed ad into the host's native-ad type. The constructor reads the SDK ad's
 * material once into the inherited fields, so the host can read text and image URLs before any
 * view is bound. Later, prepare binds the host's view to the SDK ad and relays its exposure and
 * click callbacks to the host's native event listener.
 */
package com.privazo.unionad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.unionad.sdk.ad.feedlist.UnifiedAd;

import java.util.List;

/**
 * Wraps one self-rendered ad: hands its material to the host and forwards the SDK's exposure and
 * click callbacks as native ad events.
 */
public class UnionNativeAd extends CustomNativeAd {

    private UnifiedAd mUnifiedAd;

    public UnionNativeAd(Context context, UnifiedAd unifiedAd) {
        this.mUnifiedAd = unifiedAd;
        setTitle(unifiedAd.getTitle());
        setDescriptionText(unifiedAd.getDesc());
        setIconImageUrl(unifiedAd.getIconUrl());
        setMainImageUrl(unifiedAd.getImageUrl());
        setCallToActionText(unifiedAd.getCTAText());
    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
        // Passes no click-view list, so the SDK's bindView decides which views take clicks.
        prepare(view, null, layoutParams);
    }

    @Override
    public void prepare(View root, List<View> clickViewList, FrameLayout.LayoutParams layoutParams) {
        mUnifiedAd.bindView(root, clickViewList, new UnifiedAd.EventListener() {
            @Override
            public void onAdExposed() {
                notifyAdImpression();
            }

            @Override
            public void onAdClicked() {
                notifyAdClicked();
            }
        });
    }
}
