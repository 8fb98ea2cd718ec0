/*
 * Exposes Google Mobile Ads formats as App Inventor blocks, once for the plain Admob-named members
 * and again for the AdManager and adm members. Full-screen formats need load before show. A Load
 * function starts an asynchronous load whose callback stores the ad in a field, wires its
 * callbacks to block events and fires a Loaded event. The matching Show function shows that field,
 * or fires a failed-to-show event while it is null. Banners are built by a Load function and
 * attached by a Show function, and native ads need a Register call first. The testMode flag, read
 * at each load, swaps in fixed test unit ids.
 */
package com.renrofen.phoneixmob;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps one field set per ad format and per family. Each load callback writes its ad back into
 * these fields, so a later successful load of the same format replaces the earlier ad object. The
 * Show functions and the native helper functions act on whatever the latest successful load
 * stored.
 */
public class PhoneixMob extends AndroidNonvisibleComponent {
    //Admob Variables
    private final Context context;
    /**
     * Both context and activity come from the same container.$context() call in the constructor,
     * whose result must be assignable to Activity. context is used to load ads and to create
     * views, and activity is passed to show() for the full-screen formats.
     */
    private final Activity activity;

    //Banner
    private String bannerAdUnit;
    /**
     * Set by LoadBanner on each call that receives an AdSize, and read by ShowBanner. It holds the
     * newest AdView from the moment it is created, before its load has finished, so ShowBanner can
     * attach a banner whose load later fails.
     */
    private AdView bannerAdView;

    //Rewarded Video
    private String rewardedAdUnitId;
    /**
     * Assigned in the load callback only when a rewarded ad arrives, so it stays null until the
     * first successful LoadRewarded. A failed later load leaves the previously loaded ad in place.
     */
    private RewardedAd mRewardedAd;

    //Interstitial
    private String interstitialAdUnit;
    /**
     * Written only by the interstitial load callback on success. ShowInterstitialAd tests it for
     * null to choose between showing and firing InterstitialFailedToShowAd.
     */
    private InterstitialAd mInterstitialAd;

    //Rewarded Interstitial
    private String rewardedInterstitialAdUnitId;
    /**
     * Written only by the rewarded interstitial load callback, and read by
     * ShowRewardedInterstitialAd.
     */
    private RewardedInterstitialAd mRewardedInterstitialAd;

    //appopen
    private String appOpenAdUnitId;
    /**
     * Written by the app-open load callback through PhoneixMob.this, because that callback's
     * parameter has the same name.
     */
    private AppOpenAd appOpenAd;

    //Native Ads
    private NativeAdView nativeAdView;
    /**
     * Replaced by every LoadNativeAdvancedAd call, so IsAdmobNativeAdvancedAdLoading reports on
     * the most recent request only.
     */
    private AdLoader nativeAdLoader;
    /**
     * The ad that the destroy, click and gesture functions act on. It is set inside the loader
     * callback, so those functions do nothing until an ad has arrived.
     */
    private NativeAd nativeAd;
    /**
     * The host arrangement recorded by RegisterAdmobNativeAds. Each load takes the template from
     * its first child, and after the load a NativeAdView is its only child.
     */
    private FrameLayout layout;
    /**
     * The asset views are the Android views returned by getView of the registered components. Each
     * load binds these same views into its new NativeAdView, so every ad reuses one set of Image,
     * Label and Button components.
     */
    private ImageView iconView;
    private TextView headline;
    private TextView body;
    private Button callToActionButton;
    private TextView rating;
    private TextView price;
    /**
     * A separate holder for the MediaView. It is emptied and refilled with a new MediaView on each
     * load.
     */
    private FrameLayout mediaLayout;
    private NativeAdView defaultNativeAdView;
    private AdView adView;
    private AdLoader adLoader;
    /**
     * Video counterparts of the image native fields. They are filled by
     * RegisterAdmobNativeVideoAds and LoadNativeAdvancedVideoAd, so an image ad and a video ad can
     * be shown at the same time in different containers.
     */
    private NativeAdView nativeVideoAdView;
    private AdLoader nativeVideoAdLoader;
    private NativeAd nativeVideoAd;
    private FrameLayout videoAdContainer;
    private ImageView vIconView;
    private TextView vHeadline;
    private TextView vBody;
    private Button vCallToActionButton;
    private TextView vRating;
    private TextView vPrice;
    private FrameLayout vMediaLayout;
    /**
     * The video host arrangement. It follows the same template-as-first-child rule as layout.
     */
    private FrameLayout vLayout;
    private FrameLayout adContainer;

    //-------- Ad Manager Ad Units Here

    //Banner
    private String admBannerAdUnit;
    /**
     * Ad Manager fields mirror the Admob ones one for one and are written only by the AdManager
     * functions, so the two families never share a loaded ad or a view.
     */
    private AdView admBannerAdView;

    //Rewarded Video
    private String admRewardedAdUnitId;
    private RewardedAd admRewardedAd;

    //Interstitial
    private String admInterstitialAdUnit;
    private InterstitialAd admInterstitialAd;

    //Rewarded Interstitial
    private String admRewardedInterstitialAdUnitId;
    private RewardedInterstitialAd admRewardedInterstitialAd;

    //appopen
    private String admAppOpenAdUnitId;
    private AppOpenAd admAppOpenAd;

    //Native Ads
    private NativeAdView admNativeAdView;
    /**
     * Replaced on each LoadAdManagerNativeAdvancedAd call, and read by
     * IsAdManagerNativeAdvancedAdLoading.
     */
    private AdLoader admNativeAdLoader;
    private NativeAd admNativeAd;
    /**
     * The Ad Manager native host, set by RegisterAdManagerNativeAds. The same first-child template
     * rule applies as for the Admob native container.
     */
    private FrameLayout admLayout;
    private ImageView admIconView;
    private TextView admHeadline;
    private TextView admBody;
    private Button admCallToActionButton;
    private TextView admRating;
    private TextView admPrice;
    private FrameLayout admMediaLayout;
    private NativeAdView admDefaultNativeAdView;
    private AdView admAdView;
    private AdLoader admAdLoader;
    private NativeAdView admNativeVideoAdView;
    private AdLoader admNativeVideoAdLoader;
    private NativeAd admNativeVideoAd;
    private FrameLayout admVideoAdContainer;
    private ImageView admvIconView;
    private TextView admvHeadline;
    private TextView admvBody;
    private Button admvCallToActionButton;
    private TextView admvRating;
    private TextView admvPrice;
    private FrameLayout admvMediaLayout;
    /**
     * The Ad Manager native video host, set by RegisterAdManagerNativeVideoAds.
     */
    private FrameLayout admvLayout;
    private FrameLayout admAdContainer;


    // Is test mode enabled?
    private boolean testMode = false;

    /**
     * Test ids are set once in the constructor and no setter writes them. When testMode is true,
     * each Load function reads the id for its format, and the matching getter property returns it.
     */
    private String AdmobInterstitialAdTestUnitId;
    private String AdmobAppOpenAdsTestUnitId;
    private String AdmobBannerAdsTestUnitId;
    private String AdmobInterstitialVideoAdsTestUnitId;
    private String AdmobRewardedAdsTestUnitId;
    private String AdmobRewardedInterstitialAdsTestUnitId;
    private String AdmobNativeAdvancedAdsTestUnitId;
    private String AdmobNativeAdvancedVideoAdsTestUnitId;

    /**
     * The Ad Manager test ids use path-style values and are read by the AdManager Load functions
     * when testMode is on.
     */
    private String AdManagerInterstitialAdTestUnitId;
    private String AdManagerAppOpenAdsTestUnitId;
    private String AdManagerBannerAdsTestUnitId;
    private String AdManagerRewardedAdsTestUnitId;
    private String AdManagerRewardedInterstitialAdsTestUnitId;
    private String AdManagerNativeAdsTestUnitId;
    private String AdManagerNativeVideoAdsTestUnitId;

    private final String ADM_APP_OPEN_TEST_AD_UNIT_ID = "/6499/example/app-open";
    private final String ADM_RI_TEST_AD_UNIT_ID = "/21775744923/example/rewarded_interstitial";
    /**
     * The app-open test id used by LoadAppopenAds in test mode. It holds the same string as the
     * AdmobAppOpenAdsTestUnitId field that the getter returns.
     */
    private final String APP_OPEN_TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";
    private final String RI_TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/5354046379";

    /**
     * Only assigns fields and makes no SDK call, so SDK initialization and request configuration
     * happen only when the blocks call InitializeSdk and the configuration setters.
     */
    public PhoneixMob(ComponentContainer container){
        super(container.$form());
        this.AdmobAppOpenAdsTestUnitId ="ca-app-pub-3940256099942544/3419835294";
        this.AdmobBannerAdsTestUnitId ="ca-app-pub-3940256099942544/6300978111";
        this.AdmobInterstitialAdTestUnitId ="ca-app-pub-3940256099942544/1033173712";
        this.AdmobInterstitialVideoAdsTestUnitId ="ca-app-pub-3940256099942544/8691691433";
        this.AdmobRewardedAdsTestUnitId ="ca-app-pub-3940256099942544/5224354917";
        this.AdmobRewardedInterstitialAdsTestUnitId ="ca-app-pub-3940256099942544/5354046379";
        this.AdmobNativeAdvancedVideoAdsTestUnitId ="ca-app-pub-3940256099942544/1044960115";
        this.AdmobNativeAdvancedAdsTestUnitId ="ca-app-pub-3940256099942544/2247696110";


        this.AdManagerInterstitialAdTestUnitId = "/6499/example/interstitial";
        this.AdManagerAppOpenAdsTestUnitId = "/6499/example/app-open";
        this.AdManagerBannerAdsTestUnitId = "/6499/example/banner";
        this.AdManagerRewardedAdsTestUnitId = "/6499/example/rewarded";
        this.AdManagerRewardedInterstitialAdsTestUnitId = "/21775744923/example/rewarded_interstitial";
        this.AdManagerNativeAdsTestUnitId = "/6499/example/native";
        this.AdManagerNativeVideoAdsTestUnitId = "/6499/example/native-video";



        // Both references point at the form's activity; see the field comment for which calls use
        // which.
        this.context = container.$context();
        this.activity = container.$context();
    }

