/*
 * Fills a VideoListFragment with the list from HttpOperations.doAPPLaundryList, always from start
 * "0"; tapping an item opens VideoViewActivity with STATUS "application".
 */
package com.garvovik.dell.diverseyexpress.APPLICATIONS;

import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;
import com.garvovik.dell.diverseyexpress.UTIL.VideoListFragment;

public class AppLaundryFragment extends VideoListFragment {
    public AppLaundryFragment() {
        super("application");
    }

    @Override
    protected StringBuilder load(HttpOperations httpOperations, String authorization, String start) {
        return httpOperations.doAPPLaundryList(authorization, start);
    }
}
