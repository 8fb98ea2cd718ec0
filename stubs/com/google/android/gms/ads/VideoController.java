// Stand-in for the Google Mobile Ads SDK, which no registry serves: plays a native ad's video and
// reports it; for media that is no video it does nothing.
package com.google.android.gms.ads;

public final class VideoController {
    private final boolean hasVideo;
    private VideoLifecycleCallbacks callbacks = new VideoLifecycleCallbacks() {
    };
    private boolean started;

    VideoController(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Start and play are reported at once, with nothing played, unlike the SDK, where the
     * callbacks follow real playback.
     */
    public void play() {
        if (!hasVideo) {
            return;
        }
        if (!started) {
            started = true;
            callbacks.onVideoStart();
        }
        callbacks.onVideoPlay();
    }

    public void pause() {
        if (hasVideo) {
            callbacks.onVideoPause();
        }
    }

    public void stop() {
        if (hasVideo) {
            started = false;
            callbacks.onVideoEnd();
        }
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }
    }
}
