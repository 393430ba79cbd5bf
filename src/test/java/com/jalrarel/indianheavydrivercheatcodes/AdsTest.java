/*
 * Robolectric tests of the ads around the code list: banners on the list and detail screens carry
 * Constants.BANNER_AD_CODE, and the interstitial loads. Back with a loaded interstitial shows it
 * and opens the main screen without finishing the list, and home without one opens the main screen
 * and finishes.
 */
package com.jalrarel.indianheavydrivercheatcodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() throws Exception {
        TestApp.serve();
        // The interstitial is a static field that outlives each test, so it is cleared before
        // every one.
        AdmobUtils.interstitialAd = null;
    }

    private static AdView banner(ViewGroup container) throws InterruptedException {
        // The ad view is added to its container later, so wait until the container holds exactly
        // one child.
        TestApp.idleUntil(() -> container.getChildCount() == 1);
        return (AdView) container.getChildAt(0);
    }

    @Test
    public void bannersAndInterstitialLoadAfterRemoteConfig() throws Exception {
        CheatCodes list = TestApp.openList(R.id.cars);
        assertEquals(Constants.BANNER_AD_CODE, banner(list.findViewById(R.id.ad_view_container)).getAdUnitId());
        TestApp.idleUntil(AdmobUtils::isInterstitialAdLoaded);

        // No answer is set for /cars, so the request hangs, and after 5 s the list falls back to
        // its bundled codes, giving a first card to tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        RecyclerView codes = list.findViewById(R.id.recycler_view);
        codes.getChildAt(0).findViewById(R.id.imageView).performClick();
        // The details screen starts one second after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CodeDetails details = TestApp.next(CodeDetails.class);
        assertEquals(Constants.BANNER_AD_CODE, banner(details.findViewById(R.id.ad_view_container)).getAdUnitId());

        assertEquals(320, AdmobUtils.createSquareAdView(list).getAdSize().getWidth());
        assertEquals(280, AdmobUtils.createSmallSquareAdView(list).getAdSize().getWidth());
    }

    @Test
    public void backShowsTheLoadedInterstitialThenOpensTheMainScreen() throws Exception {
        CheatCodes list = TestApp.openList(R.id.bikes);
        TestApp.idleUntil(AdmobUtils::isInterstitialAdLoaded);
        assertTrue(list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(AdmobUtils.isInterstitialAdLoaded());
        TestApp.next(MainActivity.class);
        assertFalse(list.isFinishing());
    }

    @Test
    public void homeWithoutInterstitialOpensTheMainScreenAndFinishes() throws Exception {
        CheatCodes list = TestApp.openList(R.id.planes);
        // Cleared after openList, whose looper idling may already have loaded an interstitial, to
        // force the path with none.
        AdmobUtils.interstitialAd = null;
        Menu menu = new PopupMenu(list, list.findViewById(R.id.recycler_view)).getMenu();
        assertTrue(list.onCreateOptionsMenu(menu));
        MenuItem home = menu.findItem(R.id.home);
        assertEquals("Home", home.getTitle().toString());
        list.onOptionsItemSelected(home);
        TestApp.next(MainActivity.class);
        assertTrue(list.isFinishing());
    }
}
