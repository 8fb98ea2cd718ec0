/*
 * Tests the eight full-screen formats: interstitial, rewarded, rewarded interstitial and app open,
 * each in both of its variants. One routine loads a booked ad, shows it, clicks its view, shows it
 * a second time and compares the recorded event names, proving each load gives a single show.
 * Further tests cover a reward with no type, shows with nothing loaded, loads of an unbooked id,
 * and an app open load with no id. Each test passes its format's blocks as method references,
 * adapting those with an extra orientation argument by lambda.
 */
package com.renrofen.phoneixmob;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdServer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

public class FullScreenAdTest extends FormTest {
    /**
     * Loads an ad, shows it, clicks it and lets it close, then shows it again; reward is the
     * reward event's name, or null for a format with no reward.
     */
    private void loadShowClickAndShowAgain(Consumer<String> load, Runnable show, String ad, String reward) {
        // A shared prefix keeps these ids apart from those booked in the other test classes'
        // helpers.
        String id = "full-screen/" + ad;
        // Every format is booked with a reward of 5 gems; only the rewarded formats report it, as
        // the expected list shows.
        book(id, AdServer.REWARD_AMOUNT, 5, AdServer.REWARD_TYPE, "gems");
        load.accept(id);
        idle();
        show.run();
        // The shown ad is taken as the last child of the activity's content view, and that view is
        // clicked.
        ViewGroup content = form.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        // Idle after the click lets what it posted run before the second show.
        idle();
        // A second show of the same load fails, adding the FailedToShowFullScreenContent event
        // instead of showing again.
        show.run();
        List<String> expected = new ArrayList<>(List.of(ad + "Loaded", ad + "ShowedFullScreenContent",
                ad + "Impression", ad + "Clicked"));
        // The reward event falls between the click and the dismissal.
        if (reward != null) {
            expected.add(reward);
        }
        expected.addAll(List.of(ad + "DismissedFullScreenContent", ad + "FailedToShowFullScreenContent"));
        assertEquals(expected, form.events);
        if (reward != null) {
            // Reward arguments are the booked amount then type: 5, then gems.
            assertArrayEquals(new Object[] {5, "gems"}, form.argsOf(reward));
        }
    }

    @Test
    public void interstitialLoadsShowsOnceAndReportsItsEvents() {
        loadShowClickAndShowAgain(ads::LoadInterstitialAd, ads::ShowInterstitialAd, "InterstitialAd", null);
    }

    @Test
    public void adManagerInterstitialLoadsShowsOnceAndReportsItsEvents() {
        loadShowClickAndShowAgain(ads::LoadAdManagerInterstitialAd, ads::ShowAdManagerInterstitialAd,
                "AdManagerInterstitialAd", null);
    }

    @Test
    public void rewardedAdGivesItsReward() {
        loadShowClickAndShowAgain(ads::LoadRewarded, ads::ShowRewardedAd, "RewardedAd", "RewardedAdGotRewardItem");
    }

    @Test
    public void adManagerRewardedAdGivesItsReward() {
        loadShowClickAndShowAgain(ads::LoadAdManagerRewarded, ads::ShowAdManagerRewardedAd, "AdManagerRewardedAd",
                "AdManagerRewardedAdGotRewardItem");
    }

    @Test
    public void rewardedInterstitialGivesItsReward() {
        loadShowClickAndShowAgain(ads::LoadRewardedInterstitialAd, ads::ShowRewardedInterstitialAd,
                "RewardedInterstitialAd", "RewardedInterstitialGotRewardItem");
    }

    @Test
    public void adManagerRewardedInterstitialGivesItsReward() {
        loadShowClickAndShowAgain(ads::LoadAdManagerRewardedInterstitialAd, ads::ShowAdManagerRewardedInterstitialAd,
                "AdManagerRewardedInterstitialAd", "AdManagerRewardedInterstitialGotRewardItem");
    }

    @Test
    public void appOpenAdLoadsShowsOnceAndReportsItsEvents() {
        // App open loads also take an orientation, so a lambda adapts them to the one-argument
        // load.
        loadShowClickAndShowAgain(id -> ads.LoadAppopenAds(ads.AdmobAppOpenOrientationLandscape(), id),
                ads::ShowAppopenAd, "AppOpenAd", null);
    }

    @Test
    public void adManagerAppOpenAdLoadsShowsOnceAndReportsItsEvents() {
        loadShowClickAndShowAgain(id -> ads.LoadAdManagerAppopenAds(ads.AdManagerAppOpenOrientationPortrait(), id),
                ads::ShowAdManagerAppopenAd, "AdManagerAppOpenAd", null);
    }

