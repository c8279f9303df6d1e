/*
 * Checks the login screen end to end. Good credentials store the returned key in the SponsorMaster
 * preferences and a customer row in the SponserMaster database, then open the home page. A refused
 * or unanswered request leaves a toast and stores nothing. An empty field stops the form before
 * any request is sent.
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
import android.content.SharedPreferences;
import android.widget.EditText;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {
    /**
     * The preferences file that holds the login key; each call reads it afresh, so it sees what
     * the app last committed.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SponsorMaster", Context.MODE_PRIVATE);
    }

    @Test
    public void goodCredentialsStoreKeyAndRowAndOpenHome() {
        Intent next = logIn("55501234", "secret1");

        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("home", next.getStringExtra("PAGE"));
        String key = prefs().getString("authentication_key", null);
        assertNotNull(key);
        List<HashMap<String, String>> rows = new SqliteHelper(RuntimeEnvironment.getApplication(), "SponserMaster", null, 1).getadmindetails();
        assertEquals(1, rows.size());
        // The stored row and the preference must carry the same key, since both come from one
        // login answer.
        assertEquals(key, rows.get(0).get("authentication_key"));
        assertEquals("ANNA SMITH", rows.get(0).get("customer_name"));

        // With a key stored, a fresh login screen forwards straight to DrawerActivity and finishes
        // itself, so a logged-in user never sees the form.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        assertEquals(DrawerActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void refusedOrUnansweredLoginStaysWithTheMessage() {
        assertNull(logIn("55501234", "wrong"));
        assertEquals("Wrong contact number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("authentication_key"));

        // Stopping the server turns the same good credentials into an unanswered request, which
        // gets its own message.
        server.stop();
        assertNull(logIn("55501234", "secret1"));
        assertEquals("The server can't be reached", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFieldIsAskedForAndNothingIsSent() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login.findViewById(R.id.contact), "55501234");
        login.findViewById(R.id.login).performClick();
        // Pending tasks are run so that a request, had one been started, would have finished
        // before the checks.
        runTasks();

        assertNotNull(((EditText) login.findViewById(R.id.password)).getError());
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
