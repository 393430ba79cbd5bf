// Stand-in for the Google Mobile Ads SDK, which no registry here serves. No ad server is reached and no ad
// content is shown; only the members that this app calls are here.
package com.google.android.gms.ads;

/** An error that an ad reports. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
