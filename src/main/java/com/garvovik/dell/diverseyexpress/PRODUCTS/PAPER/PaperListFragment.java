/*
 * Fills a VideoListFragment from HttpOperations.doPaperList, always from start "0"; items open in
 * VideoViewActivity with STATUS "application", unlike the "products" lists beside it.
 */
package com.garvovik.dell.diverseyexpress.PRODUCTS.PAPER;

import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;
import com.garvovik.dell.diverseyexpress.UTIL.VideoListFragment;

public class PaperListFragment extends VideoListFragment {
    public PaperListFragment() {
        super("application");
    }

    @Override
    protected StringBuilder load(HttpOperations httpOperations, String authorization, String start) {
        return httpOperations.doPaperList(authorization, start);
    }
}
