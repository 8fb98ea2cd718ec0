package com.renrofen.phoneixmob;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class PhoneixMobTest extends FormTest {
    @Test
    public void initializeSdkReportsTheAdapterStatus() {
        ads.InitializeSdk();
        assertEquals(List.of(), form.events);
        idle();
        assertEquals(List.of("SdkInitialized"), form.events);
        assertEquals("{com.google.android.gms.ads.AdServer=READY}", form.argsOf("SdkInitialized")[0]);
    }
}
