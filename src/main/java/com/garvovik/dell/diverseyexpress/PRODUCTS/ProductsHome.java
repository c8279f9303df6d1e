/*
 * Top product menu of five tiles; MenuFragment opens DrawerActivity with the string at the same
 * index as PAGE, so both arrays must stay aligned.
 */
package com.garvovik.dell.diverseyexpress.PRODUCTS;

import com.garvovik.dell.diverseyexpress.R;
import com.garvovik.dell.diverseyexpress.UTIL.MenuFragment;

public class ProductsHome extends MenuFragment {
    public ProductsHome() {
        super(R.layout.productsmenulist,
                new int[]{R.id.CLEANINGCHEMICALS, R.id.perfumesandscents, R.id.paperlayout, R.id.otherslayout, R.id.cleaningtoolslayout},
                new String[]{"CLEANINGCHEMICALS", "perfumesandscents", "paperlayout", "otherslayout", "cleaningtoolslayout"});
    }
}
