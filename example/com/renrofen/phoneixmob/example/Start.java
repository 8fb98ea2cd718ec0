/*
 * Runs Screen1 through its creation lifecycle under Robolectric, then drains the main looper so
 * the posted ad answers, and the shows they trigger, all run.
 */
package com.renrofen.phoneixmob.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts Screen1 as Android would, under Robolectric, and runs the main looper until idle. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void screen1() {
        Robolectric.buildActivity(Screen1.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
