// Stand-in for the Google Mobile Ads SDK, which no registry serves: a native ad's media, a video
// or not.
package com.google.android.gms.ads;

public final class MediaContent {
    private final VideoController videoController;

    /**
     * Only whether the media is a video is kept, unlike the SDK's MediaContent, which also gives
     * aspect ratio and duration.
     */
    public MediaContent(boolean hasVideo) {
        videoController = new VideoController(hasVideo);
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
