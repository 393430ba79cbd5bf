/*
 * Robolectric tests of the code list, with each category's network answer served on loopback by
 * TestApp. Every category opens its titled list with a shimmer, and network codes after the first
 * element become cards. Errors, HTML, codes without a code field and no answer all fall back to
 * the bundled list. A card's image opens its details, and images load or keep a placeholder.
 * Helpers build the JSON answers and read names from laid-out cards.
 */
package com.jalrarel.indianheavydrivercheatcodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CodeListTest {
    /**
     * Loopback root returned by serve, used to build image URLs that the server answers.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = TestApp.serve();
    }

    /**
     * Builds a JSON array from name, code and image triples; codes("A", "B", "") gives
     * [{"name":"A","code":"B","image":""}]. The count must be a multiple of three or the last
     * triple reads past the array, and values go in unescaped.
     */
    private static String codes(String... entries) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < entries.length; i += 3) {
            json.append(i == 0 ? "" : ",").append("{\"name\":\"").append(entries[i]).append("\",\"code\":\"")
                    .append(entries[i + 1]).append("\",\"image\":\"").append(entries[i + 2]).append("\"}");
        }
        return json.append("]").toString();
    }

    /**
     * Reads names only from cards laid out as children, in view order, not from every adapter
     * item.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    private static RecyclerView loaded(CheatCodes list) throws InterruptedException {
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // Both an adapter and a laid-out card mean the list's answer has arrived and been shown.
        TestApp.idleUntil(() -> recycler.getAdapter() != null && recycler.getChildCount() > 0);
        return recycler;
    }

    @Test
    public void categoryOpensItsListWithTitleAndShimmer() throws Exception {
        int[] ids = {R.id.cars, R.id.bikes, R.id.truck, R.id.planes, R.id.animals, R.id.recent};
        String[] names = {"Cars", "Bikes", "Trucks", "Planes", "Animals", "Recent"};
        for (int i = 0; i < ids.length; i++) {
            CheatCodes list = TestApp.openList(ids[i]);
            assertEquals(names[i], list.getIntent().getStringExtra("category"));
            assertEquals(names[i] + " Cheat codes", list.getSupportActionBar().getTitle().toString());
            assertEquals(View.VISIBLE, list.findViewById(R.id.shimmerFrameLayout).getVisibility());
        }
    }

    @Test
    public void networkCodesFromSecondElementOnBecomeCards() throws Exception {
        // Four elements give three cards: the first, "Header", is never shown.
        TestApp.answers.put("/cars", new Object[] {200,
                codes("Header", "none", "", "Net one", "N1", "", "Net two", "N2", "", "Net three", "N3", "")});
        RecyclerView recycler = loaded(TestApp.openList(R.id.cars));
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        List<String> shown = names(recycler);
        // Only membership is checked, since the grid's view order isn't asserted.
        assertTrue(shown.containsAll(List.of("Net one", "Net two", "Net three")));
        View card = recycler.getChildAt(shown.indexOf("Net two"));
        assertEquals("N2", ((TextView) card.findViewById(R.id.code)).getText().toString());
        // The shimmer is looked up through the list's parent and must be hidden once cards show.
        assertEquals(View.GONE, ((View) recycler.getParent()).findViewById(R.id.shimmerFrameLayout).getVisibility());
    }

    @Test
    public void bundledListOnErrorHtmlOrNoAnswer() throws Exception {
        TestApp.answers.put("/bikes", new Object[] {404, "missing"});
        assertTrue(names(loaded(TestApp.openList(R.id.bikes))).contains("Sample bike 1"));

        TestApp.answers.put("/planes", new Object[] {200, "<!doctype html><html></html>"});
        assertTrue(names(loaded(TestApp.openList(R.id.planes))).contains("Sample plane 1"));

        // An answer that parses but whose entries lack a code still counts as a failure.
        TestApp.answers.put("/cars", new Object[] {200, "[{}, {\"name\":\"No code\"}]"});
        CheatCodes cars = TestApp.openList(R.id.cars);
        assertTrue(names(loaded(cars)).contains("Sample car 1"));
        assertEquals(View.GONE, cars.findViewById(R.id.shimmerFrameLayout).getVisibility());

        // /trucks has no answer, so the server holds the request and the list stays without an
        // adapter until its 5 s timeout brings in the three bundled codes.
        CheatCodes trucks = TestApp.openList(R.id.truck);
        RecyclerView recycler = trucks.findViewById(R.id.recycler_view);
        assertEquals(null, recycler.getAdapter());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertTrue(names(recycler).contains("Sample truck 1"));
        assertEquals(View.GONE, trucks.findViewById(R.id.shimmerFrameLayout).getVisibility());
    }

    @Test
    public void bundledListFollowsTheLowerCasedCategory() {
        // "trucks" matches the "Trucks" category lower-cased, and a null type falls back to the
        // cars list.
        String[] types = {"cars", "bikes", "trucks", "planes", "animals", "recent", null};
        String[] first = {"Sample car 1", "Sample bike 1", "Sample truck 1", "Sample plane 1", "Sample animal 1",
                "Sample recent code 1", "Sample car 1"};
        for (int i = 0; i < types.length; i++) {
            List<Codes> list = AppListHelper.retrieveCodes(RuntimeEnvironment.getApplication(), types[i]);
            assertEquals(first[i], list.get(0).getName());
        }
    }

    @Test
    public void tappingACardImageOpensItsDetails() throws Exception {
        TestApp.answers.put("/animals", new Object[] {200, codes("Header", "", "", "Elephant", "ELE42", "")});
        RecyclerView recycler = loaded(TestApp.openList(R.id.animals));
        ImageView image = recycler.getChildAt(0).findViewById(R.id.imageView);
        assertTrue(image.performClick());
        // Tapping shows the toast at once and delays the start.
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        // Nothing has started at 999 ms; one more millisecond reaches the 1000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        CodeDetails details = TestApp.next(CodeDetails.class);
        assertEquals("How to use cheat code ?", details.getSupportActionBar().getTitle().toString());
        assertEquals("Elephant", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals("ELE42", ((TextView) details.findViewById(R.id.cheatcode)).getText().toString());
    }

    /**
     * Any drawable other than a BitmapDrawable, or none, counts as no bitmap.
     */
    private static Bitmap shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /**
     * Native graphics make the PNG encode and decode with real pixels, so the served image keeps
     * its 7 px width.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imagesLoadThroughTheSharedLoaderOrKeepThePlaceholder() throws Exception {
        // A width of 7 sets the served image apart from the placeholder.
        Bitmap served = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        served.compress(Bitmap.CompressFormat.PNG, 100, png);
        TestApp.answers.put("/pic.png", new Object[] {200, png.toByteArray()});
        TestApp.answers.put("/recent", new Object[] {200,
                codes("Header", "", "", "Pictured", "P1", base + "/pic.png", "Plain", "P2", "")});
        RecyclerView recycler = loaded(TestApp.openList(R.id.recent));
        // With two cards, the other card's index is 1 - pictured, so 0 gives 1 and 1 gives 0.
        int pictured = names(recycler).indexOf("Pictured");
        ImageView cardImage = recycler.getChildAt(pictured).findViewById(R.id.imageView);
        TestApp.idleUntil(() -> shown(cardImage) != null && shown(cardImage).getWidth() == 7);
        // The card with an empty image URL still shows some bitmap, the placeholder, not the
        // served one.
        ImageView plain = recycler.getChildAt(1 - pictured).findViewById(R.id.imageView);
        assertNotNull(shown(plain));
        assertFalse(shown(plain).getWidth() == 7);
        // Rebinding the pictured card's holder to the plain item must drop the loaded image at
        // once, and binding it back must load it again through the shared loader.
        CustomAdapters.MyViewHolder card = (CustomAdapters.MyViewHolder) recycler.getChildViewHolder(
                recycler.getChildAt(pictured));
        ((CustomAdapters) recycler.getAdapter()).bindViewHolder(card, 1 - pictured);
        assertFalse(shown(cardImage).getWidth() == 7);
        ((CustomAdapters) recycler.getAdapter()).bindViewHolder(card, pictured);
        TestApp.idleUntil(() -> shown(cardImage) != null && shown(cardImage).getWidth() == 7);

        // The detail screen loads the same image URL.
        cardImage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ImageView detailImage = TestApp.next(CodeDetails.class).findViewById(R.id.imageView);
        TestApp.idleUntil(() -> shown(detailImage) != null && shown(detailImage).getWidth() == 7);
    }
}
