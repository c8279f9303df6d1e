package com.garvovik.dell.diverseyexpress;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import apistub.ApiServer;

/**
 * Runs the app under Robolectric against the API stand-in, started on a free port of this machine
 * for each test from stubs/data.json.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;
    private PausedExecutorService executor;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer("stubs/data.json");
        // Port 0 takes a free port, and the returned address goes in server.url for HttpOperations
        // to read.
        System.setProperty("server.url", server.start(0));
        executor = new PausedExecutorService();
        // AsyncTask background work now waits in this executor instead of running at once.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    /** Starts the stand-in again with other data. */
    protected void useData(String json) throws Exception {
        server.stop();
        File data = File.createTempFile("data", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        server = new ApiServer(data.getPath());
        // New port, new address: an HttpOperations made before this call still uses the old one.
        System.setProperty("server.url", server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        executor.shutdownNow();
    }

    /** Runs the tasks that the app started, and what they posted back, until none is left. */
    protected void runTasks() {
        do {
            // Example: a login click queues doLogin. Pass one idles, then runs it (1 task). Pass
            // two idles to deliver onPostExecute, and runAll returns 0, which ends the loop.
            shadowOf(Looper.getMainLooper()).idle();
        } while (executor.runAll() > 0);
    }

    /** Logs in on the login screen as a user would, and returns the activity that it opened. */
    protected Intent logIn(String contact, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Empties the queue of started activities, which holds DrawerActivity if a stored key made
        // LoginActivity skip its form.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // what earlier screens started is not what this login opens
        }
        type(login.findViewById(R.id.contact), contact);
        type(login.findViewById(R.id.password), password);
        login.findViewById(R.id.login).performClick();
        runTasks();
        // DrawerActivity with PAGE home after a 200 login, or null when the login failed.
        return shadowOf(login).getNextStartedActivity();
    }

    protected static void type(View field, String text) {
        ((EditText) field).setText(text);
    }
}
