// Stand-in for the Google Mobile Ads SDK, which no registry serves: loads native ads. It is
// loading from loadAd until the ad server's answer.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
    private final AdListener adListener;
    private final NativeAdOptions options;
    private boolean loading;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        onNativeAdLoaded = builder.onNativeAdLoaded;
        adListener = builder.adListener;
        options = builder.options;
    }

    /**
     * The request is ignored in this stub, unlike the SDK: only what AdServer has booked for the
     * unit id decides the answer.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        AdServer.request(adUnitId, ad -> {
            loading = false;
            onNativeAdLoaded.onNativeAdLoaded(new NativeAd(ad, adListener, options));
        }, error -> {
            loading = false;
            adListener.onAdFailedToLoad(error);
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
        private AdListener adListener;
        private NativeAdOptions options;

        /**
         * The context is dropped here.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            onNativeAdLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
