/*
 * Checks the video details screen, which loads one video by the ID and STATUS extras of its
 * intent. It fills the title, description, category lines and player from the answer. Kinds differ
 * in which category lines they fill, and a video without a file shows a placeholder layout. An
 * unknown ID, an unreachable server or no network ends on the error view, from which retry loads
 * again. Tests open the screen through setup and runTasks, so the load has finished before checks.
 */
package com.garvovik.dell.diverseyexpress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

public class VideoViewActivityTest extends AppTestBase {
    @Before
    public void logIn() {
        logIn("55501234", "secret1");
    }

    /**
     * Returns the controller rather than the activity, so a test can pause and resume the screen
     * itself.
     */
    private static ActivityController<VideoViewActivity> setup(String id, String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
                .putExtra("ID", id).putExtra("STATUS", status);
        return Robolectric.buildActivity(VideoViewActivity.class, intent).setup();
    }

    private VideoViewActivity open(String id, String status) {
        VideoViewActivity activity = setup(id, status).get();
        runTasks();
        return activity;
    }

    private static String text(VideoViewActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(VideoViewActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void aProductShowsItsDetailsAndPlaysItsVideo() {
        VideoViewActivity activity = open("101", "products");

        assertEquals(View.VISIBLE, visibility(activity, R.id.activity_main));
        assertEquals("Kitchen degreaser", text(activity, R.id.title));
        assertEquals("Cuts grease on hoods and floors.", text(activity, R.id.description));
        assertEquals("Cleaning chemicals", text(activity, R.id.categorytextview));
        // For a product the arrow joins the category and sub-category lines.
        assertEquals(View.VISIBLE, visibility(activity, R.id.arrow));
        assertEquals("Kitchen", text(activity, R.id.subcategorytextview));
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoview));
        assertEquals("http://videos.example/degreaser.mp4", video.getVideoPath());
        // Once loaded, the video is started, not only given its path.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.GONE, visibility(activity, R.id.invisiblelayout));
    }

    @Test
    public void eachKindFillsItsOwnLines() {
        VideoViewActivity application = open("202", "application");
        // An application fills only the first category line, so the arrow is hidden.
        assertEquals("Kitchen", text(application, R.id.categorytextview));
        assertEquals(View.GONE, visibility(application, R.id.arrow));

        VideoViewActivity featured = open("301", "featured");
        assertEquals("New range launch", text(featured, R.id.title));
        // A featured video has no category, which leaves the line empty and the arrow hidden.
        assertEquals("", text(featured, R.id.categorytextview));
        assertEquals(View.GONE, visibility(featured, R.id.arrow));

        VideoViewActivity withoutVideo = open("102", "products");
        // Video 102 has no video file, so the placeholder layout is shown instead.
        assertEquals(View.VISIBLE, visibility(withoutVideo, R.id.invisiblelayout));
    }

    @Test
    public void aRefusedOrUnansweredLoadEndsOnTheErrorView() {
        // An unknown ID ends with the screen's own message rather than the server's.
        VideoViewActivity unknown = open("999", "products");
        assertEquals(View.VISIBLE, visibility(unknown, R.id.error_view));
        assertEquals("The details could not be loaded", text(unknown, R.id.error_label));

        server.stop();
        // The load ends while the screen is paused. Resuming must still show the error view rather
        // than the content.
        ActivityController<VideoViewActivity> controller = setup("101", "products").pause();
        runTasks();
        VideoViewActivity paused = controller.resume().get();
        assertEquals(View.VISIBLE, visibility(paused, R.id.error_view));
        assertEquals("The server can't be reached", text(paused, R.id.error_label));
    }

    @Test
    public void offlineShowsTheErrorViewAndRetryLoadsOnceBackOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        VideoViewActivity activity = open("101", "products");
        assertEquals("No Internet Connection", text(activity, R.id.error_label));

        // The network info saved above is restored before retrying.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Retry must load again and bring back the content view with the video's details.
        activity.findViewById(R.id.error_label_retry).performClick();
        runTasks();
        assertEquals(View.VISIBLE, visibility(activity, R.id.activity_main));
        assertEquals("Kitchen degreaser", text(activity, R.id.title));
    }
}
