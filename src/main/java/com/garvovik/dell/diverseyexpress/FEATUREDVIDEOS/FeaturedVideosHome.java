/*
 * Fills a VideoListFragment with the list from HttpOperations.doFeaturedList, always from start
 * "0"; tapping an item opens VideoViewActivity with STATUS "featured".
 */
package com.garvovik.dell.diverseyexpress.FEATUREDVIDEOS;

import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;
import com.garvovik.dell.diverseyexpress.UTIL.VideoListFragment;

public class FeaturedVideosHome extends VideoListFragment {
    public FeaturedVideosHome() {
        super("featured");
    }

    @Override
    protected StringBuilder load(HttpOperations httpOperations, String authorization, String start) {
        return httpOperations.doFeaturedList(authorization, start);
    }
}
