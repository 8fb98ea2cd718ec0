// Stand-in for the Google Mobile Ads SDK, which no registry serves: what a native ad load asks
// for.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    private final boolean requestCustomMuteThisAd;

    private NativeAdOptions(boolean requestCustomMuteThisAd) {
        this.requestCustomMuteThisAd = requestCustomMuteThisAd;
    }

    boolean customMuteThisAdRequested() {
        return requestCustomMuteThisAd;
    }

    public static final class Builder {
        private boolean requestCustomMuteThisAd;

        /**
         * This stub ignores the video options; the SDK passes them on with the load.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public Builder setRequestCustomMuteThisAd(boolean request) {
            requestCustomMuteThisAd = request;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(requestCustomMuteThisAd);
        }
    }
}