    /**
     * Receives the adapter status map rendered by Map.toString, with one key per adapter, as a
     * single text value.
     */
    @SimpleEvent
    public void SdkInitialized(String data){
        EventDispatcher.dispatchEvent(this,"SdkInitialized",data);
    }
    /**
     * Initialization is asynchronous: this call returns at once and SdkInitialized fires later
     * from the completion listener. No function in this component waits for it or checks it before
     * loading.
     */
    @SimpleFunction
    public void InitializeSdk(){
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull @NotNull InitializationStatus initializationStatus) {
                    // Only the string form of the map reaches the blocks, so a handler has to
                    // parse text to inspect a single adapter's status.
                    SdkInitialized(initializationStatus.getAdapterStatusMap().toString());
                }
            });
    }
    //Setters

    @SimpleProperty
    public void TagForChildDirectedTreatment(int value){
        // Accepts -1, 0 and 1, the SDK values for unspecified, false and true. Any other value,
        // such as 2, throws a YailRuntimeError before the global configuration is touched.
        if(value != 0 && value !=1 && value !=-1){
            throw new YailRuntimeError("Value for TagForChildDirectedTreatment can either be 1,0 or -1. Read Documentation Carefully", "RuntimeError");

        }
        // Starts from the current global configuration through toBuilder, so the under-age tag,
        // the content rating and the test device ids set earlier survive, and only this tag
        // changes.
        RequestConfiguration requestConfiguration =
                MobileAds.getRequestConfiguration()
                        .toBuilder()
                        .setTagForChildDirectedTreatment(value)
                        .build();
        // MobileAds holds one configuration for the whole process, so the tag applies to every
        // format in both families for requests built after this call.
        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    @SimpleProperty
    public void TagForUnderAgeOfConsent(int value){
        // Uses the same -1, 0 and 1 range as the child-directed tag. Out-of-range values throw
        // before any change is made.
        if(value != 0 && value !=1 && value !=-1){
            throw new YailRuntimeError("Value for TagForUnderAgeOfConsent can either be 1,0 or -1. Read Documentation Carefully", "RuntimeError");

        }
        // A read-modify-write of the global configuration, so the other settings are kept.
        RequestConfiguration requestConfiguration =
                MobileAds.getRequestConfiguration()
                        .toBuilder()
                        .setTagForUnderAgeOfConsent(value)
                        .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    @SimpleProperty
    public void MaxAdContentRating(String value){
        // Uppercasing makes the check case-insensitive, so "pg" is stored as "PG". A null value
        // throws a NullPointerException here rather than the YailRuntimeError below.
        String contentRating = value.toUpperCase();
        // Any value other than G, PG, T or MA after uppercasing, such as "R" or an empty string,
        // throws before the configuration changes.
        if(!(contentRating.equals("G") || contentRating.equals("MA") || contentRating.equals("PG") || contentRating.equals("T"))){
            throw new YailRuntimeError("Value for MaxAdContentRating can either be G,MA,PG or T. Read Documentation Carefully", "RuntimeError");
        }
        // Rebuilt from the current configuration so that earlier tags and test devices stay in
        // effect.
        RequestConfiguration requestConfiguration =
                MobileAds.getRequestConfiguration()
                        .toBuilder()
                        .setMaxAdContentRating(contentRating)
                        .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    @DesignerProperty
    @SimpleProperty
    public void RewardedAdUnitId(String rewardedAdUnitId) {
        // Stores the value as given, with no null or empty check and no SDK call.
        this.rewardedAdUnitId = rewardedAdUnitId;
    }

    @DesignerProperty
    @SimpleProperty
    public void BannerAdUnitId(String bannerAdUnit) {
        // Stores the designer value unchanged; nothing here validates its format.
        this.bannerAdUnit = bannerAdUnit;
    }

    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty
    public void TestMode(boolean testMode) {
        // Only stored. Each Load function reads it when it starts, so toggling it affects later
        // loads but not ads already loaded or requests already in flight.
        this.testMode = testMode;
    }

    @DesignerProperty
    @SimpleProperty
    public void InterstitialAdUnitId(String interstitialAdUnit) {
        // Stores the value as given, with no SDK call.
        this.interstitialAdUnit = interstitialAdUnit;
    }

    @DesignerProperty
    @SimpleProperty
    public void RewardedInterstitialAdUnitId(String rewardedInterstitialAdUnit) {
        // Stores the value as given, with no SDK call.
        this.rewardedInterstitialAdUnitId = rewardedInterstitialAdUnit;
    }

    @DesignerProperty
    @SimpleProperty
    public void AppOpenAdUnitId(String appOpenAdUnit) {
        // Stores the value as given, with no SDK call.
        this.appOpenAdUnitId = appOpenAdUnit;
    }

    @SimpleProperty
    public boolean TestMode() {
        return testMode;
    }

    /**
     * Needs LoadBanner to have run with a valid size first, since bannerAdView is assigned only
     * there; before that it raises a runtime error. The target component's view must be a
     * ViewGroup.
     */
    @SimpleFunction
    public void ShowBanner(AndroidViewComponent viewComponent){
        if(bannerAdView == null){
            throw new YailRuntimeError("No banner is loaded. Call LoadBanner first", "RuntimeError");
        }
        ViewGroup linearLayout = (ViewGroup) viewComponent.getView();
        // An Android view can have only one parent, and addView on a view that already has one
        // throws IllegalStateException. Detaching first lets ShowBanner move the same banner to
        // another arrangement, or be called twice on the same one.
        if(bannerAdView.getParent() != null){
            ((ViewGroup)bannerAdView.getParent()).removeView(bannerAdView);
        }

        // The banner is appended after the arrangement's existing children and gets the
        // arrangement's default layout parameters.
        linearLayout.addView(bannerAdView);

    }

    //--------------------------------------Banner Ad Section------------------------------------//
    @SimpleEvent
    public void BannerAdLoaded() { EventDispatcher.dispatchEvent(this, "BannerAdLoaded"); }

    /**
     * The banner events are fired from the AdListener that LoadBanner attaches, one SDK callback
     * per event.
     */
    @SimpleEvent
    public void BannerAdClosed() { EventDispatcher.dispatchEvent(this, "BannerAdClosed"); }

    /**
     * data is LoadAdError.toString() for SDK failures, which carries more than the message text
     * the full-screen formats send. It is the fixed text "This AdSize is not found" when
     * LoadBanner receives a value that is not an AdSize.
     */
    @SimpleEvent
    public void BannerAdFailedToLoad(String data) { EventDispatcher.dispatchEvent(this, "BannerAdFailedToLoad", data); }

    @SimpleEvent
    public void BannerAdOpened() { EventDispatcher.dispatchEvent(this, "BannerAdOpened"); }

    @SimpleEvent
    public void BannerAdOnImpression() { EventDispatcher.dispatchEvent(this, "BannerAdOnImpression"); }

    @SimpleEvent
    public void BannerAdClicked(){
        EventDispatcher.dispatchEvent(this, "BannerAdClicked");
    }

    /**
     * adSize is typed Object because blocks pass the SDK AdSize values from the size properties as
     * opaque objects. Anything else, such as a number or a text value, fails the instanceof check.
     */
    @SimpleFunction
    public void LoadBanner (Object adSize, String AdunitId)
    {
        if(adSize instanceof AdSize){
            // Creates a new AdView on each call. The previous one is neither detached nor
            // destroyed here, so a banner added by an earlier ShowBanner keeps its place in its
            // arrangement.
            bannerAdView = new AdView(context);
            bannerAdView.setAdSize((AdSize) adSize);
            String adUnit = AdunitId;
            // In test mode the AdunitId argument is ignored and the fixed banner test id is set
            // instead.
            if(testMode)adUnit = AdmobBannerAdsTestUnitId;
            bannerAdView.setAdUnitId(adUnit);
            // A default request with no extras. The result arrives later through the listener.
            AdRequest adRequest = new AdRequest.Builder().build();

            bannerAdView.loadAd(adRequest);
            // Each listener method forwards to the block event of the same meaning: loaded,
            // failed, opened, closed, clicked and impression.
            bannerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                    BannerAdFailedToLoad(loadAdError.toString());
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    BannerAdLoaded();

                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdImpression() {
                    BannerAdOnImpression();
                }
            });
        }else {
            // No AdView is created on this path, so bannerAdView keeps whatever an earlier
            // successful call set, and ShowBanner may still attach that older banner.
            BannerAdFailedToLoad("This AdSize is not found");
        }
    }

    /**
     * Sizes are returned as Object so they travel through blocks unchanged to LoadBanner or
     * LoadAdManagerBanner. BANNER is 320x50 dp.
     */
    @SimpleProperty
    public Object BannerSize(){
        return AdSize.BANNER;
    }
    /**
     * LARGE_BANNER is 320x100 dp.
     */
    @SimpleProperty
    public Object LargeBannerSize(){
        return AdSize.LARGE_BANNER;
    }
    /**
     * MEDIUM_RECTANGLE is 300x250 dp.
     */
    @SimpleProperty
    public Object BannerMediumRectangleSize(){
        return AdSize.MEDIUM_RECTANGLE;
    }
    /**
     * FULL_BANNER is 468x60 dp.
     */
    @SimpleProperty
    public Object FullSizeBannerSize(){
        return AdSize.FULL_BANNER;
    }
    /**
     * Width and height are in dp and are not checked here. CustomBannerSize(320, 50) gives the
     * same dimensions as BannerSize.
     */
    @SimpleFunction
    public Object CustomBannerSize(int width, int height){
        return new AdSize(width,height);
    }
    /**
     * A size whose width follows the screen width instead of a fixed dp value.
     */
    @SimpleProperty
    public Object SmartBannerSize(){
        return AdSize.SMART_BANNER;
    }
    /**
     * WIDE_SKYSCRAPER is 160x600 dp.
     */
    @SimpleProperty
    public Object BannerAdSizeWideSkyScraper(){
        return AdSize.WIDE_SKYSCRAPER;
    }
    /**
     * LEADERBOARD is 728x90 dp.
     */
    @SimpleProperty
    public Object BannerAdSizeLeaderBoardBanner(){
        return AdSize.LEADERBOARD;
    }
    /**
     * FLUID lets the ad's height follow its content instead of a fixed value.
     */
    @SimpleProperty
    public Object BannerAdSizeFluid(){
        return AdSize.FLUID;
    }

    //--------------------------------------RewardedVideo Ad Section------------------------------------//
    @SimpleEvent
    public void RewardedAdLoaded() {
        EventDispatcher.dispatchEvent(this, "RewardedAdLoaded");
    }
    /**
     * Receives LoadAdError.getMessage(), the message text without the numeric code.
     */
    @SimpleEvent
    public void RewardedAdFailedToLoad(String data) {
        EventDispatcher.dispatchEvent(this, "RewardedAdFailedToLoad",data);
    }
    /**
     * Fires when a loaded ad could not be displayed after ShowRewardedAd. This differs from
     * RewardedAdFailedToShowAd, which fires when there was no ad to show.
     */
    @SimpleEvent
    public void RewardedAdFailedToShowFullScreenContent(String data) {
        EventDispatcher.dispatchEvent(this, "RewardedAdFailedToShowFullScreenContent",data);
    }
    @SimpleEvent
    public void RewardedAdShowedFullScreenContent() {
        EventDispatcher.dispatchEvent(this, "RewardedAdShowedFullScreenContent");
    }
    @SimpleEvent
    public void RewardedAdDismissedFullScreenContent() {
        EventDispatcher.dispatchEvent(this, "RewardedAdDismissedFullScreenContent");
    }
    @SimpleEvent
    public void RewardedAdImpression() {
        EventDispatcher.dispatchEvent(this, "RewardedAdImpression");
    }
    @SimpleEvent
    public void RewardedAdClicked() {
        EventDispatcher.dispatchEvent(this, "RewardedAdClicked");
    }
    /**
     * Loading is asynchronous and the result arrives through the callback below. If two calls
     * overlap, mRewardedAd ends up holding whichever ad's callback runs last.
     */
    @SimpleFunction
    public void LoadRewarded (String AdUnitId){
        String adUnit = AdUnitId;
        AdRequest adRequest = new AdRequest.Builder().build();
        if(testMode){
            // The test id replaces the argument only when testMode is set. The argument is
            // otherwise passed to the SDK unchecked, including null.
            adUnit = AdmobRewardedAdsTestUnitId;
        }
        RewardedAd.load(context, adUnit,adRequest,new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull @NotNull RewardedAd rewardedAd) {
                // Stored before RewardedAdLoaded fires, so a ShowRewardedAd call made from that
                // event's handler finds the ad.
                mRewardedAd = rewardedAd;
                // The full-screen callback is attached before the loaded event, so a show started
                // from that handler already reports showed, dismissed, impression and click
                // events.
                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
                        RewardedAdFailedToShowFullScreenContent(adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        RewardedAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        RewardedAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdImpression() {
                        RewardedAdImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        RewardedAdClicked();
                    }
                });
                // Fires only after both the field and the callback are in place.
                RewardedAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                // Only the message text is forwarded; the error code is dropped.
                RewardedAdFailedToLoad(loadAdError.getMessage());
            }
        });
    }

    /**
     * amount and type come from the RewardItem. A null type is sent as an empty string, so type is
     * never null in the event.
     */
    @SimpleEvent
    public void RewardedAdGotRewardItem(int amount, String type) {
        EventDispatcher.dispatchEvent(this, "RewardedAdGotRewardItem",amount,type);
    }

    /**
     * Fired by ShowRewardedAd when no rewarded ad has loaded yet; nothing is thrown.
     */
    @SimpleEvent
    public void  RewardedAdFailedToShowAd(){
        EventDispatcher.dispatchEvent(this, "RewardedAdFailedToShowAd");
    }

    @SimpleFunction
    public void ShowRewardedAd(){
        if(mRewardedAd != null){
            // show needs the Activity rather than a plain Context. The reward listener is passed
            // with each show call, so each reward event belongs to the show that produced it.
            mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull @NotNull RewardItem rewardItem) {
                    // Example: a reward of 10 "coins" fires RewardedAdGotRewardItem(10, "coins"),
                    // and the same reward with a null type fires (10, "").
                    RewardedAdGotRewardItem(rewardItem.getAmount(),(rewardItem.getType() != null ? rewardItem.getType() : ""));
                }
            });
        }else{
            // The null test is the only guard; an ad that has already been shown stays in the
            // field and is passed to show() again.
            RewardedAdFailedToShowAd();
        }
    }

    //--------------------------------------App Open Ad Section------------------------------------//
    @SimpleEvent
    public void AppOpenAdLoaded(){
        EventDispatcher.dispatchEvent(this,"AppOpenAdLoaded");
    }
    @SimpleEvent
    public void AppOpenAdFailedToLoad(String data){
        // data is the LoadAdError message text only.
        EventDispatcher.dispatchEvent(this, "AppOpenAdFailedToLoad", data);
    }
    @SimpleEvent
    public void AppOpenAdFailedToShowFullScreenContent(String data){
        EventDispatcher.dispatchEvent(this, "AppOpenAdFailedToShowFullScreenContent", data);
    }
    @SimpleEvent
    public void AppOpenAdShowedFullScreenContent(){
        EventDispatcher.dispatchEvent(this, "AppOpenAdShowedFullScreenContent");
    }
    @SimpleEvent
    public void AppOpenAdDismissedFullScreenContent(){
        EventDispatcher.dispatchEvent(this, "AppOpenAdDismissedFullScreenContent");
    }
    @SimpleEvent
    public void AppOpenAdImpression(){
        EventDispatcher.dispatchEvent(this, "AppOpenAdImpression");
    }
    @SimpleEvent
    public void AppOpenAdClicked(){
        EventDispatcher.dispatchEvent(this, "AppOpenAdClicked");
    }
    /**
     * appOpenOrientation is expected to be one of the two orientation properties below, and it is
     * passed straight to AppOpenAd.load without a check.
     */
    @SimpleFunction
    public void LoadAppopenAds(int appOpenOrientation,String AdUnitId){
        String adUnit = AdUnitId;
        if(testMode){
            // Test mode uses the APP_OPEN_TEST_AD_UNIT_ID constant rather than the
            // AdmobAppOpenAdsTestUnitId field; both hold the same string.
            adUnit = APP_OPEN_TEST_AD_UNIT_ID;
        }
        // The null check runs after the test swap, so a null id is accepted in test mode. Outside
        // test mode a null id throws before any request is made. An empty string passes this
        // check.
        if (adUnit == null){
            throw new YailRuntimeError("No AdUnitId is provided", "RuntimeError");
        }
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(context,adUnit,request,appOpenOrientation,new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull @NotNull AppOpenAd appOpenAd) {
                // The outer field is named explicitly because the callback parameter has the same
                // name, and a bare name would refer to the parameter.
                PhoneixMob.this.appOpenAd = appOpenAd;
                // The callback is set on the loaded ad before AppOpenAdLoaded fires, so a show
                // started from that handler reports its events.
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
                        AppOpenAdFailedToShowFullScreenContent(adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AppOpenAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AppOpenAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdImpression() {
                        AppOpenAdImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        AppOpenAdClicked();
                    }
                });
                // Fires after the field and the callback are set.
                AppOpenAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                // Only the message text is forwarded.
                AppOpenAdFailedToLoad(loadAdError.getMessage());
            }
        });
    }
    @SimpleEvent
    public void AppOpenFailedToShowAd() {
        EventDispatcher.dispatchEvent(this, "AppOpenFailedToShowAd");
    }
    @SimpleFunction
    public void ShowAppopenAd() {
        // appOpenAd stays null until a load succeeds; until then AppOpenFailedToShowAd fires
        // instead of a show.
        if(appOpenAd != null){
            appOpenAd.show(activity);
        }else{
            AppOpenFailedToShowAd();
        }
    }
    /**
     * Returns the SDK's int constant, to pass as appOpenOrientation to LoadAppopenAds.
     */
    @SimpleProperty
    public int AdmobAppOpenOrientationLandscape(){
        return AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE;
    }

    /**
     * Returns the SDK's portrait constant for the same parameter.
     */
    @SimpleProperty
    public int AdmobAppOpenOrientationPortrait(){
        return AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT;
    }

    //--------------------------------------Native Ad Section------------------------------------//
    @SimpleEvent
    public void AdmobNativeAdvancedAdFailedToLoad(int errorCode,String errorMessage){
        // errorCode is LoadAdError.getCode() and errorMessage its message, both taken in the
        // loader's AdListener.
        EventDispatcher.dispatchEvent(this,"AdmobNativeAdvancedAdFailedToLoad",errorCode,errorMessage);
    }
    @SimpleEvent
    public void AdmobNativeAdvancedAdLoaded(String adUnit, String callToAction, String headline, String body, Object icon, String price, double starRating, Object mediaContent, Object AdView, boolean isCustomClickGestureEnabled, boolean isCustomMuteThisAdEnabled){
        // Carries the loaded ad's asset values. A missing icon arrives as null and a missing star
        // rating as 0.0, and adUnit is the id the block passed, even in test mode.
        EventDispatcher.dispatchEvent(this,"AdmobNativeAdvancedAdLoaded",adUnit,callToAction,headline,body,icon,price,starRating,mediaContent,AdView,isCustomClickGestureEnabled,isCustomMuteThisAdEnabled);
    }

    @SimpleEvent
    public void AdmobNativeAdvancedAdUnconfirmedClickCancelled(){
    EventDispatcher.dispatchEvent(this,"AdmobNativeAdvancedAdUnconfirmedClickCancelled");
    }
    @SimpleEvent
    public void AdmobNativeAdvancedAdClicked(){
        EventDispatcher.dispatchEvent(this,"AdmobNativeAdvancedAdClicked");
    }
    @SimpleEvent
    public void AdmobNativeAdvancedAdUnconfirmedClickReceived(String data){
        // data is the String the SDK passes to onUnconfirmedClickReceived, forwarded unchanged.
        EventDispatcher.dispatchEvent(this,"AdmobNativeAdvancedAdUnconfirmedClickReceived",data);
    }

    @SimpleFunction
    public boolean IsAdmobNativeAdvancedAdLoading(){
        // With no load started there is no loader, so the function reports false until
        // LoadNativeAdvancedAd has run once.
        if(nativeAdLoader == null)return false;
        // isLoading reflects only the loader from the latest LoadNativeAdvancedAd call.
        return nativeAdLoader.isLoading();
    }

    @SimpleFunction
    public void RegisterAdmobNativeAds(HVArrangement ad_container, HVArrangement mediaContainer,  Image assetad_app_icon, Label assetad_headline, Label assetad_body, com.google.appinventor.components.runtime.Button assetad_call_to_action, Label assetad_star_rating, Label assetad_price){
        // Call this before LoadNativeAdvancedAd, because the load callback reads these fields and
        // throws a NullPointerException if layout or mediaLayout is still null. Both arrangements'
        // views must be FrameLayouts, or the casts throw a ClassCastException here.
        layout = (FrameLayout) ad_container.getView();
        mediaLayout = (FrameLayout) mediaContainer.getView();
        // The Image, Label and Button components must have an ImageView, a TextView and an android
        // Button as their views, matching the casts the load callback makes when it fills them.
        iconView = (ImageView) assetad_app_icon.getView();
        headline = (TextView) assetad_headline.getView();
        body = (TextView) assetad_body.getView();
        callToActionButton = (Button) assetad_call_to_action.getView();
        rating = (TextView) assetad_star_rating.getView();
        price = (TextView) assetad_price.getView();
    }
    @SimpleFunction
    public void LoadNativeAdvancedAd(String AdUnitId){
        // In test mode the fixed native test id is requested, but the loaded event still reports
        // the AdUnitId argument.
        String unitId;
        if(testMode){
            unitId = AdmobNativeAdvancedAdsTestUnitId;
        }else{
            unitId = AdUnitId;
        }

        // A new loader is built on each call, so a previous loader's request can still complete
        // and run its own callback, which writes to the same fields.
        nativeAdLoader = new AdLoader.Builder(context, unitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The outer class field is named explicitly because the callback parameter
                        // shadows it; the functions that destroy or click the ad use this field.
                        // The ad from the previous load is destroyed; its view is replaced below.
                        if (PhoneixMob.this.nativeAd != null) PhoneixMob.this.nativeAd.destroy();
                        PhoneixMob.this.nativeAd = nativeAd;
                        // The unconfirmed-click callbacks feed two events.
                        // CancelUnconfirmedClickForNativeAd acts on this same ad through the
                        // nativeAd field.
                        nativeAd.setUnconfirmedClickListener(new NativeAd.UnconfirmedClickListener() {
                            @Override
                            public void onUnconfirmedClickCancelled() {
                                AdmobNativeAdvancedAdUnconfirmedClickCancelled();
                            }

                            @Override
                            public void onUnconfirmedClickReceived(String s) {
                                AdmobNativeAdvancedAdUnconfirmedClickReceived(s);
                            }
                        });
                        nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                // valueMicros is in millionths of the currency unit, so 25000
                                // micros in USD is 0.025 dollars. precisionType is passed as the
                                // SDK's int value.
                                AdmobNativeAdvancedAdPaidEvent(adValue.getCurrencyCode(),adValue.getPrecisionType(),adValue.getValueMicros());
                            }
                        });
                        // A fresh NativeAdView is built for each ad. The previous one is destroyed
                        // by templateOf when its template is taken back out below.
                        nativeAdView = new NativeAdView(context);
                        // The view fills the container's width and is only as tall as its content
                        // needs.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                        nativeAdView.setLayoutParams(params);
                        // The container must already hold at least one child, or getChildAt(0)
                        // returns null and addView below throws. Its first child is the
                        // designer-built template that holds the asset views, and it is moved
                        // inside the NativeAdView so those views sit under the view that tracks
                        // them. On a later load the first child is the NativeAdView from the
                        // previous load, and the template is taken out of it.
                        View container = layout.getChildAt(0);
                        layout.removeView(container);
                        container = templateOf(container);
                        nativeAdView.addView(container);
                        layout.addView(nativeAdView);
                        // The registered asset views are bound by reference, so the same
                        // components are refilled for every ad that loads.
                        nativeAdView.setHeadlineView(headline);
                        nativeAdView.setBodyView(body);
                        nativeAdView.setIconView(iconView);
                        nativeAdView.setCallToActionView(callToActionButton);
                        nativeAdView.setStarRatingView(rating);
                        nativeAdView.setPriceView(price);

                        // Create the media view and add it to the desired container.
                        MediaView mediaView = new MediaView(context);
                        // The media view is centred horizontally and sized to its content inside
                        // mediaLayout.
                        mediaView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER_HORIZONTAL) );
                        // Emptying mediaLayout removes the previous ad's MediaView, so after each
                        // load exactly one MediaView is in it.
                        mediaLayout.removeAllViews();
                        mediaLayout.addView(mediaView);

                        // Set the media view to the native ad view hierarchy.
                        nativeAdView.setMediaView(mediaView);

                        ((TextView)nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                        // getMediaView returns the view set just above, so the media content goes
                        // into the new MediaView.
                        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                        // A missing body is made INVISIBLE and keeps its space, while a missing
                        // price or star rating below is set GONE and collapses. Every asset view
                        // is set VISIBLE again when present, so a later ad that has it shows it.
                        if (nativeAd.getBody() == null) {
                            // The view null check covers a NativeAdView with no body view bound;
                            // the else branch relies on the registered body view being present.
                            if (nativeAdView.getBodyView() != null)
                                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView)nativeAdView.getBodyView()).setText(nativeAd.getBody());
                        }

                        // A missing icon hides the ImageView but keeps its space. The previous
                        // ad's drawable stays in it, hidden.
                        if (nativeAd.getIcon() == null) {
                            if (nativeAdView.getIconView() != null)
                                nativeAdView.getIconView().setVisibility(View.INVISIBLE);
                        } else {
                            ((ImageView)nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                            nativeAdView.getIconView().setVisibility(View.VISIBLE);
                        }

                        // The call-to-action button is hidden but keeps its space when the ad has
                        // no call to action, and its text is replaced when it has one.
                        if (nativeAd.getCallToAction() == null) {
                            if (nativeAdView.getCallToActionView() != null)
                                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button)nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }

                        // A missing price collapses the price view, so the views after it move up.
                        if (nativeAd.getPrice() == null) {
                            if (nativeAdView.getPriceView() != null)
                                nativeAdView.getPriceView().setVisibility(View.GONE);
                        } else {
                            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView)nativeAdView.getPriceView()).setText(nativeAd.getPrice());
                        }

                        // getStarRating returns a Double. String.valueOf turns 4.5 into "4.5", and
                        // a null rating collapses the view instead.
                        if (nativeAd.getStarRating() == null) {
                            if (nativeAdView.getStarRatingView() != null)
                                nativeAdView.getStarRatingView().setVisibility(View.GONE);
                        } else {
                            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                            ((TextView)nativeAdView.getStarRatingView()).setText(String.valueOf(nativeAd.getStarRating()));
                        }

                        // Associate the native ad view with the native ad object,
                        // after the ad views have been populated.
                        nativeAdView.setNativeAd(nativeAd);
                        // Clears every other child of the container, leaving the NativeAdView as
                        // its only child. The next load then finds it at index 0 and takes the
                        // template back out of it.
                        layout.removeAllViews();
                        layout.addView(nativeAdView);
                        // Both the container and the ad view are forced VISIBLE, so a container
                        // hidden in the designer appears once an ad has loaded.
                        layout.setVisibility(View.VISIBLE);
                        nativeAdView.setVisibility(View.VISIBLE);
                        List<String> imageUrlStrings= new ArrayList<String>();
                        for (NativeAd.Image image : nativeAd.getImages()) {
                            imageUrlStrings.add(image.getUri().toString());
                        }

                        // Example: an ad with headline "Game", no icon and no rating fires the
                        // event with headline "Game", icon null and starRating 0.0.
                        AdmobNativeAdvancedAdLoaded(AdUnitId, nativeAd.getCallToAction(), nativeAd.getHeadline(), nativeAd.getBody(), (nativeAd.getIcon() == null) ? null : nativeAd.getIcon().getDrawable(),nativeAd.getPrice() ,(nativeAd.getStarRating() == null) ? 0.0 : nativeAd.getStarRating() , nativeAd.getMediaContent(), adView, nativeAd.isCustomClickGestureEnabled(), nativeAd.isCustomMuteThisAdEnabled());
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Each AdListener method calls super first and then fires the matching
                        // event. onAdFailedToLoad sends the code and the message separately,
                        // unlike the full-screen formats.
                        super.onAdFailedToLoad(loadAdError);
                        AdmobNativeAdvancedAdFailedToLoad(loadAdError.getCode(),loadAdError.getMessage());
                    }
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdmobNativeAdvancedAdClicked();
                    }
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        NativeAdvancedAdClosed();
                    }
                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        NativeAdvancedAdImpression();
                    }
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        NativeAdvancedAdOpened();

                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        // The request uses defaults, and the outcome arrives through the listeners above.
        nativeAdLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The designer-built template taken from a native ad container: its first child itself or,
     * on a later load, the previous NativeAdView there, which is destroyed and gives up the
     * template, so the views do not nest.
     */
    private static View templateOf(View firstChild) {
        // A first child that is not a NativeAdView is the untouched designer template, returned as
        // it is.
        if (!(firstChild instanceof NativeAdView)) {
            return firstChild;
        }
        NativeAdView previous = (NativeAdView) firstChild;
        // The previous NativeAdView is destroyed because the caller has already built its
        // replacement.
        previous.destroy();
        // Index 0 holds the template that a loader added to this NativeAdView on the earlier load.
        View template = previous.getChildAt(0);
        // Detaching leaves the template without a parent, which addView on the new NativeAdView
        // requires; otherwise that call throws IllegalStateException.
        previous.removeView(template);
        return template;
    }

    @SimpleEvent
    public void NativeAdvancedAdClosed(){
        // Fired from the native loader's AdListener onAdClosed.
        EventDispatcher.dispatchEvent(this,"NativeAdvancedAdClosed");
    }
    @SimpleEvent
    public void NativeAdvancedAdImpression(){
        EventDispatcher.dispatchEvent(this,"NativeAdvancedAdImpression");
    }
    @SimpleEvent
    public void NativeAdvancedAdOpened(){
        EventDispatcher.dispatchEvent(this,"NativeAdvancedAdOpened");
    }

    @SimpleFunction
    public void DestroyNativeAd(){
        // Does nothing before the first ad has loaded. nativeAd and nativeAdView are set in the
        // same callback, so once nativeAd is set the view exists too.
        if(nativeAd != null){
            nativeAd.destroy();
            nativeAdView.destroy();
        }
    }

    @SimpleFunction
    public void CancelUnconfirmedClickForNativeAd(){
        // Each of these helpers checks nativeAd first and is a no-op until an ad has loaded.
        if(nativeAd != null){
            nativeAd.cancelUnconfirmedClick();
        }
    }

    @SimpleFunction
    public void EnableCustomClickGestureForNativeAd(){
        if(nativeAd != null){
            // Pairs with RecordCustomNativeAdClickGesture. The loaded event's
            // isCustomClickGestureEnabled value shows whether the ad allows custom gestures.
            nativeAd.enableCustomClickGesture();
        }
    }

    @SimpleFunction
    public void PerformNativeAdClick(){
        if(nativeAd != null){
            // performClick is passed an empty Bundle.
            nativeAd.performClick(new Bundle());
        }
    }

    @SimpleFunction
    public void RecordCustomNativeAdClickGesture(){
        if(nativeAd != null){
            // Acts on the latest loaded Admob native ad only, not on the video ad.
            nativeAd.recordCustomClickGesture();
        }
    }
    @SimpleEvent
    public void AdmobNativeAdvancedAdPaidEvent(String currencyCode,int precisionType,long valueMircro){
        // valueMircro is the SDK value in micros; for example, 1200000 means 1.2 units of
        // currencyCode.
        EventDispatcher.dispatchEvent(this,"AdmobNativeAdvancedAdPaidEvent",currencyCode,precisionType,valueMircro);
    }

    //----------------------------------Native Video Ad Section----------------------------------//
    @SimpleEvent
    public void NativeAdvancedAdVideoStarted(){
        // Fired from the VideoController callbacks set in LoadNativeAdvancedVideoAd.
        EventDispatcher.dispatchEvent(this,"NativeAdvancedAdVideoStarted");
    }
    @SimpleFunction
    public void LoadNativeAdvancedVideoAd(String AdUnitId){
        String unitId;
        if(testMode){
            // The test id replaces the argument; the loaded event still reports the AdUnitId
            // argument.
            unitId = AdmobNativeAdvancedVideoAdsTestUnitId;
        }else{
            unitId = AdUnitId;
        }

        // Unlike the image loader, the options ask for video with sound from the start and for
        // custom mute-this-ad support, whose availability the loaded event reports as
        // isCustomMuteThisAdEnabled.
        nativeVideoAdLoader = new AdLoader.Builder(context, unitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Replaced by each loaded video ad, independent of nativeAd.
                        // The ad from the previous load is destroyed; its view is replaced below.
                        if (nativeVideoAd != null) nativeVideoAd.destroy();
                        nativeVideoAd = nativeAd;

                        // Get the video controller for the ad.
                        VideoController vc = nativeAd.getMediaContent().getVideoController();

                        // The four lifecycle callbacks map to the started, played, paused and
                        // ended events. The controller comes from this ad's media content, so the
                        // callbacks belong to this ad only.
                        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                            @Override
                            public void onVideoStart() {
                                NativeAdvancedAdVideoStarted();
                            }

                            @Override
                            public void onVideoPlay() {
                                NativeAdvancedAdVideoPlayed();
                            }

                            @Override
                            public void onVideoPause() {
                                NativeAdvancedAdVideoPaused();
                            }

                            @Override
                            public void onVideoEnd() {
                                NativeAdvancedAdVideoEnded();
                            }
                        });

                        // Separate unconfirmed-click and paid events keep video ad notifications
                        // apart from the image native ones.
                        nativeAd.setUnconfirmedClickListener(new NativeAd.UnconfirmedClickListener() {
                            @Override
                            public void onUnconfirmedClickCancelled() {
                                AdmobNativeAdvancedVideoAdUnconfirmedClickCancelled();
                            }

                            @Override
                            public void onUnconfirmedClickReceived(String s) {
                                AdmobNativeAdvancedVideoAdUnconfirmedClickReceived(s);
                            }
                        });

                        // The paid value is in micros, as for the image ad: 50000 micros is 0.05
                        // of the currency.
                        nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                AdmobNativeAdvancedVideoAdPaidEvent(adValue.getCurrencyCode(),adValue.getPrecisionType(),adValue.getValueMicros());
                            }
                        });

                        // Builds the view as for the image ad, using the v-prefixed fields from
                        // RegisterAdmobNativeVideoAds. If that registration has not run, vLayout
                        // is null and this callback throws.
                        nativeVideoAdView = new NativeAdView(context);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                        nativeVideoAdView.setLayoutParams(params);
                        // Same reparenting rule as the image ad: the registered video container
                        // must hold at least one child, and the template, its first child or the
                        // previous NativeAdView's, is moved inside the new view.
                        View container = vLayout.getChildAt(0);
                        vLayout.removeView(container);
                        container = templateOf(container);
                        nativeVideoAdView.addView(container);
                        vLayout.addView(nativeVideoAdView);
                        // The registered video asset views are bound by reference and refilled for
                        // every video ad.
                        nativeVideoAdView.setHeadlineView(vHeadline);
                        nativeVideoAdView.setBodyView(vBody);
                        nativeVideoAdView.setIconView(vIconView);
                        nativeVideoAdView.setCallToActionView(vCallToActionButton);
                        nativeVideoAdView.setStarRatingView(vRating);
                        nativeVideoAdView.setPriceView(vPrice);

                        MediaView video = new MediaView(context);
                        video.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER_HORIZONTAL) );
                        // Removes the previous MediaView so only the new video view remains in
                        // vMediaLayout.
                        vMediaLayout.removeAllViews();
                        vMediaLayout.addView(video);

                        nativeVideoAdView.setMediaView(video);
                        ((TextView)nativeVideoAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                        nativeVideoAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                        // A missing body, icon or call to action is made INVISIBLE and a missing
                        // price or rating GONE, the same as for the image ad.
                        if (nativeAd.getBody() == null) {
                            if (nativeVideoAdView.getBodyView() != null)
                                nativeVideoAdView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            nativeVideoAdView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView)nativeVideoAdView.getBodyView()).setText(nativeAd.getBody());
                        }

                        if (nativeAd.getIcon() == null) {
                            if (nativeVideoAdView.getIconView() != null)
                                nativeVideoAdView.getIconView().setVisibility(View.INVISIBLE);
                        } else {
                            ((ImageView)nativeVideoAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                            nativeVideoAdView.getIconView().setVisibility(View.VISIBLE);
                        }

                        if (nativeAd.getCallToAction() == null) {
                            if (nativeVideoAdView.getCallToActionView() != null)
                                nativeVideoAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            nativeVideoAdView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button)nativeVideoAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }

                        if (nativeAd.getPrice() == null) {
                            if (nativeVideoAdView.getPriceView() != null)
                                nativeVideoAdView.getPriceView().setVisibility(View.GONE);
                        } else {
                            nativeVideoAdView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView)nativeVideoAdView.getPriceView()).setText(nativeAd.getPrice());
                        }

                        if (nativeAd.getStarRating() == null) {
                            if (nativeVideoAdView.getStarRatingView() != null)
                                nativeVideoAdView.getStarRatingView().setVisibility(View.GONE);
                        } else {
                            nativeVideoAdView.getStarRatingView().setVisibility(View.VISIBLE);
                            ((TextView)nativeVideoAdView.getStarRatingView()).setText(String.valueOf(nativeAd.getStarRating()));
                        }
                        // Bound after every asset view has been filled in.
                        nativeVideoAdView.setNativeAd(nativeAd);
                        // Clears the container so the NativeAdView is its only child and the
                        // template can be recovered at the next load.
                        vLayout.removeAllViews();
                        vLayout.addView(nativeVideoAdView);
                        // Forces the container visible, even if it was hidden in the designer.
                        vLayout.setVisibility(View.VISIBLE);
                        nativeVideoAdView.setVisibility(View.VISIBLE);
                        List<String> imageUrlStrings= new ArrayList<String>();
                        for (NativeAd.Image image : nativeAd.getImages()) {
                            imageUrlStrings.add(image.getUri().toString());
                        }

                        // adUnit is the AdUnitId argument, not the test id used when testMode is
                        // on. A missing rating is sent as 0.0.
                        AdmobNativeAdvancedVideoAdLoaded(AdUnitId, nativeAd.getCallToAction(), nativeAd.getHeadline(), nativeAd.getBody(), (nativeAd.getIcon() == null) ? null : nativeAd.getIcon().getDrawable(),nativeAd.getPrice() ,(nativeAd.getStarRating() == null) ? 0.0 : nativeAd.getStarRating() , nativeAd.getMediaContent(), adView, nativeAd.isCustomClickGestureEnabled(), nativeAd.isCustomMuteThisAdEnabled());
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Sends the code and the message as two separate values.
                        AdmobNativeAdvancedVideoAdFailedToLoad(loadAdError.getCode(),loadAdError.getMessage());
                    }
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdmobNativeAdvancedVideoAdClicked();
                    }
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        NativeAdvancedVideoAdClosed();
                    }
                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        NativeAdvancedVideoAdImpression();
                    }
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        NativeAdvancedVideoAdOpened();

                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder()
                                .setStartMuted(false)
                                .build())
                        .setRequestCustomMuteThisAd(true)
                        .build())
                .build();
        // Starts the request; the loader's callbacks deliver the result.
        nativeVideoAdLoader.loadAd(new AdRequest.Builder().build());
    }
    @SimpleEvent
    public void NativeAdvancedVideoAdClosed(){
        EventDispatcher.dispatchEvent(this,"NativeAdvancedVideoAdClosed");
    }
    @SimpleEvent
    public void NativeAdvancedVideoAdImpression(){
        EventDispatcher.dispatchEvent(this,"NativeAdvancedVideoAdImpression");
    }
    @SimpleEvent
    public void NativeAdvancedVideoAdOpened(){
        EventDispatcher.dispatchEvent(this,"NativeAdvancedVideoAdOpened");
    }
    @SimpleEvent
    public void AdmobNativeAdvancedVideoAdPaidEvent(String currencyCode,int precisionType,long valueMircro){
        // Same micros unit as the image paid event.
        EventDispatcher.dispatchEvent(this,"AdmobNativeAdvancedVideoAdPaidEvent",currencyCode,precisionType,valueMircro);
    }
    @SimpleEvent
    public void NativeAdvancedAdVideoPlayed(){
        EventDispatcher.dispatchEvent(this,"NativeAdvancedAdVideoPlayed");
    }
    @SimpleEvent
    public void NativeAdvancedAdVideoPaused(){
        EventDispatcher.dispatchEvent(this,"NativeAdvancedAdVideoPaused");
    }
    @SimpleEvent
    public void NativeAdvancedAdVideoEnded(){
        EventDispatcher.dispatchEvent(this,"NativeAdvancedAdVideoEnded");
    }
    @SimpleEvent
    public void AdmobNativeAdvancedVideoAdFailedToLoad(int errorCode,String errorMessage){
        // errorCode and errorMessage come from the video loader's LoadAdError.
        EventDispatcher.dispatchEvent(this,"AdmobNativeAdvancedVideoAdFailedToLoad",errorCode,errorMessage);
    }
    @SimpleEvent
    public void AdmobNativeAdvancedVideoAdLoaded(String adUnit, String callToAction, String headline, String body, Object icon, String price, double starRating, Object mediaContent, Object AdView, boolean isCustomClickGestureEnabled, boolean isCustomMuteThisAdEnabled){
        EventDispatcher.dispatchEvent(this,"AdmobNativeAdvancedVideoAdLoaded",adUnit,callToAction,headline,body,icon,price,starRating,mediaContent,AdView,isCustomClickGestureEnabled,isCustomMuteThisAdEnabled);
    }

    @SimpleEvent
    public void AdmobNativeAdvancedVideoAdUnconfirmedClickCancelled(){
        EventDispatcher.dispatchEvent(this,"AdmobNativeAdvancedVideoAdUnconfirmedClickCancelled");
    }
    @SimpleEvent
    public void AdmobNativeAdvancedVideoAdClicked(){
        EventDispatcher.dispatchEvent(this,"AdmobNativeAdvancedVideoAdClicked");
    }
    @SimpleEvent
    public void AdmobNativeAdvancedVideoAdUnconfirmedClickReceived(String data){
        EventDispatcher.dispatchEvent(this,"AdmobNativeAdvancedVideoAdUnconfirmedClickReceived",data);
    }

    @SimpleFunction
    public boolean IsAdmobNativeAdvancedVideoAdLoading(){
        if(nativeVideoAdLoader == null)return false;
        // Reports only on the latest video loader.
        return nativeVideoAdLoader.isLoading();
    }
    @SimpleFunction
    public void RegisterAdmobNativeVideoAds(HVArrangement ad_container, HVArrangement mediaContainer,  Image assetad_app_icon, Label assetad_headline, Label assetad_body, com.google.appinventor.components.runtime.Button assetad_call_to_action, Label assetad_star_rating, Label assetad_price){
        // A separate registration from RegisterAdmobNativeAds with the same preconditions: call it
        // before LoadNativeAdvancedVideoAd, use FrameLayout-backed arrangements, and have a
        // template as the container's first child.
        vLayout = (FrameLayout) ad_container.getView();
        vMediaLayout = (FrameLayout) mediaContainer.getView();
        vIconView = (ImageView) assetad_app_icon.getView();
        vHeadline = (TextView) assetad_headline.getView();
        vBody = (TextView) assetad_body.getView();
        vCallToActionButton = (Button) assetad_call_to_action.getView();
        vRating = (TextView) assetad_star_rating.getView();
        vPrice = (TextView) assetad_price.getView();
    }

    @SimpleFunction
    public void AddTestDevices(YailList list){
        List<String> testDeviceIds = new ArrayList<>();
        // Each list item must be a text value, or the cast throws a ClassCastException.
        for (Object id : list.toArray()) {
           testDeviceIds.add((String) id);
        }
        // Built from a fresh builder rather than the current configuration, so earlier
        // child-directed, under-age and content-rating settings return to their defaults. Call
        // this before those properties to keep them.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // Replaces the process-wide configuration for both families.
        MobileAds.setRequestConfiguration(configuration);
    }




    //--------------------------------------Interstitial Ad Section------------------------------------//
    @SimpleEvent
    public void InterstitialAdLoaded(){
        EventDispatcher.dispatchEvent(this,"InterstitialAdLoaded");
    }

    @SimpleEvent
    public void InterstitialAdFailedToLoad(String data){
        // data is the LoadAdError message text only.
        EventDispatcher.dispatchEvent(this,"InterstitialAdFailedToLoad",data);
    }

    @SimpleEvent
    public void InterstitialAdFailedToShowFullScreenContent(String data){
        // Fires when a loaded interstitial fails to display after ShowInterstitialAd.
        EventDispatcher.dispatchEvent(this, "InterstitialAdFailedToShowFullScreenContent", data);
    }

    @SimpleEvent
    public void InterstitialAdShowedFullScreenContent(){
        EventDispatcher.dispatchEvent(this, "InterstitialAdShowedFullScreenContent");
    }

    @SimpleEvent
    public void InterstitialAdDismissedFullScreenContent(){
        EventDispatcher.dispatchEvent(this, "InterstitialAdDismissedFullScreenContent");
    }

    @SimpleEvent
    public void InterstitialAdImpression(){
        EventDispatcher.dispatchEvent(this, "InterstitialAdImpression");
    }
    @SimpleEvent
    public void InterstitialAdClicked(){
        EventDispatcher.dispatchEvent(this, "InterstitialAdClicked");
    }



    @SimpleFunction
    public void LoadInterstitialAd(String AdUnitId){
        // Built before the id is chosen; the request itself does not depend on the id.
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnit = AdUnitId;
        if(testMode){
            // The fixed interstitial test id replaces the argument in test mode.
            adUnit = AdmobInterstitialAdTestUnitId;
        }

        // Asynchronous. If calls overlap, the ad whose callback runs last is kept.
        InterstitialAd.load(context,adUnit, adRequest,new InterstitialAdLoadCallback(){
            @Override
            public void onAdLoaded(@NonNull @NotNull InterstitialAd interstitialAd) {
                // Stored before InterstitialAdLoaded fires, so a show from that handler finds it.
                mInterstitialAd = interstitialAd;
                // Each full-screen callback forwards to the block event of the same meaning.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
                        InterstitialAdFailedToShowFullScreenContent(adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        InterstitialAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        InterstitialAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdImpression() {
                        InterstitialAdImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        InterstitialAdClicked();
                    }
                });
                // Fires after the field and the callback are set.
                InterstitialAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                // Only the message is forwarded; the field keeps any earlier ad.
                InterstitialAdFailedToLoad(loadAdError.getMessage());
            }
        });
    }

    @SimpleEvent
    public void InterstitialFailedToShowAd(){
        // Fired by ShowInterstitialAd when no interstitial has loaded yet.
        EventDispatcher.dispatchEvent(this, "InterstitialFailedToShowAd");
    }

    @SimpleFunction
    public void ShowInterstitialAd(){
        if(mInterstitialAd != null){
            // The ad stays in the field after showing, so the null test does not tell whether it
            // has already been shown.
            mInterstitialAd.show(activity);
        }else{
            InterstitialFailedToShowAd();
        }
    }


    //--------------------------------------Rewarded Interstitial Ad Section------------------------------------//
    @SimpleEvent
    public void RewardedInterstitialAdLoaded(){
        EventDispatcher.dispatchEvent(this, "RewardedInterstitialAdLoaded");
    }
    @SimpleEvent
    public void RewardedInterstitialAdFailedToLoad(){
        // This failure event carries no message or code, because the load callback does not pass
        // the LoadAdError on.
        EventDispatcher.dispatchEvent(this, "RewardedInterstitialAdFailedToLoad");
    }
    @SimpleEvent
    public void RewardedInterstitialAdFailedToShowFullScreenContent(String data){
        // data is the AdError message from a failed display.
        EventDispatcher.dispatchEvent(this, "RewardedInterstitialAdFailedToShowFullScreenContent", data);
    }
    @SimpleEvent
    public void RewardedInterstitialAdShowedFullScreenContent(){
        EventDispatcher.dispatchEvent(this, "RewardedInterstitialAdShowedFullScreenContent");
    }
    @SimpleEvent
    public void RewardedInterstitialAdDismissedFullScreenContent(){
        EventDispatcher.dispatchEvent(this, "RewardedInterstitialAdDismissedFullScreenContent");
    }
    @SimpleEvent
    public void RewardedInterstitialAdImpression(){
        EventDispatcher.dispatchEvent(this, "RewardedInterstitialAdImpression");
    }
    @SimpleEvent
    public void RewardedInterstitialAdClicked(){
        EventDispatcher.dispatchEvent(this, "RewardedInterstitialAdClicked");
    }
    @SimpleFunction
    public void LoadRewardedInterstitialAd(String AdUnitId){
        String adUnit = AdUnitId;
        if(testMode){
            // The rewarded interstitial test id replaces the argument in test mode.
            adUnit = AdmobRewardedInterstitialAdsTestUnitId;
        }

        // Asynchronous load with a default request built inline.
        RewardedInterstitialAd.load(context,adUnit, new AdRequest.Builder().build(),new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull @NotNull RewardedInterstitialAd ad) {
                // Stored before the loaded event, so a show from that handler finds it.
                mRewardedInterstitialAd = ad;
                mRewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
                        RewardedInterstitialAdFailedToShowFullScreenContent(adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        RewardedInterstitialAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        RewardedInterstitialAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdImpression() {
                        RewardedInterstitialAdImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        RewardedInterstitialAdClicked();
                    }
                });
                // Fires after the callback is attached.
                RewardedInterstitialAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                // The LoadAdError is not forwarded.
                RewardedInterstitialAdFailedToLoad();
            }
        });
    }

    @SimpleEvent
    public void RewardedInterstitialGotRewardItem(int amount, String type) {
        // A null reward type arrives as an empty string, as for rewarded ads.
        EventDispatcher.dispatchEvent(this, "RewardedInterstitialGotRewardItem",amount,type);
    }

    @SimpleEvent
    public void RewardedInterstitialFailedToShowAd(){
        EventDispatcher.dispatchEvent(this, "RewardedInterstitialFailedToShowAd");
    }

    @SimpleFunction
    public void ShowRewardedInterstitialAd(){
        if(mRewardedInterstitialAd != null){
            // The reward listener is passed with each show, so each reward event belongs to that
            // show.
            mRewardedInterstitialAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull @NotNull RewardItem rewardItem) {
                    // Example: a reward of 5 "lives" fires RewardedInterstitialGotRewardItem(5,
                    // "lives").
                    RewardedInterstitialGotRewardItem(rewardItem.getAmount(),(rewardItem.getType() != null ? rewardItem.getType() : ""));
                }
            });
        }else{
            // No exception when nothing has loaded; this event fires instead.
            RewardedInterstitialFailedToShowAd();
        }
    }

    @SimpleProperty(description = "Admob Banner Ads Test Unit Id")
    public String AdmobBannerAdsTestUnitId(){
        // Returns the id LoadBanner sets in test mode, which a block can also pass as AdunitId
        // directly.
        return AdmobBannerAdsTestUnitId;
    }

    @SimpleProperty(description = "Admob Rewarded Video Ads Test Unit Id")
    public String AdmobRewardedAdsTestUnitId(){
        // The id LoadRewarded uses in test mode.
        return AdmobRewardedAdsTestUnitId;
    }

    @SimpleProperty(description = "Admob Rewarded Interstitial Ads Test Unit Id")
    public String AdmobRewardedInterstitialAdsTestUnitId(){
        // The id LoadRewardedInterstitialAd uses in test mode.
        return AdmobRewardedInterstitialAdsTestUnitId;
    }
    @SimpleProperty(description = "Admob Interstitial Ads Test Unit Id")
    public String AdmobInterstitialAdTestUnitId(){
        // The id LoadInterstitialAd uses in test mode.
        return AdmobInterstitialAdTestUnitId;
    }

    @SimpleProperty(description = "Admob Native Advanced Ads Test Unit Id")
    public String AdmobNativeAdvancedAdsTestUnitId(){
        // The id LoadNativeAdvancedAd uses in test mode.
        return AdmobNativeAdvancedAdsTestUnitId;
    }

    @SimpleProperty(description = "Admob Native Advanced Video Ads Test Unit Id")
    public String AdmobNativeAdvancedVideoAdsTestUnitId(){
        // The id LoadNativeAdvancedVideoAd uses in test mode.
        return AdmobNativeAdvancedVideoAdsTestUnitId;
    }

    @SimpleProperty(description = "Admob AppOpen Ads Test Unit Id")
    public String AdmobAppOpenAdsTestUnitId(){
        // Same string as the APP_OPEN_TEST_AD_UNIT_ID constant that LoadAppopenAds uses in test
        // mode.
        return AdmobAppOpenAdsTestUnitId;
    }


    //Getters
    @SimpleProperty(description = "AdManager Interstitial Ads Test Unit Id")
    public String AdManagerInterstitialAdTestUnitId(){
        // The id LoadAdManagerInterstitialAd uses in test mode.
        return AdManagerInterstitialAdTestUnitId;
    }

    @SimpleProperty(description = "AdManager Rewarded Ads Test Unit Id")
    public String AdManagerRewardedAdsTestUnitId(){
        // The id LoadAdManagerRewarded uses in test mode.
        return AdManagerRewardedAdsTestUnitId;
    }

    @SimpleProperty(description = "AdManager Rewarded Interstitial Ads Test Unit Id")
    public String AdManagerRewardedInterstitialAdsTestUnitId(){
        // The id LoadAdManagerRewardedInterstitialAd uses in test mode.
        return AdManagerRewardedInterstitialAdsTestUnitId;
    }

    @SimpleProperty(description = "AdManager AppOpen Ads Test Unit Id")
    public String AdManagerAppOpenAdsTestUnitId(){
        // The id LoadAdManagerAppopenAds uses in test mode.
        return AdManagerAppOpenAdsTestUnitId;
    }

    @SimpleProperty(description = "AdManager Banner Ads Test Unit Id")
    public String AdManagerBannerAdsTestUnitId(){
        // The id LoadAdManagerBanner uses in test mode.
        return AdManagerBannerAdsTestUnitId;
    }

    @SimpleProperty(description = "AdManager Native Ads Test Unit Id")
    public String AdManagerNativeAdsTestUnitId(){
        // The id LoadAdManagerNativeAdvancedAd uses in test mode.
        return AdManagerNativeAdsTestUnitId;
    }

    @SimpleProperty(description = "AdManager Native Video Ads Test Unit Id")
    public String AdManagerNativeVideoAdsTestUnitId(){
        // The id LoadAdManagerNativeAdvancedVideoAd uses in test mode.
        return AdManagerNativeVideoAdsTestUnitId;

    }

    @DesignerProperty
    @SimpleProperty
    public void AdManagerRewardedAdUnitId(String rewardedAdUnitId) {
        // Stores the value as given, with no check and no SDK call.
        this.admRewardedAdUnitId = rewardedAdUnitId;
    }

    @DesignerProperty
    @SimpleProperty
    public void AdManagerBannerAdUnitId(String bannerAdUnit) {
        // Stores the value as given, with no check and no SDK call.
        this.admBannerAdUnit = bannerAdUnit;
    }

    @DesignerProperty
    @SimpleProperty
    public void AdManagerInterstitialAdUnitId(String interstitialAdUnit) {
        // Stores the value as given, with no check and no SDK call.
        this.admInterstitialAdUnit = interstitialAdUnit;
    }

    @DesignerProperty
    @SimpleProperty
    public void AdManagerRewardedInterstitialAdUnitId(String rewardedInterstitialAdUnit) {
        // Stores the value as given, with no check and no SDK call.
        this.admRewardedInterstitialAdUnitId = rewardedInterstitialAdUnit;
    }

    @DesignerProperty
    @SimpleProperty
    public void AdManagerAppOpenAdUnitId(String appOpenAdUnit) {
        // Stores the value as given, with no check and no SDK call.
        this.admAppOpenAdUnitId = appOpenAdUnit;
    }


    //--------------------------------------Banner Ad Section------------------------------------//
    @SimpleFunction
    public void ShowAdManagerBanner(AndroidViewComponent viewComponent){
        // admBannerAdView is null until LoadAdManagerBanner receives an AdSize. Calling this first
        // throws a YailRuntimeError.
        if(admBannerAdView == null){
            throw new YailRuntimeError("No banner is loaded. Call LoadAdManagerBanner first", "RuntimeError");
        }
        // The arrangement's view must be a ViewGroup, or the cast throws. A separate AdView from
        // the Admob banner means both banners can be shown at once in different arrangements.
        ViewGroup linearLayout = (ViewGroup) viewComponent.getView();
        // Detaches from any current parent first, because a view with a parent cannot be added
        // again.
        if(admBannerAdView.getParent() != null){
            ((ViewGroup)admBannerAdView.getParent()).removeView(admBannerAdView);
        }

        linearLayout.addView(admBannerAdView);

    }

    @SimpleEvent
    public void AdManagerBannerAdLoaded() { EventDispatcher.dispatchEvent(this, "AdManagerBannerAdLoaded"); }
    @SimpleEvent
    public void AdManagerBannerAdClosed() { EventDispatcher.dispatchEvent(this, "AdManagerBannerAdClosed"); }
    /**
     * data is LoadAdError.toString(), or the fixed "This AdSize is not found" text when the size
     * argument is not an AdSize.
     */
    @SimpleEvent
    public void AdManagerBannerAdFailedToLoad(String data) { EventDispatcher.dispatchEvent(this, "AdManagerBannerAdFailedToLoad", data); }
    @SimpleEvent
    public void AdManagerBannerAdOpened() { EventDispatcher.dispatchEvent(this, "AdManagerBannerAdOpened"); }
    @SimpleEvent
    public void AdManagerBannerAdOnImpression() { EventDispatcher.dispatchEvent(this, "AdManagerBannerAdOnImpression"); }
    @SimpleEvent
    public void AdManagerBannerAdClicked(){
        EventDispatcher.dispatchEvent(this, "AdManagerBannerAdClicked");
    }

    @SimpleFunction
    public void LoadAdManagerBanner (Object adSize, String AdunitId)
    {
        // The id is copied before the size check, and in test mode it is then replaced with the Ad
        // Manager banner test id.
        String adUnit = AdunitId;
        if(adSize instanceof AdSize){
            // A new AdView on each call that has a valid size. A banner shown earlier stays where
            // ShowAdManagerBanner put it.
            admBannerAdView = new AdView(context);
            admBannerAdView.setAdSize((AdSize) adSize);
            if(testMode)adUnit = AdManagerBannerAdsTestUnitId;
            admBannerAdView.setAdUnitId(adUnit);
            AdRequest adRequest = new AdRequest.Builder().build();

            // The load is started and the listener attached in the same call; results arrive
            // through the listener.
            admBannerAdView.loadAd(adRequest);
            admBannerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    AdManagerBannerAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                    AdManagerBannerAdFailedToLoad(loadAdError.toString());
                }

                @Override
                public void onAdOpened() {
                    AdManagerBannerAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    AdManagerBannerAdLoaded();

                }

                @Override
                public void onAdClicked() {
                    AdManagerBannerAdClicked();
                }

                @Override
                public void onAdImpression() {
                    AdManagerBannerAdOnImpression();
                }
            });
        }else {
            // No AdView is created, so admBannerAdView keeps its earlier value.
            AdManagerBannerAdFailedToLoad("This AdSize is not found");
        }
    }

    @SimpleProperty
    public Object AdManagerBannerSize(){
        // Same constant as BannerSize, so the sizes from either family work with either banner
        // load.
        return AdSize.BANNER;
    }
    @SimpleProperty
    public Object AdManagerLargeBannerSize(){
        return AdSize.LARGE_BANNER;
    }
    @SimpleProperty
    public Object AdManagerBannerMediumRectangleSize(){
        return AdSize.MEDIUM_RECTANGLE;
    }
    @SimpleProperty
    public Object AdManagerFullSizeBannerSize(){
        return AdSize.FULL_BANNER;
    }
    @SimpleFunction
    public Object AdManagerCustomBannerSize(int width, int height){
        // Width and height in dp; for example, (300, 250) matches the medium rectangle size.
        return new AdSize(width,height);
    }
    @SimpleProperty
    public Object AdManagerSmartBannerSize(){
        return AdSize.SMART_BANNER;
    }
    @SimpleProperty
    public Object AdManagerBannerAdSizeWideSkyScraper(){
        return AdSize.WIDE_SKYSCRAPER;
    }
    @SimpleProperty
    public Object AdManagerBannerAdSizeLeaderBoardBanner(){
        return AdSize.LEADERBOARD;
    }
    @SimpleProperty
    public Object AdManagerBannerAdSizeFluid(){
        return AdSize.FLUID;
    }

    //--------------------------------------RewardedVideo Ad Section------------------------------------//
    @SimpleEvent
    public void AdManagerRewardedAdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedAdLoaded");
    }
    @SimpleEvent
    public void AdManagerRewardedAdFailedToLoad(String data) {
        // Receives the load error's message text only.
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedAdFailedToLoad",data);
    }
    @SimpleEvent
    public void AdManagerRewardedAdFailedToShowFullScreenContent(String data) {
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedAdFailedToShowFullScreenContent",data);
    }
    @SimpleEvent
    public void AdManagerRewardedAdShowedFullScreenContent() {
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedAdShowedFullScreenContent");
    }
    @SimpleEvent
    public void AdManagerRewardedAdDismissedFullScreenContent() {
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedAdDismissedFullScreenContent");
    }
    @SimpleEvent
    public void AdManagerRewardedAdImpression() {
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedAdImpression");
    }
    @SimpleEvent
    public void AdManagerRewardedAdClicked() {
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedAdClicked");
    }
    @SimpleFunction
    public void LoadAdManagerRewarded (String AdUnitId){
        // The argument is passed unchecked unless testMode replaces it with the Ad Manager
        // rewarded test id.
        String adUnit = AdUnitId;
        AdRequest adRequest = new AdRequest.Builder().build();
        if(testMode){
            adUnit = AdManagerRewardedAdsTestUnitId;
        }
        // Asynchronous. If calls overlap, the ad whose callback runs last stays in admRewardedAd.
        RewardedAd.load(context, adUnit,adRequest,new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull @NotNull RewardedAd rewardedAd) {
                // Stored before the loaded event so a show from that handler finds it.
                admRewardedAd = rewardedAd;
                admRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
                        AdManagerRewardedAdFailedToShowFullScreenContent(adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AdManagerRewardedAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdManagerRewardedAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdImpression() {
                        AdManagerRewardedAdImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        AdManagerRewardedAdClicked();
                    }
                });
                // Fires after the full-screen callback is in place.
                AdManagerRewardedAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                AdManagerRewardedAdFailedToLoad(loadAdError.getMessage());
            }
        });
    }

    @SimpleEvent
    public void AdManagerRewardedAdGotRewardItem(int amount, String type) {
        // A null reward type arrives as an empty string.
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedAdGotRewardItem",amount,type);
    }

    @SimpleEvent
    public void AdManagerRewardedAdFailedToShowAd(){
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedAdFailedToShowAd");
    }

    @SimpleFunction
    public void ShowAdManagerRewardedAd(){
        if(admRewardedAd != null){
            // The reward listener is given per show, so each reward event belongs to that show.
            admRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull @NotNull RewardItem rewardItem) {
                    // Example: 20 "gems" fires AdManagerRewardedAdGotRewardItem(20, "gems").
                    AdManagerRewardedAdGotRewardItem(rewardItem.getAmount(),(rewardItem.getType() != null ? rewardItem.getType() : ""));
                }
            });
        }else{
            // Fires when no Ad Manager rewarded ad has loaded yet.
            AdManagerRewardedAdFailedToShowAd();
        }
    }

    //--------------------------------------App Open Ad Section------------------------------------//
    @SimpleEvent
    public void AdManagerAppOpenAdLoaded(){
        EventDispatcher.dispatchEvent(this,"AdManagerAppOpenAdLoaded");
    }
    @SimpleEvent
    public void AdManagerAppOpenAdFailedToLoad(String data){
        EventDispatcher.dispatchEvent(this, "AdManagerAppOpenAdFailedToLoad", data);
    }
    @SimpleEvent
    public void AdManagerAppOpenAdFailedToShowFullScreenContent(String data){
        EventDispatcher.dispatchEvent(this, "AdManagerAppOpenAdFailedToShowFullScreenContent", data);
    }
    @SimpleEvent
    public void AdManagerAppOpenAdShowedFullScreenContent(){
        EventDispatcher.dispatchEvent(this, "AdManagerAppOpenAdShowedFullScreenContent");
    }
    @SimpleEvent
    public void AdManagerAppOpenAdDismissedFullScreenContent(){
        EventDispatcher.dispatchEvent(this, "AdManagerAppOpenAdDismissedFullScreenContent");
    }
    @SimpleEvent
    public void AdManagerAppOpenAdImpression(){
        EventDispatcher.dispatchEvent(this, "AdManagerAppOpenAdImpression");
    }
    @SimpleEvent
    public void AdManagerAppOpenAdClicked(){
        EventDispatcher.dispatchEvent(this, "AdManagerAppOpenAdClicked");
    }
    @SimpleFunction
    public void LoadAdManagerAppopenAds(int appOpenOrientation,String AdUnitId){
        String adUnit = AdUnitId;
        if(testMode){
            // Test mode reads the AdManagerAppOpenAdsTestUnitId field here, while the Admob
            // app-open load reads a constant.
            adUnit = AdManagerAppOpenAdsTestUnitId;
        }
        // Checked after the test swap: a null id throws only outside test mode, and an empty
        // string passes.
        if (adUnit == null){
            throw new YailRuntimeError("No AdUnitId is provided", "RuntimeError");
        }
        AdRequest request = new AdRequest.Builder().build();
        // appOpenOrientation is passed to the SDK unchecked; use the two AdManager orientation
        // properties.
        AppOpenAd.load(context,adUnit,request,appOpenOrientation,new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull @NotNull AppOpenAd appOpenAd) {
                // The field name differs from the parameter name, so no qualification is needed
                // here.
                admAppOpenAd = appOpenAd;
                admAppOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
                        AdManagerAppOpenAdFailedToShowFullScreenContent(adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AdManagerAppOpenAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdManagerAppOpenAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdImpression() {
                        AdManagerAppOpenAdImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        AdManagerAppOpenAdClicked();
                    }
                });
                // Fires after the field and the callback are set.
                AdManagerAppOpenAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                AdManagerAppOpenAdFailedToLoad(loadAdError.getMessage());
            }
        });
    }
    @SimpleEvent
    public void AdManagerAppOpenFailedToShowAd() {
        EventDispatcher.dispatchEvent(this, "AdManagerAppOpenFailedToShowAd");
    }
    @SimpleFunction
    public void ShowAdManagerAppopenAd() {
        if(admAppOpenAd != null){
            // The ad stays in the field after showing; the null test is the only guard.
            admAppOpenAd.show(activity);
        }else{
            AdManagerAppOpenFailedToShowAd();
        }
    }
    @SimpleProperty
    public int AdManagerAppOpenOrientationLandscape(){
        // Returns the same SDK constant as the Admob landscape property.
        return AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE;
    }

    @SimpleProperty
    public int AdManagerAppOpenOrientationPortrait(){
        return AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT;
    }

    //--------------------------------------Native Ad Section------------------------------------//
    @SimpleEvent
    public void AdManagerNativeAdvancedAdFailedToLoad(int errorCode,String errorMessage){
        // Sends the code and the message as separate values.
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdFailedToLoad",errorCode,errorMessage);
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedAdLoaded(String adUnit, String callToAction, String headline, String body, Object icon, String price, double starRating, Object mediaContent, Object AdView, boolean isCustomClickGestureEnabled, boolean isCustomMuteThisAdEnabled){
        // A missing icon arrives as null and a missing rating as 0.0, and adUnit is the argument,
        // even in test mode.
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdLoaded",adUnit,callToAction,headline,body,icon,price,starRating,mediaContent,AdView,isCustomClickGestureEnabled,isCustomMuteThisAdEnabled);
    }

    @SimpleEvent
    public void AdManagerNativeAdvancedAdUnconfirmedClickCancelled(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdUnconfirmedClickCancelled");
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedAdClicked(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdClicked");
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedAdUnconfirmedClickReceived(String data){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdUnconfirmedClickReceived",data);
    }

    @SimpleFunction
    public boolean IsAdManagerNativeAdvancedAdLoading(){
        if(admNativeAdLoader == null)return false;
        // Reports only on the loader from the latest LoadAdManagerNativeAdvancedAd call.
        return admNativeAdLoader.isLoading();
    }

    @SimpleFunction
    public void RegisterAdManagerNativeAds(HVArrangement ad_container, HVArrangement mediaContainer,  Image assetad_app_icon, Label assetad_headline, Label assetad_body, com.google.appinventor.components.runtime.Button assetad_call_to_action, Label assetad_star_rating, Label assetad_price){
        // Call this before LoadAdManagerNativeAdvancedAd; its callback throws if admLayout or
        // admMediaLayout is null. The arrangements must be backed by FrameLayouts, or the casts
        // throw here.
        admLayout = (FrameLayout) ad_container.getView();
        admMediaLayout = (FrameLayout) mediaContainer.getView();
        admIconView = (ImageView) assetad_app_icon.getView();
        admHeadline = (TextView) assetad_headline.getView();
        admBody = (TextView) assetad_body.getView();
        admCallToActionButton = (Button) assetad_call_to_action.getView();
        admRating = (TextView) assetad_star_rating.getView();
        admPrice = (TextView) assetad_price.getView();
    }
    @SimpleFunction
    public void LoadAdManagerNativeAdvancedAd(String AdUnitId){
        String unitId;
        if(testMode){
            // The Ad Manager native test id replaces the argument in test mode.
            unitId = AdManagerNativeAdsTestUnitId;
        }else{
            unitId = AdUnitId;
        }

        // A new loader per call, so overlapping requests both run their callbacks against the same
        // adm fields.
        admNativeAdLoader = new AdLoader.Builder(context, unitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The ad from the previous load is destroyed; its view is replaced below.
                        if (admNativeAd != null) admNativeAd.destroy();
                        admNativeAd = nativeAd;

                        // The unconfirmed-click events belong to the Ad Manager native ad only.
                        nativeAd.setUnconfirmedClickListener(new NativeAd.UnconfirmedClickListener() {
                            @Override
                            public void onUnconfirmedClickCancelled() {
                                AdManagerNativeAdvancedAdUnconfirmedClickCancelled();
                            }

                            @Override
                            public void onUnconfirmedClickReceived(String s) {
                                AdManagerNativeAdvancedAdUnconfirmedClickReceived(s);
                            }
                        });

                        // valueMicros is in millionths of the currency, so 30000 micros in EUR is
                        // 0.03 euros.
                        nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                AdManagerNativeAdvancedAdPaidEvent(adValue.getCurrencyCode(),adValue.getPrecisionType(),adValue.getValueMicros());
                            }
                        });

                        // A fresh NativeAdView per ad. templateOf destroys the previous one when
                        // the template is taken back.
                        admNativeAdView = new NativeAdView(context);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                        admNativeAdView.setLayoutParams(params);
                        // The registered container must hold at least one child; the template, its
                        // first child or the previous NativeAdView's, is moved inside the new view
                        // before the container is cleared.
                        View container = admLayout.getChildAt(0);
                        admLayout.removeView(container);
                        container = templateOf(container);
                        admNativeAdView.addView(container);
                        admLayout.addView(admNativeAdView);
                        // The registered adm asset views are bound by reference and refilled for
                        // each ad.
                        admNativeAdView.setHeadlineView(admHeadline);
                        admNativeAdView.setBodyView(admBody);
                        admNativeAdView.setIconView(admIconView);
                        admNativeAdView.setCallToActionView(admCallToActionButton);
                        admNativeAdView.setStarRatingView(admRating);
                        admNativeAdView.setPriceView(admPrice);

                        // The media view is centred horizontally and sized to its content.
                        MediaView mediaView = new MediaView(context);
                        mediaView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER_HORIZONTAL) );
                        // Leaves exactly one MediaView in admMediaLayout after each load.
                        admMediaLayout.removeAllViews();
                        admMediaLayout.addView(mediaView);

                        admNativeAdView.setMediaView(mediaView);
                        ((TextView)admNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                        admNativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                        // A missing body, icon or call to action is made INVISIBLE and keeps its
                        // space; a missing price or rating becomes GONE. Present assets are made
                        // VISIBLE again.
                        if (nativeAd.getBody() == null) {
                            if (admNativeAdView.getBodyView() != null)
                                admNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            admNativeAdView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView)admNativeAdView.getBodyView()).setText(nativeAd.getBody());
                        }

                        if (nativeAd.getIcon() == null) {
                            if (admNativeAdView.getIconView() != null)
                                admNativeAdView.getIconView().setVisibility(View.INVISIBLE);
                        } else {
                            ((ImageView)admNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                            admNativeAdView.getIconView().setVisibility(View.VISIBLE);
                        }

                        if (nativeAd.getCallToAction() == null) {
                            if (admNativeAdView.getCallToActionView() != null)
                                admNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            admNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button)admNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }

                        if (nativeAd.getPrice() == null) {
                            if (admNativeAdView.getPriceView() != null)
                                admNativeAdView.getPriceView().setVisibility(View.GONE);
                        } else {
                            admNativeAdView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView)admNativeAdView.getPriceView()).setText(nativeAd.getPrice());
                        }

                        // A rating of 3.5 is shown as "3.5"; a null rating collapses the view.
                        if (nativeAd.getStarRating() == null) {
                            if (admNativeAdView.getStarRatingView() != null)
                                admNativeAdView.getStarRatingView().setVisibility(View.GONE);
                        } else {
                            admNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                            ((TextView)admNativeAdView.getStarRatingView()).setText(String.valueOf(nativeAd.getStarRating()));
                        }

                        admNativeAdView.setNativeAd(nativeAd);
                        // Leaves the NativeAdView as the container's only child, which the next
                        // load expects at index 0.
                        admLayout.removeAllViews();
                        admLayout.addView(admNativeAdView);
                        // Makes the container and the ad view visible, even if hidden in the
                        // designer.
                        admLayout.setVisibility(View.VISIBLE);
                        admNativeAdView.setVisibility(View.VISIBLE);
                        List<String> imageUrlStrings= new ArrayList<String>();
                        for (NativeAd.Image image : nativeAd.getImages()) {
                            imageUrlStrings.add(image.getUri().toString());
                        }

                        // Example: an ad with price "$0.99" and no rating sends price "$0.99" and
                        // starRating 0.0.
                        AdManagerNativeAdvancedAdLoaded(AdUnitId, nativeAd.getCallToAction(), nativeAd.getHeadline(), nativeAd.getBody(), (nativeAd.getIcon() == null) ? null : nativeAd.getIcon().getDrawable(),nativeAd.getPrice() ,(nativeAd.getStarRating() == null) ? 0.0 : nativeAd.getStarRating() , nativeAd.getMediaContent(), admAdView, nativeAd.isCustomClickGestureEnabled(), nativeAd.isCustomMuteThisAdEnabled());
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // super runs first; the event then carries the code and the message.
                        super.onAdFailedToLoad(loadAdError);
                        AdManagerNativeAdvancedAdFailedToLoad(loadAdError.getCode(),loadAdError.getMessage());
                    }
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdManagerNativeAdvancedAdClicked();
                    }
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdManagerNativeAdvancedAdClosed();
                    }
                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        AdManagerNativeAdvancedAdImpression();
                    }
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        AdManagerNativeAdvancedAdOpened();

                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        // Starts the request with default settings.
        admNativeAdLoader.loadAd(new AdRequest.Builder().build());
    }

    @SimpleEvent
    public void AdManagerNativeAdvancedAdClosed(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdClosed");
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedAdImpression(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdImpression");
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedAdOpened(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdOpened");
    }

    @SimpleFunction
    public void DestroyAdManagerNativeAd(){
        // A no-op until an Ad Manager native ad has loaded; admNativeAdView is set in the same
        // callback as admNativeAd.
        if(admNativeAd != null){
            admNativeAd.destroy();
            admNativeAdView.destroy();
        }
    }

    @SimpleFunction
    public void CancelUnconfirmedClickForAdManagerNativeAd(){
        if(admNativeAd != null){
            // Each of these helpers is a no-op while admNativeAd is null.
            admNativeAd.cancelUnconfirmedClick();
        }
    }

    @SimpleFunction
    public void EnableCustomClickGestureForAdManagerNativeAd(){
        if(admNativeAd != null){
            // Pairs with RecordCustomAdManagerNativeAdClickGesture.
            admNativeAd.enableCustomClickGesture();
        }
    }

    @SimpleFunction
    public void PerformAdManagerNativeAdClick(){
        if(admNativeAd != null){
            // performClick is given an empty Bundle.
            admNativeAd.performClick(new Bundle());
        }
    }

    @SimpleFunction
    public void RecordCustomAdManagerNativeAdClickGesture(){
        if(admNativeAd != null){
            // Acts on the image native ad of the Ad Manager family only.
            admNativeAd.recordCustomClickGesture();
        }
    }

    @SimpleEvent
    public void AdManagerNativeAdvancedAdPaidEvent(String currencyCode,int precisionType,long valueMircro){
        // valueMircro is in micros; 2500000 means 2.5 units of currencyCode.
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdPaidEvent",currencyCode,precisionType,valueMircro);
    }
    //----------------------------------Native Video Ad Section----------------------------------//
    @SimpleEvent
    public void AdManagerNativeAdvancedAdVideoStarted(){
        // Fired from the VideoController callbacks set in LoadAdManagerNativeAdvancedVideoAd.
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdVideoStarted");
    }
    @SimpleFunction
    public void LoadAdManagerNativeAdvancedVideoAd(String AdUnitId){
        String unitId;
        if(testMode){
            // The test id replaces the argument, but the loaded event reports the argument.
            unitId = AdManagerNativeVideoAdsTestUnitId;
        }else{
            unitId = AdUnitId;
        }

        // Like the Admob video loader, this requests unmuted start and custom mute-this-ad
        // support.
        admNativeVideoAdLoader = new AdLoader.Builder(context, unitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The ad from the previous load is destroyed; its view is replaced below.
                        if (admNativeVideoAd != null) admNativeVideoAd.destroy();
                        // The previous video ad has just been destroyed above, and this field now
                        // holds the new one.
                        admNativeVideoAd = nativeAd;

                        // Get the video controller for the ad.
                        VideoController vc = nativeAd.getMediaContent().getVideoController();

                        // The four lifecycle callbacks map to the started, played, paused and
                        // ended events for this ad's video.
                        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                            @Override
                            public void onVideoStart() {
                                AdManagerNativeAdvancedAdVideoStarted();
                            }

                            @Override
                            public void onVideoPlay() {
                                AdManagerNativeAdvancedAdVideoPlayed();
                            }

                            @Override
                            public void onVideoPause() {
                                AdManagerNativeAdvancedAdVideoPaused();
                            }

                            @Override
                            public void onVideoEnd() {
                                AdManagerNativeAdvancedAdVideoEnded();
                            }
                        });

                        // These unconfirmed-click events belong to the Ad Manager video ad only.
                        nativeAd.setUnconfirmedClickListener(new NativeAd.UnconfirmedClickListener() {
                            @Override
                            public void onUnconfirmedClickCancelled() {
                                AdManagerNativeAdvancedVideoAdUnconfirmedClickCancelled();
                            }

                            @Override
                            public void onUnconfirmedClickReceived(String s) {
                                AdManagerNativeAdvancedVideoAdUnconfirmedClickReceived(s);
                            }
                        });

                        // Same micros unit as the other paid events.
                        nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                AdManagerNativeAdvancedVideoAdPaidEvent(adValue.getCurrencyCode(),adValue.getPrecisionType(),adValue.getValueMicros());
                            }
                        });

                        // A fresh NativeAdView per video ad. If RegisterAdManagerNativeVideoAds
                        // has not run, admvLayout is null and this callback throws.
                        admNativeVideoAdView = new NativeAdView(context);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                        admNativeVideoAdView.setLayoutParams(params);
                        // The admv container must already hold a child. That child, or the
                        // template inside the previous NativeAdView, is detached and moved into
                        // the new view, so the views do not nest.
                        View container = admvLayout.getChildAt(0);
                        admvLayout.removeView(container);
                        container = templateOf(container);
                        admNativeVideoAdView.addView(container);
                        admvLayout.addView(admNativeVideoAdView);
                        // The registered admv asset views are bound by reference for each video
                        // ad.
                        admNativeVideoAdView.setHeadlineView(admvHeadline);
                        admNativeVideoAdView.setBodyView(admvBody);
                        admNativeVideoAdView.setIconView(admvIconView);
                        admNativeVideoAdView.setCallToActionView(admvCallToActionButton);
                        admNativeVideoAdView.setStarRatingView(admvRating);
                        admNativeVideoAdView.setPriceView(admvPrice);

                        // A new MediaView for the video, centred horizontally.
                        MediaView video = new MediaView(context);
                        video.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER_HORIZONTAL) );
                        // Leaves one MediaView in admvMediaLayout after each load.
                        admvMediaLayout.removeAllViews();
                        admvMediaLayout.addView(video);

                        admNativeVideoAdView.setMediaView(video);
                        ((TextView)admNativeVideoAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                        admNativeVideoAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                        // The same visibility rules as the other native loaders: INVISIBLE for
                        // body, icon and call to action, GONE for price and rating.
                        if (nativeAd.getBody() == null) {
                            if (admNativeVideoAdView.getBodyView() != null)
                                admNativeVideoAdView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            admNativeVideoAdView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView)admNativeVideoAdView.getBodyView()).setText(nativeAd.getBody());
                        }

                        if (nativeAd.getIcon() == null) {
                            if (admNativeVideoAdView.getIconView() != null)
                                admNativeVideoAdView.getIconView().setVisibility(View.INVISIBLE);
                        } else {
                            ((ImageView)admNativeVideoAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                            admNativeVideoAdView.getIconView().setVisibility(View.VISIBLE);
                        }

                        if (nativeAd.getCallToAction() == null) {
                            if (admNativeVideoAdView.getCallToActionView() != null)
                                admNativeVideoAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            admNativeVideoAdView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button)admNativeVideoAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }

                        if (nativeAd.getPrice() == null) {
                            if (admNativeVideoAdView.getPriceView() != null)
                                admNativeVideoAdView.getPriceView().setVisibility(View.GONE);
                        } else {
                            admNativeVideoAdView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView)admNativeVideoAdView.getPriceView()).setText(nativeAd.getPrice());
                        }

                        if (nativeAd.getStarRating() == null) {
                            if (admNativeVideoAdView.getStarRatingView() != null)
                                admNativeVideoAdView.getStarRatingView().setVisibility(View.GONE);
                        } else {
                            admNativeVideoAdView.getStarRatingView().setVisibility(View.VISIBLE);
                            ((TextView)admNativeVideoAdView.getStarRatingView()).setText(String.valueOf(nativeAd.getStarRating()));
                        }
                        // Bound after every asset view has been filled in.
                        admNativeVideoAdView.setNativeAd(nativeAd);
                        // Leaves the NativeAdView as the only child so the next load finds it at
                        // index 0.
                        admvLayout.removeAllViews();
                        admvLayout.addView(admNativeVideoAdView);
                        // Forces the container and the ad view visible.
                        admvLayout.setVisibility(View.VISIBLE);
                        admNativeVideoAdView.setVisibility(View.VISIBLE);
                        List<String> imageUrlStrings= new ArrayList<String>();
                        for (NativeAd.Image image : nativeAd.getImages()) {
                            imageUrlStrings.add(image.getUri().toString());
                        }

                        // A missing icon is sent as null and a missing rating as 0.0.
                        AdManagerNativeAdvancedVideoAdLoaded(AdUnitId, nativeAd.getCallToAction(), nativeAd.getHeadline(), nativeAd.getBody(), (nativeAd.getIcon() == null) ? null : nativeAd.getIcon().getDrawable(),nativeAd.getPrice() ,(nativeAd.getStarRating() == null) ? 0.0 : nativeAd.getStarRating() , nativeAd.getMediaContent(), admAdView, nativeAd.isCustomClickGestureEnabled(), nativeAd.isCustomMuteThisAdEnabled());
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Sends the code and the message as two separate values.
                        AdManagerNativeAdvancedVideoAdFailedToLoad(loadAdError.getCode(),loadAdError.getMessage());
                    }
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdManagerNativeAdvancedVideoAdClicked();
                    }
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdManagerNativeAdvancedVideoAdClosed();
                    }
                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        AdManagerNativeAdvancedVideoAdImpression();
                    }
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        AdManagerNativeAdvancedVideoAdOpened();

                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder()
                                .setStartMuted(false)
                                .build())
                        .setRequestCustomMuteThisAd(true)
                        .build())
                .build();
        // Starts the request; the listeners above deliver the result.
        admNativeVideoAdLoader.loadAd(new AdRequest.Builder().build());
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedVideoAdClosed(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedVideoAdClosed");
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedVideoAdImpression(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedVideoAdImpression");
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedVideoAdOpened(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedVideoAdOpened");
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedVideoAdPaidEvent(String currencyCode,int precisionType,long valueMircro){
        // Same micros unit as the other paid events.
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedVideoAdPaidEvent",currencyCode,precisionType,valueMircro);
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedAdVideoPlayed(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdVideoPlayed");
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedAdVideoPaused(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdVideoPaused");
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedAdVideoEnded(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedAdVideoEnded");
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedVideoAdFailedToLoad(int errorCode,String errorMessage){
        // The code and message of the Ad Manager video load failure.
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedVideoAdFailedToLoad",errorCode,errorMessage);
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedVideoAdLoaded(String adUnit, String callToAction, String headline, String body, Object icon, String price, double starRating, Object mediaContent, Object AdView, boolean isCustomClickGestureEnabled, boolean isCustomMuteThisAdEnabled){
        // Carries the same argument list as the other native loaded events.
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedVideoAdLoaded",adUnit,callToAction,headline,body,icon,price,starRating,mediaContent,AdView,isCustomClickGestureEnabled,isCustomMuteThisAdEnabled);
    }

    @SimpleEvent
    public void AdManagerNativeAdvancedVideoAdUnconfirmedClickCancelled(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedVideoAdUnconfirmedClickCancelled");
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedVideoAdClicked(){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedVideoAdClicked");
    }
    @SimpleEvent
    public void AdManagerNativeAdvancedVideoAdUnconfirmedClickReceived(String data){
        EventDispatcher.dispatchEvent(this,"AdManagerNativeAdvancedVideoAdUnconfirmedClickReceived",data);
    }

    @SimpleFunction
    public boolean IsAdManagerNativeAdvancedVideoAdLoading(){
        if(admNativeVideoAdLoader == null)return false;
        // Reports only on the latest Ad Manager video loader.
        return admNativeVideoAdLoader.isLoading();
    }
    @SimpleFunction
    public void RegisterAdManagerNativeVideoAds(HVArrangement ad_container, HVArrangement mediaContainer,  Image assetad_app_icon, Label assetad_headline, Label assetad_body, com.google.appinventor.components.runtime.Button assetad_call_to_action, Label assetad_star_rating, Label assetad_price){
        // Call this before LoadAdManagerNativeAdvancedVideoAd. The arrangements must be
        // FrameLayout-backed, and the Image, Label and Button views must match the casts.
        admvLayout = (FrameLayout) ad_container.getView();
        admvMediaLayout = (FrameLayout) mediaContainer.getView();
        admvIconView = (ImageView) assetad_app_icon.getView();
        admvHeadline = (TextView) assetad_headline.getView();
        admvBody = (TextView) assetad_body.getView();
        admvCallToActionButton = (Button) assetad_call_to_action.getView();
        admvRating = (TextView) assetad_star_rating.getView();
        admvPrice = (TextView) assetad_price.getView();
    }




    //--------------------------------------Interstitial Ad Section------------------------------------//
    @SimpleEvent
    public void AdManagerInterstitialAdLoaded(){
        EventDispatcher.dispatchEvent(this,"AdManagerInterstitialAdLoaded");
    }

    @SimpleEvent
    public void AdManagerInterstitialAdFailedToLoad(String data){
        // data is the load error's message text only.
        EventDispatcher.dispatchEvent(this,"AdManagerInterstitialAdFailedToLoad",data);
    }

    @SimpleEvent
    public void AdManagerInterstitialAdFailedToShowFullScreenContent(String data){
        // Fires when a loaded Ad Manager interstitial fails to display.
        EventDispatcher.dispatchEvent(this, "AdManagerInterstitialAdFailedToShowFullScreenContent", data);
    }

    @SimpleEvent
    public void AdManagerInterstitialAdShowedFullScreenContent(){
        EventDispatcher.dispatchEvent(this, "AdManagerInterstitialAdShowedFullScreenContent");
    }

    @SimpleEvent
    public void AdManagerInterstitialAdDismissedFullScreenContent(){
        EventDispatcher.dispatchEvent(this, "AdManagerInterstitialAdDismissedFullScreenContent");
    }

    @SimpleEvent
    public void AdManagerInterstitialAdImpression(){
        EventDispatcher.dispatchEvent(this, "AdManagerInterstitialAdImpression");
    }
    @SimpleEvent
    public void AdManagerInterstitialAdClicked(){
        EventDispatcher.dispatchEvent(this, "AdManagerInterstitialAdClicked");
    }



    @SimpleFunction
    public void LoadAdManagerInterstitialAd(String AdUnitId){
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnit = AdUnitId;
        if(testMode){
            // The Ad Manager interstitial test id replaces the argument in test mode.
            adUnit = AdManagerInterstitialAdTestUnitId;
        }

        // Asynchronous. If calls overlap, the ad whose callback runs last is kept.
        InterstitialAd.load(context,adUnit, adRequest,new InterstitialAdLoadCallback(){
            @Override
            public void onAdLoaded(@NonNull @NotNull InterstitialAd interstitialAd) {
                // Stored before the loaded event, so a show from that handler finds it.
                admInterstitialAd = interstitialAd;
                admInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
                        AdManagerInterstitialAdFailedToShowFullScreenContent(adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AdManagerInterstitialAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdManagerInterstitialAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdImpression() {
                        AdManagerInterstitialAdImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        AdManagerInterstitialAdClicked();
                    }
                });
                // Fires after the full-screen callback is set.
                AdManagerInterstitialAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                // Only the message is forwarded; an earlier ad stays in the field.
                AdManagerInterstitialAdFailedToLoad(loadAdError.getMessage());
            }
        });
    }

    @SimpleEvent
    public void AdManagerInterstitialFailedToShowAd(){
        // Fired by ShowAdManagerInterstitialAd when nothing has loaded yet.
        EventDispatcher.dispatchEvent(this, "AdManagerInterstitialFailedToShowAd");
    }

    @SimpleFunction
    public void ShowAdManagerInterstitialAd(){
        if(admInterstitialAd != null){
            // The ad stays in the field after it is shown; only the null state is tested.
            admInterstitialAd.show(activity);
        }else{
            AdManagerInterstitialFailedToShowAd();
        }
    }


    //--------------------------------------Rewarded Interstitial Ad Section------------------------------------//
    @SimpleEvent
    public void AdManagerRewardedInterstitialAdLoaded(){
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedInterstitialAdLoaded");
    }
    @SimpleEvent
    public void AdManagerRewardedInterstitialAdFailedToLoad(){
        // Carries no code or message, because the load callback does not pass the error on.
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedInterstitialAdFailedToLoad");
    }
    @SimpleEvent
    public void AdManagerRewardedInterstitialAdFailedToShowFullScreenContent(String data){
        // data is the AdError message from a failed display.
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedInterstitialAdFailedToShowFullScreenContent", data);
    }
    @SimpleEvent
    public void AdManagerRewardedInterstitialAdShowedFullScreenContent(){
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedInterstitialAdShowedFullScreenContent");
    }
    @SimpleEvent
    public void AdManagerRewardedInterstitialAdDismissedFullScreenContent(){
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedInterstitialAdDismissedFullScreenContent");
    }
    @SimpleEvent
    public void AdManagerRewardedInterstitialAdImpression(){
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedInterstitialAdImpression");
    }
    @SimpleEvent
    public void AdManagerRewardedInterstitialAdClicked(){
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedInterstitialAdClicked");
    }
    @SimpleFunction
    public void LoadAdManagerRewardedInterstitialAd(String AdUnitId){
        String adUnit = AdUnitId;
        if(testMode){
            // The Ad Manager rewarded interstitial test id replaces the argument in test mode.
            adUnit = AdManagerRewardedInterstitialAdsTestUnitId;
        }

        // Asynchronous load with a default request built inline.
        RewardedInterstitialAd.load(context,adUnit, new AdRequest.Builder().build(),new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull @NotNull RewardedInterstitialAd ad) {
                // Stored before the loaded event fires, so a show from that handler finds it.
                admRewardedInterstitialAd = ad;
                admRewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
                        AdManagerRewardedInterstitialAdFailedToShowFullScreenContent(adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AdManagerRewardedInterstitialAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdManagerRewardedInterstitialAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdImpression() {
                        AdManagerRewardedInterstitialAdImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        AdManagerRewardedInterstitialAdClicked();
                    }
                });
                // Fires after the full-screen callback is attached.
                AdManagerRewardedInterstitialAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                // The LoadAdError is dropped, so the block event has no details.
                AdManagerRewardedInterstitialAdFailedToLoad();
            }
        });
    }

    @SimpleEvent
    public void AdManagerRewardedInterstitialGotRewardItem(int amount, String type) {
        // A null reward type arrives as an empty string.
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedInterstitialGotRewardItem",amount,type);
    }

    @SimpleEvent
    public void AdManagerRewardedInterstitialFailedToShowAd(){
        EventDispatcher.dispatchEvent(this, "AdManagerRewardedInterstitialFailedToShowAd");
    }

    @SimpleFunction
    public void ShowAdManagerRewardedInterstitialAd(){
        if(admRewardedInterstitialAd != null){
            // The reward listener is passed with each show, so each reward event belongs to that
            // show.
            admRewardedInterstitialAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull @NotNull RewardItem rewardItem) {
                    // Example: a reward of 3 "keys" fires
                    // AdManagerRewardedInterstitialGotRewardItem(3, "keys").
                    AdManagerRewardedInterstitialGotRewardItem(rewardItem.getAmount(),(rewardItem.getType() != null ? rewardItem.getType() : ""));
                }
            });
        }else{
            // No exception is thrown when nothing has loaded; this event fires instead.
            AdManagerRewardedInterstitialFailedToShowAd();
        }
    }
}
