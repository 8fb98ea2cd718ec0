/*
 * Tests the four native ad blocks, two formats each with a plain and a video variant, against one
 * template laid out before each test. Each test registers the template, then loads. The loaded ad
 * fills the template's labels, image and button, wraps the template in a NativeAdView inside the
 * container, and puts a MediaView in the media arrangement. A Register interface lets every
 * register block be passed as a method reference, and the loaded event's arguments, read back from
 * the form, give access to the icon drawable and the media content. Tests cover missing assets,
 * full assets, clicks, video, the loading flag and test mode.
 */
package com.renrofen.phoneixmob;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdServer;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;

public class NativeAdTest extends FormTest {
    /** One of the four Register blocks. */
    interface Register {
        /**
         * Parameters follow each register block's order: container, media, icon, headline, body,
         * call to action, rating, price.
         */
        void register(HVArrangement container, HVArrangement media, Image icon, Label headline, Label body,
                      Button callToAction, Label rating, Label price);
    }

    /**
     * Template components are rebuilt before every test, so no wrapping from an earlier test's
     * load carries over.
     */
    HVArrangement container;
    HVArrangement media;
    Image icon;
    Label headline;
    Label body;
    Button callToAction;
    Label rating;
    Label price;

    /** The native ad template, laid out on the screen as the designer would. */
    @Before
    public void layOut() {
        // The six assets are children of the container; media is a separate arrangement on the
        // form, later given the ad's MediaView.
        container = new HVArrangement(form);
        icon = new Image(container);
        headline = new Label(container);
        body = new Label(container);
        callToAction = new Button(container);
        rating = new Label(container);
        price = new Label(container);
        media = new HVArrangement(form);
    }

    static String text(AndroidViewComponent component) {
        // Labels and buttons are read through their TextView; any other view makes this cast
        // throw.
        return ((TextView) component.getView()).getText().toString();
    }

    static int visibility(AndroidViewComponent component) {
        return component.getView().getVisibility();
    }

    private void missingAssetsThenPresent(Register register, Consumer<String> load, String loaded) {
        // This runs four times in one test on the same template, so every register and load must
        // work on a template an earlier ad has already wrapped.
        register.register(container, media, icon, headline, body, callToAction, rating, price);
        String plain = "plain/" + loaded;
        // No icon, price or rating is booked.
        book(plain, AdServer.HEADLINE, "Plain", AdServer.BODY, "Body", AdServer.CALL_TO_ACTION, "Open");
        load.accept(plain);
        idle();
        // First seven loaded arguments: id, call to action, headline, body, then null icon, null
        // price and a 0.0 rating in place of the missing assets.
        assertEquals(Arrays.asList(plain, "Open", "Plain", "Body", null, null, 0.0),
                Arrays.asList(form.argsOf(loaded)).subList(0, 7));
        // A missing icon is hidden but keeps its space, while a missing price or rating is removed
        // from the layout.
        assertEquals(View.INVISIBLE, visibility(icon));
        assertEquals(View.GONE, visibility(price));
        assertEquals(View.GONE, visibility(rating));

        String rated = "rated/" + loaded;
        // The second ad books price and rating but no body or call to action.
        book(rated, AdServer.HEADLINE, "Rated", AdServer.PRICE, "$1.99", AdServer.STAR_RATING, 4.0);
        load.accept(rated);
        idle();
        // The second ad's view takes the place of the first's, with the template not nested in both.
        assertSame(container.getView(), headline.getView().getParent().getParent().getParent());
        // Price and rating are shown again; the rating's text is the double 4.0 turned into a
        // string.
        assertEquals(View.VISIBLE, visibility(price));
        assertEquals("$1.99", text(price));
        assertEquals(View.VISIBLE, visibility(rating));
        assertEquals("4.0", text(rating));
    }

    @Test
    public void anAdWithNoIconPriceOrRatingLoadsAndTheNextShowsThem() {
        // All four variants run in turn on the one template and form, each adding to the same
        // event list.
        missingAssetsThenPresent(ads::RegisterAdmobNativeAds, ads::LoadNativeAdvancedAd,
                "AdmobNativeAdvancedAdLoaded");
        missingAssetsThenPresent(ads::RegisterAdmobNativeVideoAds, ads::LoadNativeAdvancedVideoAd,
                "AdmobNativeAdvancedVideoAdLoaded");
        missingAssetsThenPresent(ads::RegisterAdManagerNativeAds, ads::LoadAdManagerNativeAdvancedAd,
                "AdManagerNativeAdvancedAdLoaded");
        missingAssetsThenPresent(ads::RegisterAdManagerNativeVideoAds, ads::LoadAdManagerNativeAdvancedVideoAd,
                "AdManagerNativeAdvancedVideoAdLoaded");
    }

