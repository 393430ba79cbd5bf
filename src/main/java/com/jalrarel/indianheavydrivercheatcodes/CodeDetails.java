/*
 * Shows one cheat code's name, code text and image, received as the "name", "code" and "image"
 * intent extras that CustomAdapters sets when a card image is tapped. It then asks Remote Config
 * for a banner ad unit id and, once the fetch succeeds, places a banner in the ad container.
 * initializeRemoteConfig must run before fetchRemoteConfig, because the fetch does nothing while
 * firebaseRemoteConfig is null. onDestroy drops the view references and pauses, destroys and
 * detaches the banner.
 */
package com.jalrarel.indianheavydrivercheatcodes;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Objects;

public class CodeDetails extends AppCompatActivity {
    TextView title_tv, code_tv;
    NetworkImageView networkImageView;
    /**
     * Taken from the MyApp singleton when the activity object is constructed, before onCreate
     * runs.
     */
    ImageLoader imageLoader = MyApp.getInstance().getImageLoader();
    private FirebaseRemoteConfig firebaseRemoteConfig;
    AdView adView;
    /**
     * Stays null until the Remote Config fetch succeeds, and only that success callback passes it
     * on to startAdRequesting.
     */
    String bannerAdUnitId;
    FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.code_details);
        initializeRemoteConfig();
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String code = intent.getStringExtra("code");
        String image = intent.getStringExtra("image");

        fetchRemoteConfig();
        title_tv = findViewById(R.id.name);
        code_tv = findViewById(R.id.cheatcode);
        networkImageView = findViewById(R.id.imageView);
        Objects.requireNonNull(getSupportActionBar()).setTitle("How to use cheat code ?");
        // Set before any URL so the placeholder shows while the image loads, and stays when no URL
        // is given.
        networkImageView.setDefaultImageResId(R.drawable.ihd_logos); // placeholder picture
        try{
        // A null or empty image keeps the placeholder.
        if(image != null && !image.isEmpty()){
            networkImageView.setImageUrl(image, imageLoader);     // loading image with the help of volley library
        }
        title_tv.setText(name);
        code_tv.setText(code);
        } catch (
                NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Runs only from the fetch callback, after bannerAdUnitId has been set.
     */
    private void startAdRequesting() {
        // A fetch that completes after onDestroy would leave an ad view that nothing destroys.
        if (isDestroyed()) {
            return;
        }
        adContainer = findViewById(R.id.ad_view_container);
        adView = AdmobUtils.createAdView(this, bannerAdUnitId);
        // onDestroy undoes this with removeAllViews.
        adContainer.addView(adView);

        // Request an ad.
        AdmobUtils.loadBannerAd(this, adView);
    }

    private void initializeRemoteConfig() {
        try{
            firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // With a 100-second minimum interval, a fetchAndActivate within 100 seconds of the
            // last fetch uses the cached values instead of the network.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(100) // Adjust as needed
                    .build();
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            Log.d("RemoteConfig", "RemoteConfig initialized successfully.");
        }catch (Exception e){
            Log.e("RemoteConfig", "Error initializing RemoteConfig: " + e.getMessage());
        }
    }

    private void fetchRemoteConfig() {
        if (firebaseRemoteConfig != null) {
            // The listener runs asynchronously and may fire after the activity is gone, which is
            // why startAdRequesting checks isDestroyed.
            firebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.d("RemoteConfig", "Fetch and activate succeeded.");
                            bannerAdUnitId = firebaseRemoteConfig.getString("indianheavy_banner_id");
                            // Remote Config returns an empty string for a key with no value, so an
                            // empty id is replaced by Constants.BANNER_AD_CODE.
                            if(!bannerAdUnitId.isEmpty()){
                                bannerAdUnitId = firebaseRemoteConfig.getString("indianheavy_banner_id");
                            }else {
                                bannerAdUnitId = Constants.BANNER_AD_CODE;
                            }
                            Log.d("RemoteConfig", "Banner Ad Unit ID: " + bannerAdUnitId);
                            startAdRequesting();
                        } else {
                            Exception exception = task.getException();
                            String errorMessage = (exception != null) ? exception.getMessage() : "Unknown error";
                            Log.e("RemoteConfig", "Fetch failed: " + errorMessage);
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(Constants.TAG,"onDestroy");
        title_tv = null;
        code_tv = null;
        imageLoader = null ;
        networkImageView = null;
        // The banner is paused before it is destroyed, and the reference is cleared so a later
        // call can't reuse it.
        if (adView != null) {
            adView.pause();
            adView.destroy();
            adView = null;
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer = null;
        }
    }
}