    @Test
    public void aRewardWithNoTypeReachesTheAppAsAnEmptyText() {
        // Only an amount is booked, so each reward event's type argument must come through as
        // empty text rather than as null or a missing argument.
        book("full-screen/untyped", AdServer.REWARD_AMOUNT, 1);
        ads.LoadRewarded("full-screen/untyped");
        ads.LoadAdManagerRewarded("full-screen/untyped");
        ads.LoadRewardedInterstitialAd("full-screen/untyped");
        ads.LoadAdManagerRewardedInterstitialAd("full-screen/untyped");
        idle();
        // Four shows in a row each give a reward, so each format holds its own loaded ad and one
        // show does not use up another's.
        ads.ShowRewardedAd();
        ads.ShowAdManagerRewardedAd();
        ads.ShowRewardedInterstitialAd();
        ads.ShowAdManagerRewardedInterstitialAd();
        idle();
        for (String reward : List.of("RewardedAdGotRewardItem", "AdManagerRewardedAdGotRewardItem",
                "RewardedInterstitialGotRewardItem", "AdManagerRewardedInterstitialGotRewardItem")) {
            assertArrayEquals(new Object[] {1, ""}, form.argsOf(reward));
        }
    }

    @Test
    public void eachShowWithNothingLoadedReportsThatItFailed() {
        // With nothing loaded, each show reports failure at once, with no idle needed. These event
        // names follow a different pattern from the failure of a second show after a load.
        ads.ShowInterstitialAd();
        ads.ShowRewardedAd();
        ads.ShowRewardedInterstitialAd();
        ads.ShowAppopenAd();
        ads.ShowAdManagerInterstitialAd();
        ads.ShowAdManagerRewardedAd();
        ads.ShowAdManagerRewardedInterstitialAd();
        ads.ShowAdManagerAppopenAd();
        assertEquals(List.of("InterstitialFailedToShowAd", "RewardedAdFailedToShowAd",
                "RewardedInterstitialFailedToShowAd", "AppOpenFailedToShowAd", "AdManagerInterstitialFailedToShowAd",
                "AdManagerRewardedAdFailedToShowAd", "AdManagerRewardedInterstitialFailedToShowAd",
                "AdManagerAppOpenFailedToShowAd"), form.events);
    }

    @Test
    public void aLoadOfAnUnbookedIdFailsAndTheRewardedInterstitialsSayNothingMore() {
        String unbooked = "full-screen/unbooked";
        ads.LoadInterstitialAd(unbooked);
        ads.LoadRewarded(unbooked);
        ads.LoadRewardedInterstitialAd(unbooked);
        ads.LoadAppopenAds(ads.AdmobAppOpenOrientationPortrait(), unbooked);
        ads.LoadAdManagerInterstitialAd(unbooked);
        ads.LoadAdManagerRewarded(unbooked);
        ads.LoadAdManagerRewardedInterstitialAd(unbooked);
        ads.LoadAdManagerAppopenAds(ads.AdManagerAppOpenOrientationPortrait(), unbooked);
        idle();
        // Failure events arrive in the order the loads were issued.
        assertEquals(List.of("InterstitialAdFailedToLoad", "RewardedAdFailedToLoad",
                "RewardedInterstitialAdFailedToLoad", "AppOpenAdFailedToLoad", "AdManagerInterstitialAdFailedToLoad",
                "AdManagerRewardedAdFailedToLoad", "AdManagerRewardedInterstitialAdFailedToLoad",
                "AdManagerAppOpenAdFailedToLoad"), form.events);
        // Here the no-fill message comes alone, without the code that banner and native failures
        // include.
        Object[] noFill = {"No fill for ad unit full-screen/unbooked."};
        for (String failed : List.of("InterstitialAdFailedToLoad", "RewardedAdFailedToLoad", "AppOpenAdFailedToLoad",
                "AdManagerInterstitialAdFailedToLoad", "AdManagerRewardedAdFailedToLoad",
                "AdManagerAppOpenAdFailedToLoad")) {
            assertArrayEquals(noFill, form.argsOf(failed));
        }
        // The two rewarded interstitial failures carry no arguments at all.
        assertArrayEquals(new Object[0], form.argsOf("RewardedInterstitialAdFailedToLoad"));
        assertArrayEquals(new Object[0], form.argsOf("AdManagerRewardedInterstitialAdFailedToLoad"));
    }

    @Test
    public void anAppOpenLoadWithNoIdOutsideTestModeRaises() {
        // Outside test mode a null id raises at once instead of raising a failure event; in test
        // mode PhoneixMobTest loads with null and succeeds.
        int portrait = ads.AdmobAppOpenOrientationPortrait();
        assertEquals("No AdUnitId is provided",
                assertThrows(YailRuntimeError.class, () -> ads.LoadAppopenAds(portrait, null)).getMessage());
        assertThrows(YailRuntimeError.class, () -> ads.LoadAdManagerAppopenAds(portrait, null));
    }
}
