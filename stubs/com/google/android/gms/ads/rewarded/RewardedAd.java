// Stand-in for the Google Mobile Ads SDK, which no registry serves: a rewarded ad,
// whose show gives the booked reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdServer;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    private RewardedAd(Bundle ad) {
        super(ad);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        // This stub ignores the context and ad request, which the SDK uses to load.
        AdServer.request(adUnitId, ad -> callback.onAdLoaded(new RewardedAd(ad)), callback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, listener);
    }
}
