// Stand-in for the Google Mobile Ads SDK, which no registry serves: an interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdServer;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAd(Bundle ad) {
        super(ad);
    }

    /**
     * Context and request are unused here; the unit id's booking alone decides the answer.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        AdServer.request(adUnitId, ad -> callback.onAdLoaded(new InterstitialAd(ad)), callback::onAdFailedToLoad);
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
