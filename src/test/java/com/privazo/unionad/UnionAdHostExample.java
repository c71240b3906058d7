/*
 * Plays the host's side for one adapter inside a Robolectric Activity. It builds the server extras
 * from a system property, creates the adapter by reflection and registers a HostEvents as its
 * listeners. It then loads, shows whatever arrived and finally calls destory. Ads are read from
 * host.ads right after loadCustomNetworkAd returns, so only ads delivered during that call are
 * shown.
 */
package com.privazo.unionad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.CustomAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The start: does the host's part for one adapter, printing what it does and every callback.
 * mvn -q test -Dtest=UnionAdHostExample -Dadapter=UnionBannerAdapter -Dextras=slot_id=1001,refresh=30
 * and -Dcontext=application to pass the application context instead of the Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionAdHostExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Any value other than application, including no value, keeps the Activity as the context.
        Context context = "application".equals(System.getProperty("context")) ? activity.getApplicationContext() : activity;
        Map<String, Object> extras = new HashMap<>();
        // For example, slot_id=1001,refresh=30 gives {slot_id=1001, refresh=30}. The limit of 2
        // keeps any further = inside the value. Pieces without =, such as the single empty piece
        // when the property is unset, are dropped. Every value is a String.
        for (String pair : System.getProperty("extras", "").split(",")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                extras.put(keyValue[0], keyValue[1]);
            }
        }
        String name = System.getProperty("adapter", "UnionBannerAdapter");
        // The simple name must name a CustomAdapter class in this package that has a no-argument
        // constructor. Otherwise the reflective call or the cast throws and the test fails.
        CustomAdapter adapter = (CustomAdapter) Class.forName("com.privazo.unionad." + name).getDeclaredConstructor().newInstance();
        HostEvents host = new HostEvents(name);
        adapter.setLoadListener(host);
        if (adapter instanceof CustomBannerAdapter) {
            ((CustomBannerAdapter) adapter).setImpressionEventListener(host);
        }
        System.out.println("host: loadCustomNetworkAd(" + context.getClass().getSimpleName() + ", " + extras + ", {})");
        adapter.loadCustomNetworkAd(context, extras, new HashMap<>());

        if (adapter instanceof CustomBannerAdapter) {
            System.out.println("host: adds the banner view to the Activity");
            content.addView(((CustomBannerAdapter) adapter).getBannerView());
        }
        for (int i = 0; i < host.ads.size(); i++) {
            CustomNativeAd ad = host.ads.get(i);
            System.out.println("host: ad " + i + ": title=" + ad.getTitle() + ", description=" + ad.getDescriptionText()
                    + ", icon=" + ad.getIconImageUrl() + ", image=" + ad.getMainImageUrl()
                    + ", callToAction=" + ad.getCallToActionText() + ", template=" + ad.isNativeExpress());
            ad.setNativeEventListener(new HostEvents("ad " + i));
            View view = new FrameLayout(activity);
            System.out.println("host: prepare(ad " + i + ") and add its view to the Activity");
            ad.prepare(view, null);
            // Template ads bring their own view, while self-rendered ads show the frame they were
            // just bound to.
            content.addView(ad.isNativeExpress() ? ad.getAdMediaView() : view);
        }
        System.out.println("host: destory()");
        adapter.destory();
    }
}
