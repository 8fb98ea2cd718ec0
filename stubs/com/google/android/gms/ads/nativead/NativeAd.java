// Stand-in for the Google Mobile Ads SDK, which no registry serves: a native ad with the assets
// booked for its unit id, null where none is booked. Its clicks and impression are reported to
// the AdListener of the loader that loaded it; once destroyed it reports nothing.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdServer;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final Bundle ad;
    private final NativeAdOptions options;
    private final Image icon;
    private final List<Image> images = new ArrayList<>();
    private final MediaContent mediaContent;
    private AdListener adListener;
    private UnconfirmedClickListener unconfirmedClickListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean customClickGestureEnabled;

    public NativeAd(Bundle ad, AdListener adListener, NativeAdOptions options) {
        this.ad = ad;
        this.adListener = adListener;
        this.options = options;
        // The icon is a plain colour drawable with no URI, and each image has a URI but no
        // drawable, unlike the SDK, which downloads the images.
        icon = ad.containsKey(AdServer.ICON_COLOR)
                ? new Image(new ColorDrawable(ad.getInt(AdServer.ICON_COLOR)), null) : null;
        String[] uris = ad.getStringArray(AdServer.IMAGE_URIS);
        if (uris != null) {
            for (String uri : uris) {
                images.add(new Image(null, Uri.parse(uri)));
            }
        }
        // A missing VIDEO key reads as false, so the media is then no video.
        mediaContent = new MediaContent(ad.getBoolean(AdServer.VIDEO));
    }

    public String getHeadline() {
        return ad.getString(AdServer.HEADLINE);
    }

    public String getBody() {
        return ad.getString(AdServer.BODY);
    }

    public String getCallToAction() {
        return ad.getString(AdServer.CALL_TO_ACTION);
    }

    public String getPrice() {
        return ad.getString(AdServer.PRICE);
    }

    public Double getStarRating() {
        return ad.containsKey(AdServer.STAR_RATING) ? ad.getDouble(AdServer.STAR_RATING) : null;
    }

    public Image getIcon() {
        return icon;
    }

    public List<Image> getImages() {
        return images;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public boolean isCustomMuteThisAdEnabled() {
        // Reads what the loader's options requested, unlike the SDK, where the ad's server
        // decides; with no options set this call throws.
        return options.customMuteThisAdRequested();
    }

    public boolean isCustomClickGestureEnabled() {
        return customClickGestureEnabled;
    }

    public void enableCustomClickGesture() {
        customClickGestureEnabled = true;
    }

    public void recordCustomClickGesture() {
        if (customClickGestureEnabled) {
            click();
        }
    }

    /**
     * The click data is ignored here.
     */
    public void performClick(Bundle clickData) {
        click();
    }

    public void setUnconfirmedClickListener(UnconfirmedClickListener listener) {
        unconfirmedClickListener = listener;
    }

    public void cancelUnconfirmedClick() {
        if (unconfirmedClickListener != null) {
            unconfirmedClickListener.onUnconfirmedClickCancelled();
        }
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void destroy() {
        adListener = new AdListener() {
        };
        unconfirmedClickListener = null;
        onPaidEventListener = null;
    }

    /** The ad is shown in a NativeAdView: an impression, paid for with the booked value. */
    void recordImpression() {
        adListener.onAdImpression();
        // A paid event needs both a listener and a booked VALUE_MICROS; a missing currency reads
        // as null and a missing precision as 0.
        if (onPaidEventListener != null && ad.containsKey(AdServer.VALUE_MICROS)) {
            onPaidEventListener.onPaidEvent(new AdValue(ad.getString(AdServer.CURRENCY_CODE),
                    ad.getInt(AdServer.PRECISION_TYPE), ad.getLong(AdServer.VALUE_MICROS)));
        }
    }

    /** A click on the ad: it opens the ad's page, which the user then closes. */
    void click() {
        // All three are reported at once, unlike the SDK, where the ad closes only when the user
        // comes back.
        adListener.onAdClicked();
        adListener.onAdOpened();
        adListener.onAdClosed();
    }

    /** A click on one of the ad's asset views, which the ad has to confirm. */
    void recordUnconfirmedClick(String assetName) {
        if (unconfirmedClickListener != null) {
            unconfirmedClickListener.onUnconfirmedClickReceived(assetName);
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public interface UnconfirmedClickListener {
        void onUnconfirmedClickReceived(String assetName);

        void onUnconfirmedClickCancelled();
    }

    public static class Image {
        private final Drawable drawable;
        private final Uri uri;

        Image(Drawable drawable, Uri uri) {
            this.drawable = drawable;
            this.uri = uri;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
