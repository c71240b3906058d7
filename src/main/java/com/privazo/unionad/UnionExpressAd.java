/*
 * Wraps one SDK ExpressAd as a template native ad for the mediation framework. prepare renders it
 * and getAdMediaView exposes the rendered view. The feed adapter forwards SDK events through the
 * public on* methods, which turn into the framework's notify calls.
 */
package com.privazo.unionad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.unionad.sdk.ad.feedlist.ExpressAd;

import java.util.List;

public class UnionExpressAd extends CustomNativeAd {

    private ExpressAd mAdView;

    public UnionExpressAd(Context context, ExpressAd expressAd) {
        this.mAdView = expressAd;
    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
        prepare(view,null,layoutParams);
    }

    /**
     * Renders with the root view's Activity when its context is one, and otherwise with plain
     * render. The click view list is not used, and a null ad makes this a no-op.
     */
    @Override
    public void prepare(View root, List<View> clickViewList, FrameLayout.LayoutParams layoutParams) {
        if (mAdView != null) {
            if (root != null) {
                if (root.getContext() instanceof Activity) {
                    mAdView.renderActivity((Activity) root.getContext());
                } else {
                    mAdView.render();
                }
            } else {
                mAdView.render();
            }
        }
    }

    @Override
    public View getAdMediaView(Object... object) {
        if (mAdView != null) {
            // Returns the SDK's view, so prepare normally runs first to render it.
            return mAdView.getView();
        }
        return null;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    public void onAdExposure() {
        notifyAdImpression();
    }

    public void onAdClicked() {
        notifyAdClicked();
    }

    public void onAdVideoStart() {
        notifyAdVideoStart();
    }

    public void onAdVideoEnd() {
        notifyAdVideoEnd();
    }

    /**
     * The feed adapter calls this when the SDK dismisses the ad, and it is reported as a dislike
     * click.
     */
    public void onAdDislikeClick() {
        notifyAdDislikeClick();
    }
}
