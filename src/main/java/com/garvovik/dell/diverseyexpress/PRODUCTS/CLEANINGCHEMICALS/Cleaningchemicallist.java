/*
 * Tile menu for cleaning chemicals; through MenuFragment, each of the four tile ids opens
 * DrawerActivity with the string at the same index as PAGE.
 */
package com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGCHEMICALS;

import com.garvovik.dell.diverseyexpress.R;
import com.garvovik.dell.diverseyexpress.UTIL.MenuFragment;

public class Cleaningchemicallist extends MenuFragment {
    public Cleaningchemicallist() {
        super(R.layout.cleaningchemicalsmenulist,
                new int[]{R.id.PRODUCTSLISTFRAGMENT, R.id.Laundrylist, R.id.HouseKeeping, R.id.Food},
                new String[]{"PRODUCTSLISTFRAGMENT", "Laundrylist", "HouseKeeping", "Food"});
    }
}
