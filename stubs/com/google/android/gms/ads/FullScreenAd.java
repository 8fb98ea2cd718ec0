// Stand-in for the Google Mobile Ads SDK, which no registry serves: what the full-screen formats
// share. Shown once, the ad covers the activity, where a click on it is the ad's click, until
// the main looper next runs: then the reward, where there is one, and the dismissal come.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private final Bundle ad;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(Bundle ad) {
        this.ad = ad;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        View cover = new View(activity);
        cover.setOnClickListener(view -> callback.onAdClicked());
        activity.addContentView(cover, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        // The reward, then the dismissal, come when the main looper next runs, with no user
        // action, unlike the SDK, where the user closes the ad.
        AdServer.post(() -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem(
                        ad.getInt(AdServer.REWARD_AMOUNT), ad.getString(AdServer.REWARD_TYPE)));
            }
            ((ViewGroup) cover.getParent()).removeView(cover);
            callback.onAdDismissedFullScreenContent();
        });
    }
}
