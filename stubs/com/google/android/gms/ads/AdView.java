// Stand-in for the Google Mobile Ads SDK, which no registry serves: a banner, as large as its
// AdSize. A click on it opens and closes the ad; once loaded, its attachment to a window is an
// impression.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
        // A click reports clicked, opened and closed at once, unlike the SDK, where the ad closes
        // only when the user comes back.
        setOnClickListener(view -> {
            adListener.onAdClicked();
            adListener.onAdOpened();
            adListener.onAdClosed();
        });
    }

    public void setAdSize(AdSize adSize) {
        setLayoutParams(new ViewGroup.LayoutParams(
                adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext())));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdServer.request(adUnitId, ad -> {
            loaded = true;
            adListener.onAdLoaded();
        }, error -> adListener.onAdFailedToLoad(error));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every attach after a load counts as an impression here, and a load that ends while the
        // view is attached counts none, unlike the SDK, which records one when the ad is shown.
        if (loaded) {
            adListener.onAdImpression();
        }
    }
}
