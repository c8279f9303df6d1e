/*
 * Fills a VideoListFragment with the list from HttpOperations.doJAINTORIALList, always from start
 * "0"; tapping an item opens VideoViewActivity with STATUS "products".
 */
package com.garvovik.dell.diverseyexpress.PRODUCTS.PERFUMESANDSCENTS;

import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;
import com.garvovik.dell.diverseyexpress.UTIL.VideoListFragment;

public class JaintorialDispensersListFragment extends VideoListFragment {
    public JaintorialDispensersListFragment() {
        super("products");
    }

    @Override
    protected StringBuilder load(HttpOperations httpOperations, String authorization, String start) {
        return httpOperations.doJAINTORIALList(authorization, start);
    }
}
