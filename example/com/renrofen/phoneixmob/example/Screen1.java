/*
 * Builds an app screen in code: a banner arrangement, a native ad template and a media
 * arrangement. It then books an answer for each of four ad unit ids, starts the SDK and requests a
 * banner, an interstitial, a rewarded and a native ad. The component reports every event through
 * dispatchEvent, which prints it and shows an ad once its load event arrives, so each show always
 * follows its load. Booking runs before any load, so every request has an answer waiting for its
 * id.
 */
package com.renrofen.phoneixmob.example;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdServer;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.renrofen.phoneixmob.PhoneixMob;

import java.util.Arrays;

/**
 * An app's screen that hosts PhoneixMob, laid out as the designer would, with its blocks: on
 * start it loads a banner, an interstitial, a rewarded and a native ad; each ad is shown once it
 * has loaded, and every event is printed with its arguments.
 */
public class Screen1 extends Form {
    /**
     * bookAds books under these ids and onCreate loads from the same ids; a load of an id with
     * nothing booked fails with no fill instead of loading.
     */
    static final String BANNER_ID = "ca-app-pub-1234567890123456/1111111111";
    static final String INTERSTITIAL_ID = "ca-app-pub-1234567890123456/2222222222";
    static final String REWARDED_ID = "ca-app-pub-1234567890123456/3333333333";
    static final String NATIVE_ID = "ca-app-pub-1234567890123456/4444444444";

    /**
     * These are fields because dispatchEvent needs them after onCreate returns: the banner is
     * placed in bannerArrangement, and headline and price are read back once the native ad loads.
     */
    private HVArrangement bannerArrangement;
    private Label headline;
    private Label price;
    private PhoneixMob phoneixMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bannerArrangement = new HVArrangement(this);
        // Every component built with nativeAdContainer as its parent belongs to the native
        // template; nativeMedia sits apart on the form to receive the ad's media.
        HVArrangement nativeAdContainer = new HVArrangement(this);
        Image icon = new Image(nativeAdContainer);
        headline = new Label(nativeAdContainer);
        Label body = new Label(nativeAdContainer);
        Button callToAction = new Button(nativeAdContainer);
        Label rating = new Label(nativeAdContainer);
        price = new Label(nativeAdContainer);
        HVArrangement nativeMedia = new HVArrangement(this);
        // The component is created after the layout, because RegisterAdmobNativeAds below takes
        // the template's components.
        phoneixMob = new PhoneixMob(this);

        // Booking comes first so each load issued below finds an answer.
        bookAds();

        phoneixMob.InitializeSdk();
        phoneixMob.LoadBanner(phoneixMob.BannerSize(), BANNER_ID);
        phoneixMob.LoadInterstitialAd(INTERSTITIAL_ID);
        phoneixMob.LoadRewarded(REWARDED_ID);
        // Registration precedes the native load, so the loaded ad has a template to fill.
        phoneixMob.RegisterAdmobNativeAds(nativeAdContainer, nativeMedia, icon, headline, body,
                callToAction, rating, price);
        phoneixMob.LoadNativeAdvancedAd(NATIVE_ID);
    }

    /** What the stand-in ad server serves for this screen's unit ids. */
    private static void bookAds() {
        AdServer.book(BANNER_ID, new Bundle());
        AdServer.book(INTERSTITIAL_ID, new Bundle());
        Bundle rewarded = new Bundle();
        // The amount and type become the arguments of the rewarded ad's reward event.
        rewarded.putInt(AdServer.REWARD_AMOUNT, 10);
        rewarded.putString(AdServer.REWARD_TYPE, "coins");
        AdServer.book(REWARDED_ID, rewarded);
        Bundle nativeAd = new Bundle();
        nativeAd.putString(AdServer.HEADLINE, "Phoenix Runner");
        nativeAd.putString(AdServer.BODY, "Fly through the flames.");
        nativeAd.putString(AdServer.CALL_TO_ACTION, "Install");
        nativeAd.putString(AdServer.PRICE, "Free");
        nativeAd.putDouble(AdServer.STAR_RATING, 4.5);
        nativeAd.putInt(AdServer.ICON_COLOR, 0xFFE65100);
        nativeAd.putString(AdServer.CURRENCY_CODE, "USD");
        nativeAd.putInt(AdServer.PRECISION_TYPE, 3);
        nativeAd.putLong(AdServer.VALUE_MICROS, 1250000L);
        AdServer.book(NATIVE_ID, nativeAd);
    }

    @Override
    public boolean dispatchEvent(AndroidNonvisibleComponent component, String eventName, Object[] args) {
        // Every event is printed first, including those the switch ignores.
        System.out.println(eventName + " " + Arrays.toString(args));
        switch (eventName) {
            case "BannerAdLoaded":
                phoneixMob.ShowBanner(bannerArrangement);
                break;
            case "InterstitialAdLoaded":
                phoneixMob.ShowInterstitialAd();
                break;
            case "RewardedAdLoaded":
                phoneixMob.ShowRewardedAd();
                break;
            case "AdmobNativeAdvancedAdLoaded":
                // Reading the labels back shows the native ad's assets were written into the
                // template.
                System.out.println("  headline label: " + ((TextView) headline.getView()).getText()
                        + ", price label: " + ((TextView) price.getView()).getText());
                break;
            default:
                break;
        }
        return true;
    }
}
