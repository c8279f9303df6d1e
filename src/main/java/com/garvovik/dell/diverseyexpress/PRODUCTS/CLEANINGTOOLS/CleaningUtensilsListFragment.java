/*
 * Fills a VideoListFragment with the list from HttpOperations.doCleaningList, always from start
 * "0"; tapping an item opens VideoViewActivity with STATUS "products".
 */
package com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGTOOLS;

import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;
import com.garvovik.dell.diverseyexpress.UTIL.VideoListFragment;

public class CleaningUtensilsListFragment extends VideoListFragment {
    public CleaningUtensilsListFragment() {
        super("products");
    }

    @Override
    protected StringBuilder load(HttpOperations httpOperations, String authorization, String start) {
        return httpOperations.doCleaningList(authorization, start);
    }
}
