// Stand-in for the Google Mobile Ads SDK, which no registry serves: a banner's size in dp; the
// negative sizes fill the width and wrap the height.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);
    public static final AdSize FLUID = new AdSize(-3, -4);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) {
        // Any negative width gives MATCH_PARENT here, unlike the SDK, which measures a full-width
        // banner against the screen.
        return width < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : pixels(width, context);
    }

    public int getHeightInPixels(Context context) {
        return height < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : pixels(height, context);
    }

    private static int pixels(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
