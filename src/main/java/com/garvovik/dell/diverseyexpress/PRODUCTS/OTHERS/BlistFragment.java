/*
 * Fills a VideoListFragment with the list from HttpOperations.doBList, always from start "0";
 * tapping an item opens VideoViewActivity with STATUS "products".
 */
package com.garvovik.dell.diverseyexpress.PRODUCTS.OTHERS;

import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;
import com.garvovik.dell.diverseyexpress.UTIL.VideoListFragment;

public class BlistFragment extends VideoListFragment {
    public BlistFragment() {
        super("products");
    }

    @Override
    protected StringBuilder load(HttpOperations httpOperations, String authorization, String start) {
        return httpOperations.doBList(authorization, start);
    }
}
