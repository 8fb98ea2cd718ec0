/*
 * Tests the two banner formats through one shared routine. It books an id, loads it with a given
 * size, shows the banner in an arrangement, clicks it, and then shows it in a second arrangement.
 * Each test passes its load and show blocks as method references with the expected size in dp, and
 * the routine checks the event names the form recorded, in order. A further test covers load
 * failures, from a value that is not a size and from an unbooked id.
 */
package com.renrofen.phoneixmob;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.HVArrangement;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.junit.Test;

public class BannerTest extends FormTest {
    private void loadShowAndClick(BiConsumer<Object, String> load, Consumer<AndroidViewComponent> show, Object size,
                                  int widthDp, int heightDp, String banner) {
        HVArrangement first = new HVArrangement(form);
        HVArrangement second = new HVArrangement(form);
        book("banner/" + banner);
        load.accept(size, "banner/" + banner);
        // The load's answer is posted to the main looper, so the loaded event appears only after
        // idle.
        idle();
        assertEquals(List.of(banner + "AdLoaded"), form.events);

        show.accept(first);
        ViewGroup arrangement = (ViewGroup) first.getView();
        // The shown banner is expected as the arrangement's last child.
        View adView = arrangement.getChildAt(arrangement.getChildCount() - 1);
        assertTrue(adView instanceof AdView);
        float density = form.getResources().getDisplayMetrics().density;
        // Layout size is dp times density, rounded: 300 by 100 dp at density 1.5 gives 450 by 150
        // pixels.
        assertEquals(Math.round(widthDp * density), adView.getLayoutParams().width);
        assertEquals(Math.round(heightDp * density), adView.getLayoutParams().height);
        // Idle runs what the show posted before the click; the expected order puts the impression
        // ahead of the click events.
        idle();
        adView.performClick();
        assertEquals(List.of(banner + "AdLoaded", banner + "AdOnImpression", banner + "AdClicked",
                banner + "AdOpened", banner + "AdClosed"), form.events);

        // Shown again elsewhere, the banner moves there.
        show.accept(second);
        assertEquals(second.getView(), adView.getParent());
    }

    @Test
    public void bannerLoadsThenShowsInTheArrangementAndReportsItsEvents() {
        loadShowAndClick(ads::LoadBanner, ads::ShowBanner, ads.CustomBannerSize(300, 100), 300, 100, "Banner");
    }

    @Test
    public void adManagerBannerLoadsThenShowsInTheArrangementAndReportsItsEvents() {
        loadShowAndClick(ads::LoadAdManagerBanner, ads::ShowAdManagerBanner, ads.AdManagerLargeBannerSize(),
                320, 100, "AdManagerBanner");
    }

    @Test
    public void aSizeThatIsNoAdSizeOrAnUnbookedIdFailsToLoad() {
        // Neither a plain string nor null is a size, and both fail at once without idle, with the
        // same message.
        ads.LoadBanner("320x50", "banner/any");
        ads.LoadAdManagerBanner(null, "banner/any");
        assertEquals(List.of("BannerAdFailedToLoad", "AdManagerBannerAdFailedToLoad"), form.events);
        assertArrayEquals(new Object[] {"This AdSize is not found"}, form.argsOf("BannerAdFailedToLoad"));
        assertArrayEquals(new Object[] {"This AdSize is not found"}, form.argsOf("AdManagerBannerAdFailedToLoad"));

        ads.LoadBanner(ads.BannerSize(), "banner/unbooked");
        ads.LoadAdManagerBanner(ads.AdManagerBannerSize(), "banner/unbooked");
        idle();
        // For banners, the no-fill code 3 is folded into the message text together with the
        // message.
        Object[] noFill = {"Code: 3, Message: No fill for ad unit banner/unbooked."};
        assertArrayEquals(noFill, form.argsOf("BannerAdFailedToLoad"));
        assertArrayEquals(noFill, form.argsOf("AdManagerBannerAdFailedToLoad"));
    }
}
