/*
 * Shows the details and video of one item whose id and kind arrive as the intent extras "ID" and
 * "STATUS". onCreate reads those extras and registers errorReceiver, InitIdView binds the views
 * and builds the Switcher, and InitGetData starts a LoadDetailsInitiate task when Config reports
 * the device online or shows the error view otherwise. The task shows the progress view and
 * fetches the response off the main thread through an HttpOperations call picked by STATUS. It
 * then parses the JSON on the main thread and fills the title, description, category labels and
 * video. Parse and request failures are broadcast as "ERRORGET" or "ERRORNETGET", and
 * errorReceiver turns them into the error view, whose retry labels call InitGetData again.
 */
package com.garvovik.dell.diverseyexpress;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.garvovik.dell.diverseyexpress.UTIL.Config;
import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;
import com.garvovik.dell.diverseyexpress.UTIL.ListItem;
import com.garvovik.mylibrary.Edittext.CircularImageView;
import com.garvovik.mylibrary.Edittext.Switcher.Switcher;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoViewActivity extends AppCompatActivity implements View.OnClickListener {
    private SharedPreferences sPreferences;
    private Intent intent;
    LinearLayout downloadbutton, invisiblelayout;
    Typeface custom_font;
    private Handler mHandler;
    private Switcher switcher;
    private String mName;
    private TextView title, description, categorytextview, subcategorytextview;
    private TextView name;
    public Handler sendHandler;
    private TextView empty_label_retry;
    private TextView error_label_retry;
    private TextView added_date;
    private CircularImageView profile;
    VideoView videoview, videoview1;

    LinearLayout activity_main;

    FrameLayout profilelayout;
    private String data_id;
    private String Status;
    private TextView arrow;
    /**
     * STATUS chooses both the request made in doInBackground and the parsing branch in
     * onPostExecute. The handled values are "products", "application" and "featured".
     */
    private String STATUS;

    MediaController mediaController;
    String strDate;
    /**
     * This static list is recreated empty each time InitIdView builds the screen.
     */
    public static ArrayList<ListItem> dataItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video);
        // This is the same preferences file that supplies "authentication_key" to the request in
        // InitGetData.
        sPreferences = this.getSharedPreferences("SponsorMaster", Context.MODE_PRIVATE);
        //KEY AND VALUES ARE RETRIVED FROM PREVIOUS ACTIVITY
        intent = getIntent();
        // The launching intent must carry extras, because getExtras() is used directly. STATUS is
        // later the receiver of equals calls, so the "STATUS" extra has to be present.
        data_id = intent.getExtras().getString("ID");
        STATUS = intent.getExtras().getString("STATUS");
        activity_main = findViewById(R.id.activity_main);
        mHandler = new Handler();
        sendHandler = new Handler();
        //Roboto font
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/RobotoRegular.ttf");
        // registered until destroy, so a load that fails while the screen is paused still ends on
        // the error view
        IntentFilter filter = new IntentFilter("ERRORGET");
        filter.addAction("ERRORNETGET");
        // The receiver is registered before InitIdView starts the first load, so it is in place
        // before any failure can be broadcast.
        registerReceiver(errorReceiver, filter);
        InitIdView();
    }

    /**
     * Builds the Switcher over the content, error, progress and empty views, binds the widgets the
     * task fills in, then starts the first load. The Switcher must exist before InitGetData runs,
     * since both its offline branch and the task's onPreExecute use it.
     */
    private void InitIdView() {
/**
 *          ERROR AND PROGRESS VIEW SETUP
 */


        switcher = new Switcher.Builder(getApplicationContext())
                .addContentView(findViewById(R.id.activity_main))
                .addErrorView(findViewById(R.id.error_view))
                .addProgressView(findViewById(R.id.progress_view))
                        // You can also change the label or/and its style by calling this method
                .setErrorLabel(findViewById(R.id.error_label))
                .setEmptyLabel(findViewById(R.id.empty_label))
                .addEmptyView(findViewById(R.id.empty_view))
                .build();

        videoview = findViewById(R.id.videoview);
        title = findViewById(R.id.title);
        invisiblelayout = findViewById(R.id.invisiblelayout);
        categorytextview = findViewById(R.id.categorytextview);
        arrow = findViewById(R.id.arrow);
        subcategorytextview = findViewById(R.id.subcategorytextview);
        description = findViewById(R.id.description);
        // description is the only view given the Roboto font.
        description.setTypeface(custom_font);
        error_label_retry = findViewById(R.id.error_label_retry);
        empty_label_retry = findViewById(R.id.empty_label_retry);
        // Both retry labels route to onClick, which reloads.
        error_label_retry.setOnClickListener(this);
        empty_label_retry.setOnClickListener(this);
        dataItem = new ArrayList<>();
        InitGetData(false);

    }

    /**
     * Each call builds a new task because an AsyncTask instance can be executed only once.
     */
    public void InitGetData(boolean temp) {

        Config mConfig = new Config(getApplicationContext());
        if (mConfig.isOnline(getApplicationContext())) {


            // The stored authentication key and the item id are captured in the task when it is
            // built.
            LoadDetailsInitiate mLoadDetailsInitiate = new LoadDetailsInitiate(sPreferences.getString("authentication_key", ""), data_id);
            mLoadDetailsInitiate.execute((Void) null);


        } else {
            // When offline, no request is made, and the error view's retry label lets the user try
            // again.
            switcher.showErrorView("No Internet Connection");
        }


    }


    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    public void onClick(View v) {
        // Empty and error retry reload the same way, whichever view was showing.
        switch (v.getId()) {

            case R.id.empty_label_retry:
                InitGetData(false);
                break;
            case R.id.error_label_retry:
                InitGetData(false);
                break;

            default:
                break;
        }

    }

    /**
     * Turns the "ERRORGET" and "ERRORNETGET" broadcasts of a failed load into the error view, whose
     * retry loads again.
     */
    private final BroadcastReceiver errorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only "ERRORNETGET" gets the unreachable-server text, and "ERRORGET" falls to the
            // generic message.
            switcher.showErrorView(intent.getAction().equals("ERRORNETGET") ? "The server can't be reached" : "The details could not be loaded");
        }
    };

    @Override
    protected void onResume() {

        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate, so the receiver does not stay registered
        // against a destroyed activity.
        unregisterReceiver(errorReceiver);
        super.onDestroy();
    }

    /**
     * The result type carries the raw response body from doInBackground to onPostExecute.
     */
    public class LoadDetailsInitiate extends AsyncTask<Void, StringBuilder, StringBuilder> {


        private boolean mStatus;
        private String mId, mtoday;
        private String mAuthorization;
        private String mDataId;

        LoadDetailsInitiate(String authorization, String dataId) {
            mAuthorization = authorization;
            mDataId = dataId;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the main thread before doInBackground, so the progress view covers the
            // screen for the whole request.
            switcher.showProgressView();
        }

        @Override
        protected StringBuilder doInBackground(Void... params) {

            final HttpOperations httpOperations = new HttpOperations(getApplicationContext());
            StringBuilder responseGet = null;
            // Only the network call runs here, off the main thread. "products" and "application"
            // are checked as one chain and "featured" separately, and a STATUS matching none of
            // them leaves responseGet null.
            if (STATUS.equals("products")) {
                responseGet = httpOperations.doVIDEO_DETAILS(mAuthorization, mDataId);
            } else if (STATUS.equals("application")) {
                responseGet = httpOperations.doAPPLICATION_DETAILS(mAuthorization, mDataId);
            }
            if (STATUS.equals("featured")) {
                responseGet = httpOperations.doFEATURED_DETAILS(mAuthorization, mDataId);
            }
            return responseGet;
        }

        @Override
        protected void onPostExecute(final StringBuilder result) {
            super.onPostExecute(result);
            try {

                // A null result, as when STATUS matched nothing, makes result.toString() throw
                // NullPointerException, which is caught below and broadcast as "ERRORNETGET".
                // Malformed JSON throws JSONException instead and becomes "ERRORGET".
                JSONObject jsonObj = new JSONObject(result.toString());

                if (jsonObj.has("status")) {
                    // getString turns a numeric 200 into "200", so both forms match. Any other
                    // status, or none, broadcasts "ERRORGET".
                    if (jsonObj.getString("status").equals(String.valueOf(200))) {
                        // The content view is shown before the entries are parsed, so if a later
                        // getString throws, the broadcast error view replaces it.
                        switcher.showContentView();

                        //FOR the PRODUCTS
                        if (STATUS.equals("products")) {
                            // Each entry with a usable video_name overwrites the same views, so
                            // the last such entry is what stays on screen. For example, with
                            // entries A and B both named, A's text and video path are replaced by
                            // B's. getString throws JSONException when a key is missing, which
                            // ends the whole parse as "ERRORGET".
                            JSONArray feedArray = jsonObj.getJSONArray("product_list");
                            for (int i = 0; i < feedArray.length(); i++) {
                                JSONObject feedObj = (JSONObject) feedArray.get(i);


                                // org.json returns the text "null" for a JSON null, so both the
                                // empty string and that text count as absent. Entries that fail
                                // the check are skipped without changing any view.
                                if (!feedObj.getString("video_name").equals("") && !feedObj.getString("video_name").equals("null")) {
                                    Log.d("898989", "hgfhguy");
                                    description.setText(feedObj.getString("video_description"));
                                    // The name is lowercased and trimmed, then only its first
                                    // letter is raised, so "FLOOR CLEANER " becomes "Floor
                                    // cleaner".
                                    title.setText(StringUtils.capitalize(feedObj.getString("video_name").toLowerCase().trim()));

                                    if (!feedObj.getString("category_name").equals("") && !feedObj.getString("category_name").equals("null")) {
                                        categorytextview.setText(StringUtils.capitalize(feedObj.getString("category_name").toLowerCase().trim()));
                                    } else {
                                        // With no category, the sub-category and arrow are hidden
                                        // too, since the category is the first element shown
                                        // before them.
                                        categorytextview.setVisibility(View.GONE);
                                        subcategorytextview.setVisibility(View.GONE);
                                        arrow.setVisibility(View.GONE);
                                    }
                                    if (!feedObj.getString("sub_category_name").equals("") && !feedObj.getString("sub_category_name").equals("null")) {
                                        // For example, with an empty category but
                                        // sub_category_name "Floor care", the text is set here but
                                        // the view was already hidden above and stays hidden,
                                        // because nothing makes it visible again.
                                        subcategorytextview.setText(StringUtils.capitalize(feedObj.getString("sub_category_name").toLowerCase().trim()));
                                    } else {
                                        subcategorytextview.setVisibility(View.GONE);
                                        arrow.setVisibility(View.GONE);
                                    }


                                    if (!feedObj.getString("video").equals("") && !feedObj.getString("video").equals("null")) {
                                        // The path is trimmed before use, and the controller is
                                        // anchored to the video view so its playback controls sit
                                        // over it. start() requests playback, which VideoView
                                        // begins once the video is prepared.
                                        videoview.setVideoPath(feedObj.getString("video").trim());
                                        mediaController = new MediaController(VideoViewActivity.this);
                                        mediaController.setAnchorView(videoview);
                                        videoview.setMediaController(mediaController);
                                        videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(MediaPlayer mp) {
                                                Log.i("ftgt", "Duration = " + videoview.getDuration());

                                            }

                                        });
                                        videoview.start();
                                    } else {

                                        // With no video, invisiblelayout is made visible in place
                                        // of playback.
                                        invisiblelayout.setVisibility(View.VISIBLE);
                                    }

                                }

                            }
                        }
                        //FOR the APPLICATION
                        else if (STATUS.equals("application")) {
                            // This branch reads the same "product_list" key as the products
                            // branch.
                            JSONArray feedArray = jsonObj.getJSONArray("product_list");
                            for (int i = 0; i < feedArray.length(); i++) {
                                JSONObject feedObj = (JSONObject) feedArray.get(i);


                                if (!feedObj.getString("video_name").equals("") && !feedObj.getString("video_name").equals("null")) {
                                    Log.d("898989", "hgfhguy");
                                    description.setText(feedObj.getString("video_description"));
                                    title.setText(StringUtils.capitalize(feedObj.getString("video_name").toLowerCase().trim()));

                                    if (!feedObj.getString("category_name").equals("") && !feedObj.getString("category_name").equals("null")) {
                                        categorytextview.setText(StringUtils.capitalize(feedObj.getString("category_name").toLowerCase().trim()));
                                        // Applications show a single category level, so the arrow
                                        // is hidden even when a category is present, and the
                                        // sub-category view is not filled here.
                                        arrow.setVisibility(View.GONE);
                                    } else {
                                        categorytextview.setVisibility(View.GONE);
                                        subcategorytextview.setVisibility(View.GONE);
                                        arrow.setVisibility(View.GONE);
                                    }


                                    if (!feedObj.getString("video").equals("") && !feedObj.getString("video").equals("null")) {
                                        videoview.setVideoPath(feedObj.getString("video").trim());
                                        mediaController = new MediaController(VideoViewActivity.this);
                                        mediaController.setAnchorView(videoview);
                                        videoview.setMediaController(mediaController);
                                        videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(MediaPlayer mp) {
                                                Log.i("ftgt", "Duration = " + videoview.getDuration());

                                            }

                                        });
                                        videoview.start();
                                    } else {

                                        invisiblelayout.setVisibility(View.VISIBLE);
                                    }

                                }

                            }
                        }
                        //FOR the FEATURED
                        else if (STATUS.equals("featured")) {
                            JSONArray feedArray = jsonObj.getJSONArray("product_list");
                            for (int i = 0; i < feedArray.length(); i++) {
                                JSONObject feedObj = (JSONObject) feedArray.get(i);


                                if (!feedObj.getString("video_name").equals("") && !feedObj.getString("video_name").equals("null")) {
                                    // Featured items hide the arrow, and the category and
                                    // sub-category views are not set in this branch.
                                    arrow.setVisibility(View.GONE);
                                    Log.d("898989", "hgfhguy");
                                    description.setText(feedObj.getString("video_description"));
                                    title.setText(StringUtils.capitalize(feedObj.getString("video_name").toLowerCase().trim()));


                                    if (!feedObj.getString("video").equals("") && !feedObj.getString("video").equals("null")) {
                                        videoview.setVideoPath(feedObj.getString("video").trim());
                                        mediaController = new MediaController(VideoViewActivity.this);
                                        mediaController.setAnchorView(videoview);
                                        videoview.setMediaController(mediaController);
                                        videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(MediaPlayer mp) {
                                                Log.i("ftgt", "Duration = " + videoview.getDuration());

                                            }

                                        });
                                        videoview.start();
                                    } else {

                                        invisiblelayout.setVisibility(View.VISIBLE);
                                    }

                                }

                            }
                        }

                    } else {
                        sendBroadcast(new Intent("ERRORGET"));
                    }

                } else {
                    sendBroadcast(new Intent("ERRORGET"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                sendBroadcast(new Intent("ERRORGET"));
            } catch (NullPointerException e) {
                // A NullPointerException is reported as a failure to reach the server, the message
                // errorReceiver shows for "ERRORNETGET".
                sendBroadcast(new Intent("ERRORNETGET"));
            } catch (Exception e) {
                // Anything else, such as a ClassCastException when a product_list element is not
                // an object, falls back to the generic error.
                sendBroadcast(new Intent("ERRORGET"));
            }
        }
    }

}
