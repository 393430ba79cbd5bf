package com.jalrarel.indianheavydrivercheatcodes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Static helpers for the Google Mobile Ads banner and interstitial APIs. All state lives in static
 * fields shared by every caller.
 */
public class AdmobUtils {
    static SharedPreferences sharedPreferences;
    /**
     * Holds at most one loaded interstitial. Null means none is ready, and it is cleared again
     * once an ad is shown or fails to show.
     */
    public static InterstitialAd interstitialAd;


    public static void loadBannerAd(Context context, AdView mAdView) {
        Log.d("loadBannerAd", "loadBannerAd");

        // Load an ad into the AdView.
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("loadBannerAd", "Ad loaded successfully");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.e("loadBannerAd", "Ad failed to load: " + adError.getMessage());
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.d("loadBannerAd", "Ad opened");
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                Log.d("loadBannerAd", "Ad clicked");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                Log.d("loadBannerAd", "Ad closed");
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Log.d("loadBannerAd", "onAdImpression");
            }

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
                Log.d("loadBannerAd", "onAdSwipeGestureClicked");
            }
        });
    }

    /**
     * The width comes from getAdSize, so the context must be an AppCompatActivity here as well.
     */
    public static AdView createAdView(Context context, String bannerAdUnitId) {
        Log.d("createAdView", "bannerAdUnitId "+bannerAdUnitId);

        // Create a new ad view.
        AdView adView = new AdView(context);
        adView.setAdSize(getAdSize(context));
        adView.setAdUnitId(bannerAdUnitId);

        return adView;
    }

    public static AdView createSquareAdView(Context context) {
        // Create a new ad view.
        AdView adView = new AdView(context);
        adView.setAdSize(getSquareAdSize(context));
        adView.setAdUnitId(Constants.BANNER_AD_CODE);

        return adView;
    }
    public static AdView createSmallSquareAdView(Context context) {
        // Create a new ad view.
        AdView adView = new AdView(context);
        adView.setAdSize(getSmallSquareAdSize(context));
        adView.setAdUnitId(Constants.BANNER_AD_CODE);

        return adView;
    }

    /**
     * Callers must pass an AppCompatActivity, since the context is cast to one to reach its window
     * manager.
     */
    public static AdSize getAdSize(Context context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp, which the adaptive size API expects. For example, 1080 px at
        // density 2.75 gives 392 dp, with the fraction dropped by the cast.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public static AdSize getSquareAdSize(Context context) {

        // The inline adaptive size uses a fixed width of 320 dp rather than the screen width.
        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, 320);

        AdView adView = new AdView(context);
        adView.setAdUnitId(Constants.BANNER_AD_CODE);
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        return adSize;
    }

    public static AdSize getSmallSquareAdSize(Context context) {

        // Same as the square size, but with a fixed width of 280 dp.
        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, 280);

        AdView adView = new AdView(context);
        adView.setAdUnitId(Constants.BANNER_AD_CODE);
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        return adSize;
    }

    /**
     * Loading is asynchronous, so interstitialAd is set only when the callback fires. A failed
     * load also clears any ad held before.
     */
    public static void loadInterstitialAd(Context context, String interstitialAdUnitId) {

        Log.i("loadInterstitialAd",interstitialAdUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, interstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        interstitialAd = null;
                    }
                });
    }

    /**
     * True only after a load has succeeded and before that ad is shown or fails to show.
     */
    public static boolean isInterstitialAdLoaded(){
        return interstitialAd != null;
    }
    /**
     * The context must be an Activity because it is cast to one for show(). When no ad is loaded
     * nothing happens, so targetActivity opens only after a loaded ad is dismissed.
     */
    public static void showInterstitialAd(final Context context, Class<?> targetActivity){
        if (interstitialAd != null) {
            // The callback is attached before show() so that dismissal and show events are not
            // missed.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Intent intent = new Intent(context, targetActivity);
                    context.startActivity(intent);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    AdmobUtils.interstitialAd = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    AdmobUtils.interstitialAd = null;
                }
            });
            interstitialAd.show((Activity) context);

        }
    }


}