    /** Books a native ad with every asset, registers the template with the block and loads it. */
    private Object[] registerAndLoadAFullAd(Register register, Consumer<String> load, String loaded, boolean video) {
        register.register(container, media, icon, headline, body, callToAction, rating, price);
        String id = "full/" + loaded;
        // Every asset is booked. VIDEO sets whether the ad carries video, and the paid event gets
        // USD, precision 3 and 1250000 micros.
        book(id, AdServer.HEADLINE, "Phoenix Runner", AdServer.BODY, "Fly through the flames.",
                AdServer.CALL_TO_ACTION, "Install", AdServer.PRICE, "Free", AdServer.STAR_RATING, 4.5,
                AdServer.ICON_COLOR, 0xFFE65100, AdServer.VIDEO, video, AdServer.CURRENCY_CODE, "USD",
                AdServer.PRECISION_TYPE, 3, AdServer.VALUE_MICROS, 1250000L);
        load.accept(id);
        idle();
        Object[] args = form.argsOf(loaded);
        // Argument order: id, call to action, headline, body, icon, price, rating. Index 7 is the
        // media content, index 10 equals the booked video flag, and index 9 is false for the plain
        // ad below.
        assertEquals(Arrays.asList(id, "Install", "Phoenix Runner", "Fly through the flames."),
                Arrays.asList(args).subList(0, 4));
        // Index 4, the icon, is skipped here and checked below against the image's drawable.
        assertEquals(Arrays.asList("Free", 4.5), Arrays.asList(args).subList(5, 7));
        assertEquals(video, args[10]);

        assertEquals("Phoenix Runner", text(headline));
        assertEquals("Fly through the flames.", text(body));
        assertEquals("Install", text(callToAction));
        assertEquals("Free", text(price));
        assertEquals("4.5", text(rating));
        ImageView iconView = (ImageView) icon.getView();
        // The drawable in the event is the very object the icon image shows, and it carries the
        // booked icon color.
        assertSame(args[4], iconView.getDrawable());
        assertEquals(0xFFE65100, ((ColorDrawable) iconView.getDrawable()).getColor());
        // The template now sits in a NativeAdView, the container's only child; the media in a MediaView.
        ViewGroup containerView = (ViewGroup) container.getView();
        // There is only one child, because the template's components moved under the NativeAdView
        // instead of sitting beside it.
        assertEquals(1, containerView.getChildCount());
        NativeAdView adView = (NativeAdView) containerView.getChildAt(0);
        assertSame(adView, headline.getView().getParent().getParent());
        // The MediaView is the media arrangement's first child, which clickAndPlay later clicks.
        assertTrue(((ViewGroup) media.getView()).getChildAt(0) instanceof MediaView);
        return args;
    }

    @Test
    public void nativeAdShowsItsAssetsAndReportsClicksUntilDestroyed() {
        Object[] loaded = registerAndLoadAFullAd(ads::RegisterAdmobNativeAds, ads::LoadNativeAdvancedAd,
                "AdmobNativeAdvancedAdLoaded", false);
        assertEquals(false, loaded[9]);
        // Paid event arguments are currency code, precision type and value in micros, in the order
        // booked.
        assertArrayEquals(new Object[] {"USD", 3, 1250000L}, form.argsOf("AdmobNativeAdvancedAdPaidEvent"));
        // A click on an asset yields UnconfirmedClickReceived naming that asset, here headline;
        // the cancel then adds the cancelled event.
        headline.getView().performClick();
        ads.CancelUnconfirmedClickForNativeAd();
        // Between the cancel and DestroyNativeAd, these calls give two clicked, opened, closed
        // trios; nothing after the destroy adds an event, neither the perform call nor a headline
        // click.
        ads.RecordCustomNativeAdClickGesture();
        ads.EnableCustomClickGestureForNativeAd();
        ads.RecordCustomNativeAdClickGesture();
        ads.PerformNativeAdClick();
        ads.DestroyNativeAd();
        ads.PerformNativeAdClick();
        headline.getView().performClick();
        // The impression and paid events are recorded before the loaded event.
        assertEquals(List.of("NativeAdvancedAdImpression", "AdmobNativeAdvancedAdPaidEvent",
                "AdmobNativeAdvancedAdLoaded", "AdmobNativeAdvancedAdUnconfirmedClickReceived",
                "AdmobNativeAdvancedAdUnconfirmedClickCancelled", "AdmobNativeAdvancedAdClicked",
                "NativeAdvancedAdOpened", "NativeAdvancedAdClosed", "AdmobNativeAdvancedAdClicked",
                "NativeAdvancedAdOpened", "NativeAdvancedAdClosed"), form.events);
        // The single argument names the asset that was clicked.
        assertArrayEquals(new Object[] {"headline"}, form.argsOf("AdmobNativeAdvancedAdUnconfirmedClickReceived"));
    }

