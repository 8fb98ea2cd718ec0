/*
 * Base for the component tests: before each test it builds a RecordingForm activity under
 * Robolectric and a fresh PhoneixMob on it. It also offers helpers to book ad answers and to run
 * the main looper. Loads answer only after idle, so tests book, then load, then idle before
 * checking events.
 */
package com.renrofen.phoneixmob;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.AdServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** PhoneixMob created on a screen, as an app creates it. */
@RunWith(RobolectricTestRunner.class)
public abstract class FormTest {
    RecordingForm form;
    PhoneixMob ads;

    @Before
    public void start() {
        form = Robolectric.buildActivity(RecordingForm.class).setup().get();
        ads = new PhoneixMob(form);
    }

    /** Runs what is posted to the main looper: the ad server's answers among it. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Books what adUnitId serves, given as key, value pairs. */
    static void book(String adUnitId, Object... keysAndValues) {
        Bundle ad = new Bundle();
        // Arguments alternate key and value; with an odd count the last key has no value and the
        // index goes out of bounds.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            // The boxed type picks the Bundle putter: 5 goes in as an int, 1250000L as a long, 4.5
            // as a double, true as a boolean; anything else is cast to String.
            if (value instanceof Integer) {
                ad.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                ad.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                ad.putDouble(key, (Double) value);
            } else if (value instanceof Boolean) {
                ad.putBoolean(key, (Boolean) value);
            } else {
                ad.putString(key, (String) value);
            }
        }
        AdServer.book(adUnitId, ad);
    }
}
