// Stand-in for the Google Mobile Ads SDK, which no registry here serves. No ad server is reached and no ad
// content is shown; only the members that this app calls are here.
package com.google.android.gms.ads;

/** Hears a banner's events; each method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
