// Stand-in for the Google Mobile Ads SDK, which no registry serves: a rewarded interstitial
// ad, whose show gives the booked reward.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdServer;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedInterstitialAd extends FullScreenAd {
    private RewardedInterstitialAd(Bundle ad) {
        super(ad);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback callback) {
        // This stub ignores the context and ad request, which the SDK uses to load.
        AdServer.request(adUnitId, ad -> callback.onAdLoaded(new RewardedInterstitialAd(ad)), callback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, listener);
    }
}
