/*
 * Fills a VideoListFragment with the list from HttpOperations.doAList, always from start "0";
 * tapping an item opens VideoViewActivity with STATUS "products".
 */
package com.garvovik.dell.diverseyexpress.PRODUCTS.OTHERS;

import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;
import com.garvovik.dell.diverseyexpress.UTIL.VideoListFragment;

public class AlistFragment extends VideoListFragment {
    public AlistFragment() {
        super("products");
    }

    @Override
    protected StringBuilder load(HttpOperations httpOperations, String authorization, String start) {
        return httpOperations.doAList(authorization, start);
    }
}
