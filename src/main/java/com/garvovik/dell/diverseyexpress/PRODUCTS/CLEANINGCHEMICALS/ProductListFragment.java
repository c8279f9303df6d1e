/*
 * Fills a VideoListFragment with the list from HttpOperations.doProductList, always from start
 * "0"; tapping an item opens VideoViewActivity with STATUS "products".
 */
package com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGCHEMICALS;

import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;
import com.garvovik.dell.diverseyexpress.UTIL.VideoListFragment;

public class ProductListFragment extends VideoListFragment {
    public ProductListFragment() {
        super("products");
    }

    @Override
    protected StringBuilder load(HttpOperations httpOperations, String authorization, String start) {
        return httpOperations.doProductList(authorization, start);
    }
}
