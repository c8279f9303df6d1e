/*
 * Shows the applications menu layout; MenuFragment pairs each tile id with the string at the same
 * index, so tapping a tile opens DrawerActivity with that PAGE.
 */
package com.garvovik.dell.diverseyexpress.APPLICATIONS;

import com.garvovik.dell.diverseyexpress.R;
import com.garvovik.dell.diverseyexpress.UTIL.MenuFragment;

public class ApplicationsHome extends MenuFragment {
    public ApplicationsHome() {
        super(R.layout.applicationsmenulist,
                new int[]{R.id.appkitchen, R.id.apphousekeeping, R.id.applaundry, R.id.apppestcontrol},
                new String[]{"appkitchen", "apphousekeeping", "applaundry", "apppestcontrol"});
    }
}
