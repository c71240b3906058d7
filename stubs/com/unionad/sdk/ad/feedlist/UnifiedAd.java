/*
 * Stand-in for the ad SDK's self-rendered ad, which is not served by Maven Central: material made
 * from its placement and number, shown in the views the host binds.
 */
package com.unionad.sdk.ad.feedlist;

import android.view.View;

import com.unionad.sdk.ad.PlaceholderAd;

import java.util.Collections;
import java.util.List;

public class UnifiedAd extends PlaceholderAd {

    /**
     * What a bound ad reports.
     */
    public interface EventListener {
        void onAdExposed();

        void onAdClicked();
    }

    private final long placement;
    private final int number;
    private EventListener listener;

    public UnifiedAd(long placement, int number) {
        this.placement = placement;
        this.number = number;
    }

    public String getTitle() {
        return "Ad " + placement + " #" + number;
    }

    public String getDesc() {
        return "Placeholder ad " + number + " of placement " + placement;
    }

    public String getIconUrl() {
        return "https://ads.example/" + placement + "/" + number + "/icon.png";
    }

    public String getImageUrl() {
        return "https://ads.example/" + placement + "/" + number + "/image.png";
    }

    public String getCTAText() {
        return "Open";
    }

    /**
     * Binds the ad to root; with no click views, root takes the clicks.
     */
    public void bindView(View root, List<View> clickViews, EventListener listener) {
        this.listener = listener;
        track(root, clickViews != null ? clickViews : Collections.singletonList(root));
    }

    @Override
    protected void onExposed() {
        listener.onAdExposed();
    }

    @Override
    protected void onClicked() {
        listener.onAdClicked();
    }
}
