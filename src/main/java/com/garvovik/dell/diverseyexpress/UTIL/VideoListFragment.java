/*
 * Shows a server list of videos, with progress, empty and error states swapped by Switcher.
 * onCreateView builds the switcher and calls InitGetData, which checks the network and starts
 * LoadListInitiate. That task calls the subclass's load off the main thread and, on a 200 answer,
 * rebuilds dataItem and the adapter together. A tap sends the item's id and this fragment's status
 * to VideoViewActivity, and both retry labels just call InitGetData again.
 */
package com.garvovik.dell.diverseyexpress.UTIL;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garvovik.dell.diverseyexpress.R;
import com.garvovik.dell.diverseyexpress.VideoViewActivity;
import com.garvovik.mylibrary.Edittext.Switcher.Switcher;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A list of videos. Each subclass names the HttpOperations call that loads it and the STATUS that
 * VideoViewActivity opens its items with.
 */
public abstract class VideoListFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Sent as STATUS with every opened item; fixed per subclass.
     */
    private final String status;
    private Switcher switcher;
    private ListView list;
    /**
     * Kept in the same order as the adapter's names, so a list position indexes it directly.
     */
    private final ArrayList<ListItem> dataItem = new ArrayList<>();

    protected VideoListFragment(String status) {
        this.status = status;
    }

    /**
     * Runs on the background thread. start is always "0" here, so only the first batch is fetched.
     * A null return shows the error view.
     */
    protected abstract StringBuilder load(HttpOperations httpOperations, String authorization, String start);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.videolist, container, false);
        list = rootview.findViewById(R.id.list);
        // Built before InitGetData, which may call showErrorView on it at once.
        switcher = new Switcher.Builder(getActivity())
                .addContentView(list)
                .addErrorView(rootview.findViewById(R.id.error_view))
                .addProgressView(rootview.findViewById(R.id.progress_view))
                .setErrorLabel(rootview.findViewById(R.id.error_label))
                .setEmptyLabel(rootview.findViewById(R.id.empty_label))
                .addEmptyView(rootview.findViewById(R.id.empty_view))
                .build();
        rootview.findViewById(R.id.error_label_retry).setOnClickListener(this);
        rootview.findViewById(R.id.empty_label_retry).setOnClickListener(this);
        list.setOnItemClickListener(this);
        InitGetData();
        return rootview;
    }

    public void InitGetData() {
        if (new Config(getActivity()).isOnline(getActivity())) {
            // Empty when no key is stored; the request is sent anyway, and the server's answer
            // decides what is shown.
            String authorization = getActivity().getSharedPreferences("SponsorMaster", Context.MODE_PRIVATE)
                    .getString("authentication_key", "");
            new LoadListInitiate(getActivity().getApplicationContext(), authorization).execute((Void) null);
        } else {
            switcher.showErrorView("No Internet Connection");
        }
    }

    @Override
    public void onClick(View v) {
        InitGetData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(getActivity(), VideoViewActivity.class);
        // position is valid for dataItem because both it and the adapter's names were filled in
        // the same loop.
        i.putExtra("ID", dataItem.get(position).get_id());
        i.putExtra("STATUS", status);
        startActivity(i);
    }

    public class LoadListInitiate extends AsyncTask<Void, Void, StringBuilder> {
        private final Context mContext;
        private final String mAuthorization;

        LoadListInitiate(Context context, String authorization) {
            mContext = context;
            mAuthorization = authorization;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the request, so the progress view replaces any
            // earlier error or content.
            switcher.showProgressView();
        }

        @Override
        protected StringBuilder doInBackground(Void... params) {
            return load(new HttpOperations(mContext), mAuthorization, "0");
        }

        @Override
        protected void onPostExecute(StringBuilder result) {
            try {
                JSONObject jsonObj = new JSONObject(result.toString());
                // Any status other than 200, compared as text, shows the server's message and
                // leaves dataItem and the adapter unchanged.
                if (!jsonObj.getString("status").equals(String.valueOf(200))) {
                    switcher.showErrorView(jsonObj.optString("message"));
                    return;
                }
                JSONArray feedArray = jsonObj.getJSONArray("product_list");
                // Cleared only after a 200 answer, so earlier items stay until a good reply
                // arrives.
                dataItem.clear();
                ArrayList<String> names = new ArrayList<>();
                for (int i = 0; i < feedArray.length(); i++) {
                    JSONObject feedObj = feedArray.getJSONObject(i);
                    ListItem item = new ListItem();
                    item.set_id(feedObj.getString("product_id"));
                    item.set_name(feedObj.getString("video_name"));
                    dataItem.add(item);
                    names.add(item.get_name());
                }
                // A new adapter is made on each load: for 3 products, names holds 3 titles, and
                // position 2 opens dataItem.get(2).
                list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
                // An empty product_list still sets an empty adapter, then shows the empty view
                // with its retry label.
                if (dataItem.isEmpty()) {
                    switcher.showEmptyView("No videos here yet");
                } else {
                    switcher.showContentView();
                }
            } catch (Exception e) {
                // No answer (null) or one that can't be read.
                switcher.showErrorView("The server can't be reached");
            }
        }
    }
}
