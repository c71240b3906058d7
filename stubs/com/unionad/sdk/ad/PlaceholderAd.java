/*
 * Stand-in, part of the ad SDK stand-in: what its placeholder ads share. Exposure is reported once
 * a tracked view is in a window, a click when a click view is clicked, dismissal when the close
 * control is clicked.
 */
package com.unionad.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public abstract class PlaceholderAd {

    private boolean exposed;

    protected void track(View view, List<View> clickViews) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                expose();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (view.isAttachedToWindow()) {
            expose();
        }
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> onClicked());
        }
    }

    /**
     * A plain placeholder: the title in white on a solid colour, and a close control.
     */
    protected View makeView(Context context, String title, int colour) {
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(colour);
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> onDismissed());
        layout.addView(close);
        track(layout, Collections.singletonList(layout));
        return layout;
    }

    private void expose() {
        if (!exposed) {
            exposed = true;
            onExposed();
        }
    }

    protected abstract void onExposed();

    protected abstract void onClicked();

    protected void onDismissed() {
    }
}
