package com.jalrarel.indianheavydrivercheatcodes;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the cheat codes for the category passed in the "category" extra. It tries the network list
 * first and falls back to the bundled list.
 */
public class CheatCodes  extends AppCompatActivity {
    RecyclerView recycler_view;
    CustomAdapters adapter;
    // seed for shuffling the code list
    long seed = System.nanoTime();
    private ArrayList<Codes> codelist;
    /**
     * If no network response has arrived within 5000 ms, the bundled list is shown instead.
     */
    private static final long TIMEOUT_MILLIS = 5000;
    /**
     * Set only on the non-HTML success path, and read once by the timeout handler.
     */
    private boolean isResponseReceived = false;
    ShimmerFrameLayout shimmerFrameLayout;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    String category = null;
    AdView adView;
    String bannerAdUnitId;
    String intertitialAdUnitId;
    FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.code_list);

        // A null category makes getCheatCodeApi throw NullPointerException. setupCheatsfromNet
        // catches it, so neither a request nor a timeout is scheduled.
        category = getIntent().getStringExtra("category");
        Objects.requireNonNull(getSupportActionBar()).setTitle(category + " Cheat codes");

        recycler_view = findViewById(R.id.recycler_view);
        // Initialize shimmer layout
        shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        // Start shimmer animation
        try{
            shimmerFrameLayout.startShimmerAnimation();
        }catch (
                OutOfMemoryError e){
            Log.i(Constants.TAG,"Exception "+e);
        }
        // Must run before fetchRemoteConfig, which does nothing while firebaseRemoteConfig is
        // null.
        initializeRemoteConfig();
        // Fetch the ad unit ids from remote config
        fetchRemoteConfig();

        // this is data for recycler view
        recycler_view.setHasFixedSize(true);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // Two columns per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recycler_view.setLayoutManager(manager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());

        // list of cheat codes shown in the recycler view
        codelist = new ArrayList<Codes>();

        setupCheatsfromNet();
    }

    private void initializeRemoteConfig() {
        try{
            firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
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
            firebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.d("RemoteConfig", "Fetch and activate succeeded.");
                            bannerAdUnitId = firebaseRemoteConfig.getString("indianheavy_banner_id");
                            intertitialAdUnitId = firebaseRemoteConfig.getString("indianheavy_interstitial_id");
                            // Remote Config returns an empty string for a missing key. If the
                            // banner id is empty, both ids fall back to Constants. The remote
                            // interstitial id is kept only when the banner id is non-empty.
                            if(!bannerAdUnitId.isEmpty()){
                                bannerAdUnitId = firebaseRemoteConfig.getString("indianheavy_banner_id");
                                intertitialAdUnitId = firebaseRemoteConfig.getString("indianheavy_interstitial_id");
                            }else {
                                bannerAdUnitId = Constants.BANNER_AD_CODE;
                                intertitialAdUnitId = Constants.INTERSTITTIAL_AD_CODE;
                            }
                            Log.d("RemoteConfig", "Banner Ad Unit ID: " + bannerAdUnitId);
                            // Ads are requested only after a successful fetch. A failed fetch
                            // leaves the activity without ads.
                            startAdRequesting();
                        } else {
                            Exception exception = task.getException();
                            String errorMessage = (exception != null) ? exception.getMessage() : "Unknown error";
                            Log.e("RemoteConfig", "Fetch failed: " + errorMessage);
                        }
                    });
        }
    }


    /**
     * Shows the bundled list, keyed by the lowercased category ("Cars" becomes "cars"). It can run
     * more than once, from the error listener, an HTML or unreadable response and the timeout, and
     * each call installs a new adapter.
     */
    private void setBackup() {
        try {
            adapter = new CustomAdapters(getApplicationContext(), AppListHelper.retrieveCodes(getApplicationContext(), category.toLowerCase()));
            recycler_view.setAdapter(adapter);
            // View type 0 is the only type the adapter uses, so no holders are pooled and every
            // item scrolled in is freshly inflated.
            recycler_view.getRecycledViewPool().setMaxRecycledViews(0, 0);
            stopShimming();
        }catch (Exception e){
            Log.i(Constants.TAG,"Exception "+e);
        }
    }



    private void startAdRequesting() {
        try{
            // A fetch that completes after onDestroy would leave ads that nothing destroys.
            if (isDestroyed()) {
                return;
            }
            adContainer = findViewById(R.id.ad_view_container);
            adView = AdmobUtils.createAdView(this, bannerAdUnitId);
            adContainer.addView(adView);

            // Request an ad.
            AdmobUtils.loadBannerAd(this, adView);

            // Interstitial Ads
            AdmobUtils.loadInterstitialAd(this, intertitialAdUnitId);
        }catch (Exception e){
            Log.i(Constants.TAG,"Exception "+e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Loads the cheat codes from the network, falling back to the bundled list
    private void setupCheatsfromNet() {
        try{
            String API = getCheatCodeApi(category);

            StringRequest stringRequest = new StringRequest(Request.Method.GET, API, response -> {
                // The check is case-sensitive. Only a body starting with lowercase "<!doc" skips
                // parsing, and anything else is parsed as JSON. This path does not set
                // isResponseReceived, so the timeout calls setBackup again.
                if (response.startsWith("<!doc")) {
                    setBackup(); // Call the backup method if the response is an HTML document
                } else {
                if (codelist != null) {
                    codelist.clear();
                }
                // On success, process the response
                isResponseReceived = true;
                try {
                    JSONArray responseArray = new JSONArray(response);


                    // Element 0 is never read, so a 5-element array yields 4 codes.
                    for (int i = 1; i < responseArray.length(); i++) {
                        JSONObject item = responseArray.getJSONObject(i);

                        // Create a new Codes object
                        Codes cheatCode = new Codes();
                        // getString throws when a key is missing. The catch below then shows the
                        // bundled list instead.
                        cheatCode.setName(item.getString("name"));
                        cheatCode.setCode(item.getString("code"));
                        cheatCode.setImage(item.getString("image"));

                        // Add the code to the list
                        codelist.add(cheatCode);
                    }
                    // Shuffle the code list
                    Collections.shuffle(codelist, new Random(seed));

                    adapter = new CustomAdapters(getApplicationContext(), codelist);
                    recycler_view.setAdapter(adapter);
                    recycler_view.getRecycledViewPool().setMaxRecycledViews(0, 0);
                    stopShimming();
                } catch (Exception e) {
                    Log.i(Constants.TAG, "Exception " + e);
                    setBackup();
                }
            }
        }, error -> {
            // On error, stop the shimmer and handle backup
            setBackup();
        });
            // The app's one queue, shared with the image loader.
            RequestQueue requestQueue = MyApp.getInstance().getRequestQueue();
            requestQueue.add(stringRequest);
            // Set a timeout handler
            new Handler().postDelayed(() -> {
                if (!isResponseReceived) {
                    // If response wasn't received within the timeout, use backup
                   setBackup();
                }
            }, TIMEOUT_MILLIS);
        }catch (NullPointerException e){
            Log.i(Constants.TAG,"Exception "+e);
        }
    }

// Method to get the API URL based on the category
    private String getCheatCodeApi(String category) {
        String API = null;
        // A null category throws here. A category not listed returns null.
        switch (category) {
            case "Bikes":
                API = Constants.BIKE_API;
                break;
            case "Cars":
                API = Constants.CAR_API;
                break;
            case "Trucks":
                API = Constants.TRUCKS_API;
                break;
            case "Planes":
                API = Constants.PLANE_API;
                break;
            case "Animals":
                API = Constants.ANIMALS_API;
                break;
            case "Recent":
                API = Constants.RECENT_API;
                break;
        }
        return API;
    }

    private void stopShimming() {
        // Stop shimmer animation and hide the layout
        try{
            shimmerFrameLayout.stopShimmerAnimation();
            shimmerFrameLayout.setVisibility(View.GONE);
        }catch (
                OutOfMemoryError e){
            Log.i(Constants.TAG,"Exception "+e);
        }
    }


    /**
     * Back is always consumed and routed through exitPage. Other keys return false without
     * reaching super.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            exitPage();
            return true;
        }
        return false;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This compares against the app's own R.id.home. After exitPage the call still falls
        // through to super.
        if (id == R.id.home) {
            exitPage();
        }
        return super.onOptionsItemSelected(item);
    }

    private void exitPage() {
        try{
            // This activity is finished only in the else branch.
            if (AdmobUtils.isInterstitialAdLoaded()) {
                AdmobUtils.showInterstitialAd(this, MainActivity.class);
            }else {
                Utils.startActivity(this, MainActivity.class);
                finish();
            }
        }catch (
                ActivityNotFoundException | NullPointerException e){
            Log.i(Constants.TAG,"Exception "+e);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(Constants.TAG,"onDestroy");
        // A Volley callback or the timeout that fires after this point meets these nulls. Their
        // try blocks log the resulting exception.
        recycler_view = null;
        adapter = null;
        shimmerFrameLayout= null;
        codelist =null;
        category = null;
        if (adView != null) {
            // The ad is paused before it is destroyed, then detached from the container below.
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
