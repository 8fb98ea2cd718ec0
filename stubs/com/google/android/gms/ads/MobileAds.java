// Stand-in for the Google Mobile Ads SDK, which no registry serves: starts the SDK, whose one
// adapter is the stand-in ad server, and keeps the request configuration.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Always completes, with one adapter marked READY, once the main looper next runs; the
        // context is unused.
        AdServer.post(() -> listener.onInitializationComplete(new InitializationStatus(
                Collections.singletonMap(AdServer.class.getName(), "READY"))));
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
