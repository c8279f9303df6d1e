/*
 * Drives DrawerActivity's page switching. The PAGE extra of the intent that starts it chooses the
 * fragment put in R.id.frame. Dashboard tiles start a new DrawerActivity with another PAGE, while
 * drawer items swap the fragment in place. open builds each started intent into a running
 * activity, so a chain of taps is followed screen by screen.
 */
package com.garvovik.dell.diverseyexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.garvovik.dell.diverseyexpress.APPLICATIONS.ApplicationsHome;
import com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGCHEMICALS.Cleaningchemicallist;
import com.garvovik.dell.diverseyexpress.PRODUCTS.ProductsHome;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NavigationTest extends AppTestBase {
    private DrawerActivity open(Intent intent) {
        return Robolectric.buildActivity(DrawerActivity.class, intent).setup().get();
    }

    /**
     * Reads the fragment now in the frame; every test uses this to tell which page is showing.
     */
    private static Fragment shown(DrawerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Taps a tile and returns the DrawerActivity that it started, after checking its PAGE. */
    private DrawerActivity tap(DrawerActivity activity, int tile, String page) {
        activity.findViewById(tile).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each tap returns the
        // intent of its own click.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(page, next.getStringExtra("PAGE"));
        return open(next);
    }

    @Test
    public void dashboardAndMenuTilesOpenTheirPages() {
        // The intent from logIn carries PAGE "home", which puts the dashboard in the frame.
        DrawerActivity home = open(logIn("55501234", "secret1"));
        assertTrue(shown(home) instanceof DashboardActivity);

        DrawerActivity products = tap(home, R.id.productslayout, "PRODUCTSLIST");
        assertTrue(shown(products) instanceof ProductsHome);
        DrawerActivity chemicals = tap(products, R.id.CLEANINGCHEMICALS, "CLEANINGCHEMICALS");
        assertTrue(shown(chemicals) instanceof Cleaningchemicallist);
    }

    @Test
    public void drawerItemPutsItsScreenInTheFrameAndBackClosesTheDrawerAndARecreatedScreenStays() {
        ActivityController<DrawerActivity> controller = Robolectric.buildActivity(DrawerActivity.class, logIn("55501234", "secret1")).setup();
        DrawerActivity activity = controller.get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navigation = activity.findViewById(R.id.navigation_view);

        // The drawer is opened without animation, so it counts as open at once.
        drawer.openDrawer(GravityCompat.START, false);
        navigation.getMenu().performIdentifierAction(R.id.view_user, 0);
        // Idling the main looper lets the item's fragment change be applied before the frame is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof ApplicationsHome);

        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back must close the drawer instead of finishing the activity, as
        // the checks below require.
        activity.onBackPressed();
        // A second of idle time lets the closing slide run its course.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the frame that a device would draw once the slide is over
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // Recreating the activity, as on rotation, must keep the drawer's chosen fragment and not
        // fall back to the dashboard named by the PAGE extra.
        assertTrue(shown(controller.recreate().get()) instanceof ApplicationsHome);
    }
}
