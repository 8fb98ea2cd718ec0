/*
 * Tests the component's SDK start, its request configuration setters, and its test mode. The
 * setters write to the process-wide configuration read back through MobileAds, so each check reads
 * it after the calls. Values outside their range raise YailRuntimeError and leave the
 * configuration as it was. The test mode test books every format's test unit id but loads an
 * unbooked caller id, so each load succeeds only if it was redirected.
 */
package com.renrofen.phoneixmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.List;

import org.junit.Test;

public class PhoneixMobTest extends FormTest {
    @Test
    public void initializeSdkReportsTheAdapterStatus() {
        // The initialization answer is posted: no event before idle, then exactly one
        // SdkInitialized.
        ads.InitializeSdk();
        assertEquals(List.of(), form.events);
        idle();
        assertEquals(List.of("SdkInitialized"), form.events);
        // The argument is the adapter status map rendered as text.
        assertEquals("{com.google.android.gms.ads.AdServer=READY}", form.argsOf("SdkInitialized")[0]);
    }

    @Test
    public void requestConfigurationHoldsWhatTheSettersSet() {
        // The YailList ids come back as a plain list in the same order.
        ads.AddTestDevices(YailList.makeList("device-a", "device-b"));
        ads.TagForChildDirectedTreatment(1);
        ads.TagForUnderAgeOfConsent(0);
        // The rating is stored uppercased: ma becomes MA.
        ads.MaxAdContentRating("ma");
        RequestConfiguration configuration = MobileAds.getRequestConfiguration();
        assertEquals(List.of("device-a", "device-b"), configuration.getTestDeviceIds());
        assertEquals(1, configuration.getTagForChildDirectedTreatment());
        assertEquals(0, configuration.getTagForUnderAgeOfConsent());
        assertEquals("MA", configuration.getMaxAdContentRating());

        // AddTestDevices starts a new configuration: the tags and the rating set before are gone.
        ads.AddTestDevices(YailList.makeList("device-c"));
        configuration = MobileAds.getRequestConfiguration();
        assertEquals(List.of("device-c"), configuration.getTestDeviceIds());
        // Both tags are back at -1, the unspecified value a fresh configuration holds, because
        // AddTestDevices built a new one.
        assertEquals(-1, configuration.getTagForChildDirectedTreatment());
        assertEquals(-1, configuration.getTagForUnderAgeOfConsent());
        assertEquals("", configuration.getMaxAdContentRating());
    }

    @Test
    public void settersRejectValuesOutsideTheirRangeAndKeepTheConfiguration() {
        // Valid edge values first: -1 and 1 for the tags and T for the rating, which then form the
        // state the rejected calls must leave alone.
        ads.TagForChildDirectedTreatment(-1);
        ads.TagForUnderAgeOfConsent(1);
        ads.MaxAdContentRating("T");
        RequestConfiguration before = MobileAds.getRequestConfiguration();
        // 2 lies outside -1, 0 and 1, so it raises with this message.
        assertEquals("Value for TagForChildDirectedTreatment can either be 1,0 or -1. Read Documentation Carefully",
                assertThrows(YailRuntimeError.class, () -> ads.TagForChildDirectedTreatment(2)).getMessage());
        assertThrows(YailRuntimeError.class, () -> ads.TagForUnderAgeOfConsent(-2));
        // R is not one of G, MA, PG or T.
        assertEquals("Value for MaxAdContentRating can either be G,MA,PG or T. Read Documentation Carefully",
                assertThrows(YailRuntimeError.class, () -> ads.MaxAdContentRating("R")).getMessage());
        RequestConfiguration after = MobileAds.getRequestConfiguration();
        // Equal whole configurations show that no rejected call changed any field.
        assertEquals(before, after);
        assertEquals(-1, after.getTagForChildDirectedTreatment());
        assertEquals(1, after.getTagForUnderAgeOfConsent());
        assertEquals("T", after.getMaxAdContentRating());
    }

    @Test
    public void testModeLoadsEachFormatsTestUnitIdInsteadOfTheCallers() {
        // Each test unit id is booked with no assets while the caller's id stays unbooked, so a
        // load succeeds only if test mode substituted the test id.
        for (String testUnitId : List.of(ads.AdmobBannerAdsTestUnitId(), ads.AdmobInterstitialAdTestUnitId(),
                ads.AdmobRewardedAdsTestUnitId(), ads.AdmobRewardedInterstitialAdsTestUnitId(),
                ads.AdmobAppOpenAdsTestUnitId(), ads.AdManagerBannerAdsTestUnitId(),
                ads.AdManagerInterstitialAdTestUnitId(), ads.AdManagerRewardedAdsTestUnitId(),
                ads.AdManagerRewardedInterstitialAdsTestUnitId(), ads.AdManagerAppOpenAdsTestUnitId())) {
            book(testUnitId);
        }
        ads.TestMode(true);
        // The getter reads back the value just set.
        assertTrue(ads.TestMode());
        String unbooked = "caller/unbooked";
        ads.LoadBanner(ads.BannerSize(), unbooked);
        ads.LoadInterstitialAd(unbooked);
        ads.LoadRewarded(unbooked);
        ads.LoadRewardedInterstitialAd(unbooked);
        // In test mode an app open load needs no id of the caller's.
        ads.LoadAppopenAds(ads.AdmobAppOpenOrientationPortrait(), null);
        ads.LoadAdManagerBanner(ads.AdManagerBannerSize(), unbooked);
        ads.LoadAdManagerInterstitialAd(unbooked);
        ads.LoadAdManagerRewarded(unbooked);
        ads.LoadAdManagerRewardedInterstitialAd(unbooked);
        ads.LoadAdManagerAppopenAds(ads.AdManagerAppOpenOrientationLandscape(), null);
        idle();
        // All ten load events arrive in the order the loads were issued, and none is a failure.
        assertEquals(List.of("BannerAdLoaded", "InterstitialAdLoaded", "RewardedAdLoaded",
                "RewardedInterstitialAdLoaded", "AppOpenAdLoaded", "AdManagerBannerAdLoaded",
                "AdManagerInterstitialAdLoaded", "AdManagerRewardedAdLoaded",
                "AdManagerRewardedInterstitialAdLoaded", "AdManagerAppOpenAdLoaded"), form.events);
    }
}