    @Test
    public void adManagerNativeAdShowsItsAssetsAndReportsClicksUntilDestroyed() {
        registerAndLoadAFullAd(ads::RegisterAdManagerNativeAds, ads::LoadAdManagerNativeAdvancedAd,
                "AdManagerNativeAdvancedAdLoaded", false);
        // Clicking price instead of headline shows the unconfirmed click names whichever asset was
        // clicked.
        price.getView().performClick();
        ads.CancelUnconfirmedClickForAdManagerNativeAd();
        ads.RecordCustomAdManagerNativeAdClickGesture();
        ads.EnableCustomClickGestureForAdManagerNativeAd();
        ads.RecordCustomAdManagerNativeAdClickGesture();
        ads.PerformAdManagerNativeAdClick();
        // After the destroy, the perform call adds nothing, so the list ends with the second trio.
        ads.DestroyAdManagerNativeAd();
        ads.PerformAdManagerNativeAdClick();
        assertEquals(List.of("AdManagerNativeAdvancedAdImpression", "AdManagerNativeAdvancedAdPaidEvent",
                "AdManagerNativeAdvancedAdLoaded", "AdManagerNativeAdvancedAdUnconfirmedClickReceived",
                "AdManagerNativeAdvancedAdUnconfirmedClickCancelled", "AdManagerNativeAdvancedAdClicked",
                "AdManagerNativeAdvancedAdOpened", "AdManagerNativeAdvancedAdClosed",
                "AdManagerNativeAdvancedAdClicked", "AdManagerNativeAdvancedAdOpened",
                "AdManagerNativeAdvancedAdClosed"), form.events);
        assertArrayEquals(new Object[] {"price"}, form.argsOf("AdManagerNativeAdvancedAdUnconfirmedClickReceived"));
    }

    /** Clicks an asset and the media of a loaded video ad, then plays, pauses and stops its video. */
    private void clickAndPlay(Object[] loaded) {
        // In the expected events, these two clicks give one unconfirmed click naming body and then
        // one clicked, opened, closed trio.
        body.getView().performClick();
        ((ViewGroup) media.getView()).getChildAt(0).performClick();
        // Index 7 of the loaded arguments is the ad's media content, whose video controller raises
        // the video events.
        MediaContent mediaContent = (MediaContent) loaded[7];
        // Play, pause, play, stop give started, played, paused, played, ended: only the first play
        // adds a started event ahead of its played event.
        mediaContent.getVideoController().play();
        mediaContent.getVideoController().pause();
        mediaContent.getVideoController().play();
        mediaContent.getVideoController().stop();
    }

    @Test
    public void nativeVideoAdShowsItsAssetsAndReportsItsVideo() {
        clickAndPlay(registerAndLoadAFullAd(ads::RegisterAdmobNativeVideoAds, ads::LoadNativeAdvancedVideoAd,
                "AdmobNativeAdvancedVideoAdLoaded", true));
        // There is no cancel here, so the unconfirmed click is followed directly by the clicked
        // trio.
        assertEquals(List.of("NativeAdvancedVideoAdImpression", "AdmobNativeAdvancedVideoAdPaidEvent",
                "AdmobNativeAdvancedVideoAdLoaded", "AdmobNativeAdvancedVideoAdUnconfirmedClickReceived",
                "AdmobNativeAdvancedVideoAdClicked", "NativeAdvancedVideoAdOpened", "NativeAdvancedVideoAdClosed",
                "NativeAdvancedAdVideoStarted", "NativeAdvancedAdVideoPlayed", "NativeAdvancedAdVideoPaused",
                "NativeAdvancedAdVideoPlayed", "NativeAdvancedAdVideoEnded"), form.events);
        assertArrayEquals(new Object[] {"body"}, form.argsOf("AdmobNativeAdvancedVideoAdUnconfirmedClickReceived"));
    }

