/*
 * Stand-in for the ad SDK's video options, which is not served by Maven Central. The placeholder
 * ads play no video, so the options are only kept.
 */
package com.unionad.sdk.ad.video;

/**
 * A builder records playback flags and an autoplay policy on one options object, and build returns
 * that same object; nothing in this class reads the flags back.
 */
public class UnifiedVideoOptions {

    private boolean autoPlayMuted;
    private int autoPlayPolicy;
    private boolean enableDetailPage;
    private boolean detailPageMuted;
    private boolean enableUserControl;
    private boolean needCoverImage;
    private boolean needProgressBar;

    public static class Builder {

        private final UnifiedVideoOptions options = new UnifiedVideoOptions();

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            options.autoPlayMuted = autoPlayMuted;
            return this;
        }

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            options.autoPlayPolicy = autoPlayPolicy;
            return this;
        }

        public Builder setEnableDetailPage(boolean enableDetailPage) {
            options.enableDetailPage = enableDetailPage;
            return this;
        }

        public Builder setDetailPageMuted(boolean detailPageMuted) {
            options.detailPageMuted = detailPageMuted;
            return this;
        }

        public Builder setEnableUserControl(boolean enableUserControl) {
            options.enableUserControl = enableUserControl;
            return this;
        }

        public Builder setNeedCoverImage(boolean needCoverImage) {
            options.needCoverImage = needCoverImage;
            return this;
        }

        public Builder setNeedProgressBar(boolean needProgressBar) {
            options.needProgressBar = needProgressBar;
            return this;
        }

        public UnifiedVideoOptions build() {
            return options;
        }
    }
}
