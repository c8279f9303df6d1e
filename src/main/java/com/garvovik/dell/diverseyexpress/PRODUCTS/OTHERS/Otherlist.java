/*
 * Two-tile menu; through MenuFragment, each tile opens DrawerActivity with PAGE "othera" or
 * "otherb".
 */
package com.garvovik.dell.diverseyexpress.PRODUCTS.OTHERS;

import com.garvovik.dell.diverseyexpress.R;
import com.garvovik.dell.diverseyexpress.UTIL.MenuFragment;

public class Otherlist extends MenuFragment {
    public Otherlist() {
        super(R.layout.othersmenulist,
                new int[]{R.id.othera, R.id.otherb},
                new String[]{"othera", "otherb"});
    }
}
