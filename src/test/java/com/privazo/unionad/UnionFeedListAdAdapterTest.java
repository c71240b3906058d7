/*
 * Exercises UnionFeedListAdAdapter in both of its modes. Without unit_type, a load yields one
 * self-rendered UnionNativeAd; with unit_type 2, it yields request_count template ads of type
 * UnionExpressAd that report isNativeExpress. The tests check the copied material, that the
 * impression precedes the click, that each template's events reach only its own wrapper, that
 * closing reports dislike once and blocks later clicks, and the three load errors. One HostEvents
 * collects load results, and a separate HostEvents per ad collects that ad's events.
 */
package com.privazo.unionad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UnionFeedListAdAdapterTest {

    /**
     * Collects ads and lines for every load in a test; ads from earlier loads stay in host.ads.
     */
    private final HostEvents host = new HostEvents();
    private Activity activity;
    private ViewGroup content;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        content = activity.findViewById(android.R.id.content);
    }

    private void load(Context context, Map<String, Object> serverExtra) {
        UnionFeedListAdAdapter adapter = new UnionFeedListAdAdapter();
        adapter.setLoadListener(host);
        adapter.loadCustomNetworkAd(context, serverExtra, Map.of());
    }

    /** Loads three template ads, renders and shows each; returns each ad's own event lines. */
    private List<HostEvents> showTemplates() {
        load(activity, Map.of("slot_id", "3001", "unit_type", "2", "request_count", "3"));
        assertEquals(3, host.ads.size());
        List<HostEvents> events = new ArrayList<>();
        for (CustomNativeAd ad : host.ads) {
            assertTrue(ad instanceof UnionExpressAd && ad.isNativeExpress());
            HostEvents adEvents = new HostEvents();
            ad.setNativeEventListener(adEvents);
            // prepare receives the content view, but the view to show is taken from getAdMediaView
            // afterwards, and the assertion below requires that view to carry the Activity as its
            // context.
            ad.prepare(content, null);
            View view = ad.getAdMediaView();
            assertSame(activity, view.getContext());
            // Each ad's onAdImpressed is expected once its view is in the Activity's content.
            content.addView(view);
            events.add(adEvents);
        }
        return events;
    }

    @Test
    public void nativeAdCarriesMaterialAndReportsImpressionAndClick() {
        load(activity, Map.of("slot_id", "2001"));
        assertEquals(List.of("onAdCacheLoaded"), host.lines);
        CustomNativeAd ad = host.ads.get(0);
        assertTrue(ad instanceof UnionNativeAd && !ad.isNativeExpress());
        // The SDK ad builds the expected strings from placement 2001 and ad number 1.
        assertEquals(List.of("Ad 2001 #1", "Placeholder ad 1 of placement 2001", "https://ads.example/2001/1/icon.png",
                        "https://ads.example/2001/1/image.png", "Open"),
                List.of(ad.getTitle(), ad.getDescriptionText(), ad.getIconImageUrl(), ad.getMainImageUrl(),
                        ad.getCallToActionText()));

        View view = new View(activity);
        // The view is attached before prepare, so the impression precedes the click in the list.
        content.addView(view);
        // The shared host is used here, so the ad's lines follow onAdCacheLoaded in one list.
        ad.setNativeEventListener(host);
        ad.prepare(view, null);
        view.performClick();
        assertEquals(List.of("onAdCacheLoaded", "onAdImpressed", "onAdClicked"), host.lines);
    }

    @Test
    public void templateAdsReportEventsToTheirOwnWrapper() {
        List<HostEvents> events = showTemplates();
        ((ViewGroup) content.getChildAt(1)).performClick();
        assertEquals(List.of("onAdImpressed"), events.get(0).lines);
        assertEquals(List.of("onAdImpressed", "onAdClicked"), events.get(1).lines);
        assertEquals(List.of("onAdImpressed"), events.get(2).lines);
    }

    @Test
    public void closedTemplateAdReportsDislikeOnceAndNoLaterClick() {
        List<HostEvents> events = showTemplates();
        ViewGroup view = (ViewGroup) content.getChildAt(0);
        // Child 1 is the close control. Two presses and a later root click still leave a single
        // dislike and no click.
        view.getChildAt(1).performClick();
        view.getChildAt(1).performClick();
        view.performClick();
        assertEquals(List.of("onAdImpressed", "onAdDislikeButtonClick"), events.get(0).lines);
    }

    @Test
    public void loadErrorsReachTheLoadListener() {
        load(activity, Map.of("slot_id", "feed"));
        // A request_count of 0 delivers no ads, and the adapter reports that as an error rather
        // than as an empty onAdCacheLoaded.
        load(activity, Map.of("slot_id", "3001", "unit_type", "2", "request_count", "0"));
        // Template mode refuses a context that is not an Activity.
        load(activity.getApplicationContext(), Map.of("slot_id", "3001", "unit_type", "2"));
        assertEquals(List.of("onAdLoadError(1002, invalid placement id: feed)", "onAdLoadError(, Ad list is empty)",
                "onAdLoadError(, tempelte need Activity !)"), host.lines);
    }
}
