/*
 * Stand-in for the ad SDK's banner, which is not served by Maven Central: a placeholder view.
 */
package com.unionad.sdk.ad.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.unionad.sdk.ad.PlaceholderAd;

public class BannerAd extends PlaceholderAd {

    private final BannerAdListener listener;
    private final View view;

    public BannerAd(Context context, String title, BannerAdListener listener) {
        this.listener = listener;
        view = makeView(context, title, 0xFF1565C0);
    }

    public View getView() {
        return view;
    }

    public void destroy() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    protected void onExposed() {
        listener.onAdExposed();
    }

    @Override
    protected void onClicked() {
        listener.onAdClicked();
    }

    @Override
    protected void onDismissed() {
        listener.onAdDismissed();
    }
}
