/*
 * Checks DrawerActivity's video list pages. The PAGE extra picks which list the fragment loads,
 * its items show video names, and a tap starts VideoViewActivity with the video's ID and a STATUS
 * naming the kind of list. Each test logs in first because list requests carry the stored key. An
 * empty result switches the page to the empty view, and a refused key switches it to the error
 * view.
 */
package com.garvovik.dell.diverseyexpress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class VideoListTest extends AppTestBase {
    private DrawerActivity page(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawerActivity.class).putExtra("PAGE", page);
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class, intent).setup().get();
        // The list loads in the background, so tasks are run before the page is handed back.
        runTasks();
        return activity;
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Re-checking the adapter on each pass makes a list without one give an empty name list
        // instead of failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            names.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return names;
    }

    /** Taps the list's item and returns the intent that it started. */
    private static Intent tap(DrawerActivity activity, int position) {
        ListView list = activity.findViewById(R.id.list);
        // The child at the position is passed as the clicked view, which expects that item to be
        // laid out.
        list.performItemClick(list.getChildAt(position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aListShowsTheVideosOfItsSubCategoryAndATapOpensOne() {
        logIn("55501234", "secret1");
        DrawerActivity activity = page("PRODUCTSLISTFRAGMENT");

        assertEquals(Arrays.asList("KITCHEN DEGREASER", "Oven cleaner"), names(activity.findViewById(R.id.list)));
        Intent details = tap(activity, 1);
        assertEquals(VideoViewActivity.class.getName(), details.getComponent().getClassName());
        // The second item gives ID "102" and STATUS "products", the pair the details screen loads
        // by.
        assertEquals("102", details.getStringExtra("ID"));
        assertEquals("products", details.getStringExtra("STATUS"));
    }

    @Test
    public void applicationAndFeaturedItemsOpenWithTheirStatus() {
        logIn("55501234", "secret1");
        Intent application = tap(page("appkitchen"), 0);
        assertEquals("202", application.getStringExtra("ID"));
        assertEquals("application", application.getStringExtra("STATUS"));
        Intent featured = tap(page("FEATUREDVIDEOLIST"), 0);
        assertEquals("301", featured.getStringExtra("ID"));
        assertEquals("featured", featured.getStringExtra("STATUS"));
    }

    @Test
    public void anEmptyListShowsTheEmptyViewAndAnUnknownKeyTheErrorView() throws Exception {
        // The data holds one customer and no videos, so every list comes back empty.
        useData("{\"customers\": [{\"customer_id\": \"1\", \"customer_contact\": \"1\", \"password\": \"p\"}],"
                + " \"countries\": [], \"videos\": []}");
        logIn("1", "p");
        DrawerActivity empty = page("Food");
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.list).getVisibility());

        // Overwriting the stored key with one the server never issued makes the next load refused.
        // The page then shows the server's message on the error view.
        RuntimeEnvironment.getApplication().getSharedPreferences("SponsorMaster", Context.MODE_PRIVATE)
                .edit().putString("authentication_key", "unknown").commit();
        DrawerActivity refused = page("Food");
        assertEquals(View.VISIBLE, refused.findViewById(R.id.error_view).getVisibility());
        assertEquals("Unknown authorization key", ((TextView) refused.findViewById(R.id.error_label)).getText().toString());
    }
}
