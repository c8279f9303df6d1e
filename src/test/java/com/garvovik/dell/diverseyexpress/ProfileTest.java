/*
 * Checks the profile page reached through the drawer's settings item. It shows the logged-in
 * customer, and the fab opens an edit form whose save changes the server and the stored row.
 * Logout clears all stored data and returns to login. The helpers share the activity field, which
 * openProfile sets, and each action is followed by runTasks so that requests finish before
 * anything is checked.
 */
package com.garvovik.dell.diverseyexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ProfileTest extends AppTestBase {
    /**
     * Set by openProfile; drawerItem, text and save all assume it ran first.
     */
    private DrawerActivity activity;

    /** Logs in, then opens the profile from the drawer. */
    private void openProfile(String contact, String password) {
        activity = Robolectric.buildActivity(DrawerActivity.class, logIn(contact, password)).setup().get();
        drawerItem(R.id.settings);
    }

    private void drawerItem(int item) {
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        // Running tasks lets a drawer action's loading or logout finish before the caller checks.
        runTasks();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the form with the fab, changes the name and the password, and saves. */
    private void save(String name, String password) {
        activity.findViewById(R.id.fab).performClick();
        runTasks();
        type(activity.findViewById(R.id.edit_name), name);
        type(activity.findViewById(R.id.edit_password), password);
        activity.findViewById(R.id.save).performClick();
        runTasks();
    }

    private SqliteHelper helper() {
        return new SqliteHelper(RuntimeEnvironment.getApplication(), "SponserMaster", null, 1);
    }

    @Test
    public void theProfileShowsTheStoredCustomer() {
        openProfile("55501234", "secret1");
        // The shown name has only its first letter upper case. The stored row keeps the name as
        // typed, as the checks after saving show.
        assertEquals("Anna smith", text(R.id.name));
        assertEquals("none", text(R.id.Company));
        assertEquals("55501234", text(R.id.phone));
        assertEquals("anna@example.com", text(R.id.email));
        assertEquals("Salmiya", text(R.id.location));
    }

    @Test
    public void savingChangesTheServerAndTheStoredRowAndANewPasswordLogsIn() {
        // The '+' in this password survives only if the app form-encodes it, since a form decoder
        // reads a bare '+' as a space.
        openProfile("55505678", "secret+2");
        String key = helper().getadmindetails().get(0).get("authentication_key");

        // Saving with an empty password must update the name while the stored row keeps the key
        // from login.
        save("Omar Hassan", "");
        // A successful save hides the edit form.
        assertEquals(View.GONE, activity.findViewById(R.id.popuplayout).getVisibility());
        assertEquals("Omar hassan", text(R.id.name));
        assertEquals("Omar Hassan", helper().getadmindetails().get(0).get("customer_name"));
        assertEquals(key, helper().getadmindetails().get(0).get("authentication_key"));

        // The '&' in the name must also be encoded, or it would split the form field in two.
        save("Omar & Sons", "newpass");
        assertEquals("Omar & sons", text(R.id.name));
        // Logging out first means the next logins start from nothing stored.
        drawerItem(R.id.logout);
        assertNull(logIn("55505678", "secret+2"));
        assertNotNull(logIn("55505678", "newpass"));
        assertEquals("Omar & Sons", helper().getadmindetails().get(0).get("customer_name"));
    }

    @Test
    public void logoutForgetsTheCustomerAndShowsTheLoginScreen() {
        openProfile("55501234", "secret1");
        drawerItem(R.id.logout);

        // Logout empties every preference, not only the key.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("SponsorMaster", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(helper().getadmindetails().isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
        // With nothing stored, a new login screen no longer forwards to the home page and stays
        // open.
        assertFalse(Robolectric.setupActivity(LoginActivity.class).isFinishing());
    }
}
