package com.renrofen.phoneixmob;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdServer;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;

public class NativeAdTest extends FormTest {
    /** One of the four Register blocks. */
    interface Register {
        void register(HVArrangement container, HVArrangement media, Image icon, Label headline, Label body,
                      Button callToAction, Label rating, Label price);
    }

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
        return ((TextView) component.getView()).getText().toString();
    }

    static int visibility(AndroidViewComponent component) {
        return component.getView().getVisibility();
    }

    private void missingAssetsThenPresent(Register register, Consumer<String> load, String loaded) {
        register.register(container, media, icon, headline, body, callToAction, rating, price);
        String plain = "plain/" + loaded;
        book(plain, AdServer.HEADLINE, "Plain", AdServer.BODY, "Body", AdServer.CALL_TO_ACTION, "Open");
        load.accept(plain);
        idle();
        assertEquals(Arrays.asList(plain, "Open", "Plain", "Body", null, null, 0.0),
                Arrays.asList(form.argsOf(loaded)).subList(0, 7));
        assertEquals(View.INVISIBLE, visibility(icon));
        assertEquals(View.GONE, visibility(price));
        assertEquals(View.GONE, visibility(rating));

        String rated = "rated/" + loaded;
        book(rated, AdServer.HEADLINE, "Rated", AdServer.PRICE, "$1.99", AdServer.STAR_RATING, 4.0);
        load.accept(rated);
        idle();
        assertEquals(View.VISIBLE, visibility(price));
        assertEquals("$1.99", text(price));
        assertEquals(View.VISIBLE, visibility(rating));
        assertEquals("4.0", text(rating));
    }

    @Test
    public void anAdWithNoIconPriceOrRatingLoadsAndTheNextShowsThem() {
        missingAssetsThenPresent(ads::RegisterAdmobNativeAds, ads::LoadNativeAdvancedAd,
                "AdmobNativeAdvancedAdLoaded");
        missingAssetsThenPresent(ads::RegisterAdmobNativeVideoAds, ads::LoadNativeAdvancedVideoAd,
                "AdmobNativeAdvancedVideoAdLoaded");
        missingAssetsThenPresent(ads::RegisterAdManagerNativeAds, ads::LoadAdManagerNativeAdvancedAd,
                "AdManagerNativeAdvancedAdLoaded");
        missingAssetsThenPresent(ads::RegisterAdManagerNativeVideoAds, ads::LoadAdManagerNativeAdvancedVideoAd,
                "AdManagerNativeAdvancedVideoAdLoaded");
    }
}
