// Stand-in for the Google Mobile Ads SDK, which no registry here serves. No ad server is reached and no ad
// content is shown; only the members that this app calls are here.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner's size in dp. */
public class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner strip as wide as asked. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }

    /** An inline banner as wide as asked, as tall as a medium rectangle. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 250);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
