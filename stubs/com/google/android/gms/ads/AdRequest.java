// Stand-in for the Google Mobile Ads SDK, which no registry here serves. No ad server is reached and no ad
// content is shown; only the members that this app calls are here.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing here. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
