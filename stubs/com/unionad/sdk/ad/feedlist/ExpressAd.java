/*
 * Stand-in for the ad SDK's template ad, which is not served by Maven Central: a placeholder view
 * made when it is rendered.
 */
package com.unionad.sdk.ad.feedlist;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.unionad.sdk.ad.AdSize;
import com.unionad.sdk.ad.PlaceholderAd;

public class ExpressAd extends PlaceholderAd {

    private final Context context;
    private final String title;
    private final AdSize size;
    private final ExpressAdListener listener;
    private View view;

    public ExpressAd(Context context, String title, AdSize size, ExpressAdListener listener) {
        this.context = context;
        this.title = title;
        this.size = size;
        this.listener = listener;
    }

    public void render() {
        render(context);
    }

    public void renderActivity(Activity activity) {
        render(activity);
    }

    private void render(Context renderContext) {
        view = makeView(renderContext, title, 0xFF2E7D32);
        view.setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
        listener.onRenderSuccess(this);
    }

    public View getView() {
        return view;
    }

    @Override
    protected void onExposed() {
        listener.onAdExposed(this);
    }

    @Override
    protected void onClicked() {
        listener.onAdClicked(this);
    }

    @Override
    protected void onDismissed() {
        listener.onAdDismissed(this);
    }
}
