/*
 * Two-tile menu; through MenuFragment, each tile opens DrawerActivity with PAGE "Machinery" or
 * "Cleaningutensils", matched by index.
 */
package com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGTOOLS;

import com.garvovik.dell.diverseyexpress.R;
import com.garvovik.dell.diverseyexpress.UTIL.MenuFragment;

public class CleaningToollist extends MenuFragment {
    public CleaningToollist() {
        super(R.layout.cleaningtoolsmenulist,
                new int[]{R.id.Machinery, R.id.Cleaningutensils},
                new String[]{"Machinery", "Cleaningutensils"});
    }
}