    @Test
    public void adManagerNativeVideoAdShowsItsAssetsAndReportsItsVideo() {
        clickAndPlay(registerAndLoadAFullAd(ads::RegisterAdManagerNativeVideoAds,
                ads::LoadAdManagerNativeAdvancedVideoAd, "AdManagerNativeAdvancedVideoAdLoaded", true));
        // In this variant every name, the video events included, carries the AdManager prefix.
        assertEquals(List.of("AdManagerNativeAdvancedVideoAdImpression", "AdManagerNativeAdvancedVideoAdPaidEvent",
                "AdManagerNativeAdvancedVideoAdLoaded", "AdManagerNativeAdvancedVideoAdUnconfirmedClickReceived",
                "AdManagerNativeAdvancedVideoAdClicked", "AdManagerNativeAdvancedVideoAdOpened",
                "AdManagerNativeAdvancedVideoAdClosed", "AdManagerNativeAdvancedAdVideoStarted",
                "AdManagerNativeAdvancedAdVideoPlayed", "AdManagerNativeAdvancedAdVideoPaused",
                "AdManagerNativeAdvancedAdVideoPlayed", "AdManagerNativeAdvancedAdVideoEnded"), form.events);
    }

    private void loadingUntilAnswered(Register register, Consumer<String> load, BooleanSupplier isLoading) {
        // The flag is false before the load and true right after it, because the answer is only
        // posted. It is false again once idle has delivered the answer, here a failure.
        assertFalse(isLoading.getAsBoolean());
        register.register(container, media, icon, headline, body, callToAction, rating, price);
        // The id is unbooked, so the answer that clears the flag is a no-fill failure.
        load.accept("native/unbooked");
        assertTrue(isLoading.getAsBoolean());
        idle();
        assertFalse(isLoading.getAsBoolean());
    }

    @Test
    public void eachIsLoadingBlockIsTrueOnlyWhileALoadIsUnanswered() {
        loadingUntilAnswered(ads::RegisterAdmobNativeAds, ads::LoadNativeAdvancedAd, ads::IsAdmobNativeAdvancedAdLoading);
        loadingUntilAnswered(ads::RegisterAdmobNativeVideoAds, ads::LoadNativeAdvancedVideoAd,
                ads::IsAdmobNativeAdvancedVideoAdLoading);
        loadingUntilAnswered(ads::RegisterAdManagerNativeAds, ads::LoadAdManagerNativeAdvancedAd,
                ads::IsAdManagerNativeAdvancedAdLoading);
        loadingUntilAnswered(ads::RegisterAdManagerNativeVideoAds, ads::LoadAdManagerNativeAdvancedVideoAd,
                ads::IsAdManagerNativeAdvancedVideoAdLoading);
        // Those loads were of an unbooked id: each failed with the no-fill code and message.
        Object[] noFill = {3, "No fill for ad unit native/unbooked."};
        // Native failures pass code 3 and the message as two arguments, whereas banners join them
        // in one text.
        for (String failed : List.of("AdmobNativeAdvancedAdFailedToLoad", "AdmobNativeAdvancedVideoAdFailedToLoad",
                "AdManagerNativeAdvancedAdFailedToLoad", "AdManagerNativeAdvancedVideoAdFailedToLoad")) {
            assertArrayEquals(noFill, form.argsOf(failed));
        }
    }

    @Test
    public void testModeLoadsTheNativeTestUnitIdsInsteadOfTheCallers() {
        // Only the test unit ids are booked, so a load succeeds only if test mode redirected it
        // from the unbooked caller id.
        for (String testUnitId : List.of(ads.AdmobNativeAdvancedAdsTestUnitId(),
                ads.AdmobNativeAdvancedVideoAdsTestUnitId(), ads.AdManagerNativeAdsTestUnitId(),
                ads.AdManagerNativeVideoAdsTestUnitId())) {
            book(testUnitId, AdServer.HEADLINE, "Test ad");
        }
        // Test mode is switched on before registering and loading.
        ads.TestMode(true);
        ads.RegisterAdmobNativeAds(container, media, icon, headline, body, callToAction, rating, price);
        ads.RegisterAdmobNativeVideoAds(container, media, icon, headline, body, callToAction, rating, price);
        ads.RegisterAdManagerNativeAds(container, media, icon, headline, body, callToAction, rating, price);
        ads.RegisterAdManagerNativeVideoAds(container, media, icon, headline, body, callToAction, rating, price);
        ads.LoadNativeAdvancedAd("native/caller");
        ads.LoadNativeAdvancedVideoAd("native/caller");
        ads.LoadAdManagerNativeAdvancedAd("native/caller");
        ads.LoadAdManagerNativeAdvancedVideoAd("native/caller");
        idle();
        // Each loaded, and its event still names the caller's id.
        for (String loaded : List.of("AdmobNativeAdvancedAdLoaded", "AdmobNativeAdvancedVideoAdLoaded",
                "AdManagerNativeAdvancedAdLoaded", "AdManagerNativeAdvancedVideoAdLoaded")) {
            // The first loaded argument stays the caller's id, not the test unit id actually
            // loaded.
            assertEquals("native/caller", form.argsOf(loaded)[0]);
        }
    }
}
