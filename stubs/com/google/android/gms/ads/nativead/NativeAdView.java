// Stand-in for the Google Mobile Ads SDK, which no registry serves: the view a native ad is shown
// in. It keeps the asset views it is given; a click on one is an unconfirmed click on the ad, a
// click on its media view a click on the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View iconView;
    private View callToActionView;
    private View starRatingView;
    private View priceView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // This stub records an impression as soon as the ad is set, while the SDK waits until the
        // ad is on screen.
        nativeAd.recordImpression();
    }

    public void destroy() {
        nativeAd = null;
    }

    private View asset(View view, String assetName) {
        view.setOnClickListener(clicked -> {
            if (nativeAd != null) {
                nativeAd.recordUnconfirmedClick(assetName);
            }
        });
        return view;
    }

    public void setHeadlineView(View view) {
        headlineView = asset(view, "headline");
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = asset(view, "body");
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setIconView(View view) {
        iconView = asset(view, "icon");
    }

    public View getIconView() {
        return iconView;
    }

    public void setCallToActionView(View view) {
        callToActionView = asset(view, "callToAction");
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setStarRatingView(View view) {
        starRatingView = asset(view, "starRating");
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setPriceView(View view) {
        priceView = asset(view, "price");
    }

    public View getPriceView() {
        return priceView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
        view.setOnClickListener(clicked -> {
            if (nativeAd != null) {
                nativeAd.click();
            }
        });
    }

    public MediaView getMediaView() {
        return mediaView;
    }
}
