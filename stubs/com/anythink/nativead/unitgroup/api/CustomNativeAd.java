/*
 * Stand-in for the ad-mediation host's native ad: the material an adapter hands on, the views the
 * host binds, and the events it reports. Only what the adapters and the host example call; the
 * host SDK is not served by Maven Central, and this is not it.
 */
package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public abstract class CustomNativeAd {

    /**
     * How a native ad reports what it does to the host.
     */
    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();

        void onAdVideoStart();

        void onAdVideoEnd();

        void onAdDislikeButtonClick();
    }

    private NativeEventListener mNativeEventListener;
    private String mTitle;
    private String mDescriptionText;
    private String mIconImageUrl;
    private String mMainImageUrl;
    private String mCallToActionText;

    public void setNativeEventListener(NativeEventListener listener) {
        mNativeEventListener = listener;
    }

    public abstract void prepare(View view, FrameLayout.LayoutParams layoutParams);

    public abstract void prepare(View root, List<View> clickViewList, FrameLayout.LayoutParams layoutParams);

    public View getAdMediaView(Object... object) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    protected void notifyAdImpression() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdImpressed();
        }
    }

    protected void notifyAdClicked() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdClicked();
        }
    }

    protected void notifyAdVideoStart() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdVideoStart();
        }
    }

    protected void notifyAdVideoEnd() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdVideoEnd();
        }
    }

    protected void notifyAdDislikeClick() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdDislikeButtonClick();
        }
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescriptionText() {
        return mDescriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        mDescriptionText = descriptionText;
    }

    public String getIconImageUrl() {
        return mIconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        mIconImageUrl = iconImageUrl;
    }

    public String getMainImageUrl() {
        return mMainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        mMainImageUrl = mainImageUrl;
    }

    public String getCallToActionText() {
        return mCallToActionText;
    }

    public void setCallToActionText(String callToActionText) {
        mCallToActionText = callToActionText;
    }
}
