/*
 * Keeps a static handle to the running Application, set in onCreate, and builds on first request
 * one Volley RequestQueue and one ImageLoader over it, both reached through getInstance().
 */
package com.jalrarel.indianheavydrivercheatcodes;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application. It holds the one Volley request queue that every screen shares, and the
 * ImageLoader on it, with its images cached in memory.
 */
public class MyApp extends Application {
    /**
     * Null until onCreate has run, so getInstance answers null before that.
     */
    private static MyApp instance;
    private ImageLoader imageLoader;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized MyApp getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The application context ties the queue to the process rather than to any one screen.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                // LruCache's default size counts entries, so this keeps at most 20 bitmaps keyed
                // by URL and drops the least recently used one when a 21st arrives.
                private final LruCache<String, Bitmap> cache = new LruCache<>(20);

                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return imageLoader;
    }
}
