// Stand-in for the Google Mobile Ads SDK, which no registry serves: how a native video starts.
// The stand-in plays no sound, so whether it starts muted changes nothing.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
