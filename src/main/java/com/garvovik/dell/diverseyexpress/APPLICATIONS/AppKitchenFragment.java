/*
 * Fills a VideoListFragment with the list from HttpOperations.doAPPkitchenList, always from start
 * "0"; tapping an item opens VideoViewActivity with STATUS "application".
 */
package com.garvovik.dell.diverseyexpress.APPLICATIONS;

import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;
import com.garvovik.dell.diverseyexpress.UTIL.VideoListFragment;

public class AppKitchenFragment extends VideoListFragment {
    public AppKitchenFragment() {
        super("application");
    }

    @Override
    protected StringBuilder load(HttpOperations httpOperations, String authorization, String start) {
        return httpOperations.doAPPkitchenList(authorization, start);
    }
}
