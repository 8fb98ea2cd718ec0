// Stand-in for the Google Mobile Ads SDK, which no registry serves: the ad server. The host books
// what an ad unit id serves, as a Bundle with the keys below; a load of an id with nothing booked
// fails with no fill. Every answer comes on the main looper after the call that asked for it.
package com.google.android.gms.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class AdServer {
    /** Native assets: Strings, but STAR_RATING a double and ICON_COLOR an int colour. */
    public static final String HEADLINE = "headline";
    public static final String BODY = "body";
    public static final String CALL_TO_ACTION = "callToAction";
    public static final String PRICE = "price";
    public static final String STAR_RATING = "starRating";
    public static final String ICON_COLOR = "iconColor";
    /** A String array of the native ad's image URIs. */
    public static final String IMAGE_URIS = "imageUris";
    /** A boolean: the native ad's media is a video. */
    public static final String VIDEO = "video";
    /** A rewarded ad's reward: an int and a String. */
    public static final String REWARD_AMOUNT = "rewardAmount";
    public static final String REWARD_TYPE = "rewardType";
    /** The paid value of a native ad's impression: a String, an int and a long. */
    public static final String CURRENCY_CODE = "currencyCode";
    public static final String PRECISION_TYPE = "precisionType";
    public static final String VALUE_MICROS = "valueMicros";

    private static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Booked ads are static and shared by every format, and stay until a later book of the same id
     * replaces them.
     */
    private static final Map<String, Bundle> booked = new HashMap<>();

    private AdServer() {
    }

    public static void book(String adUnitId, Bundle ad) {
        booked.put(adUnitId, ad);
    }

    /** Answers a load of adUnitId on the main looper with what is booked for it, or no fill. */
    public static void request(String adUnitId, Consumer<Bundle> served, Consumer<LoadAdError> failed) {
        // Even a booked ad is answered through a post, never inside this call, so callbacks run
        // only after the caller returns.
        post(() -> {
            Bundle ad = booked.get(adUnitId);
            if (ad == null) {
                failed.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill for ad unit " + adUnitId + "."));
            } else {
                served.accept(ad);
            }
        });
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
