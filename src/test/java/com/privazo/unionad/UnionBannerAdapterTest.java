/*
 * Drives UnionBannerAdapter through load, show, click, close and destory, and through three
 * failing loads. One HostEvents serves as both load listener and banner listener, so every
 * callback lands in one ordered list.
 */
package com.privazo.unionad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UnionBannerAdapterTest {

    /**
     * Shared by every load in a test, so the three failures below collect in one list.
     */
    private final HostEvents host = new HostEvents();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
    }

    private UnionBannerAdapter load(Context context, String slotId) {
        UnionBannerAdapter adapter = new UnionBannerAdapter();
        adapter.setLoadListener(host);
        adapter.setImpressionEventListener(host);
        adapter.loadCustomNetworkAd(context, Map.of("slot_id", slotId, "refresh", "30"), Map.of());
        return adapter;
    }

    @Test
    public void loadsShowsAndDestroysBanner() {
        UnionBannerAdapter adapter = load(activity, "1001");
        ViewGroup container = (ViewGroup) adapter.getBannerView();
        // Before the container is attached, only the load is reported; onBannerAdShow arrives
        // after the container joins the Activity's content.
        assertEquals(List.of("onAdCacheLoaded"), host.lines);
        assertEquals("1001", adapter.getNetworkPlacementId());
        assertEquals(1, container.getChildCount());

        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        banner.performClick();
        // Child 1 of the banner layout is its close control, which yields onBannerAdClose. The
        // earlier click on the layout itself yields onBannerAdClicked.
        banner.getChildAt(1).performClick();
        assertEquals(List.of("onAdCacheLoaded", "onBannerAdShow", "onBannerAdClicked", "onBannerAdClose"), host.lines);

        adapter.destory();
        // destory both drops the adapter's banner view and empties the container that the host
        // still holds.
        assertNull(adapter.getBannerView());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void loadErrorsReachTheLoadListener() {
        load(activity, "");
        load(activity.getApplicationContext(), "1001");
        load(activity, "banner");
        // An empty slot id and an application context both fail with an empty error code. A
        // non-numeric id reaches the SDK and comes back with its code 1002 as a string.
        assertEquals(List.of("onAdLoadError(, app_id or slot_id is empty!)", "onAdLoadError(, need acitivty !)",
                "onAdLoadError(1002, invalid placement id: banner)"), host.lines);
    }
}
