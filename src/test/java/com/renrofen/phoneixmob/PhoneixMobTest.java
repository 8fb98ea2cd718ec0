package com.renrofen.phoneixmob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneixMobTest {
    RecordingForm form;
    PhoneixMob ads;

    @Before
    public void start() {
        form = Robolectric.buildActivity(RecordingForm.class).setup().get();
        ads = new PhoneixMob(form);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initializeSdkReportsTheAdapterStatus() {
        ads.InitializeSdk();
        assertEquals(List.of(), form.events);
        idle();
        assertEquals(List.of("SdkInitialized"), form.events);
        assertEquals("{com.google.android.gms.ads.AdServer=READY}", form.argsOf("SdkInitialized")[0]);
    }
}
