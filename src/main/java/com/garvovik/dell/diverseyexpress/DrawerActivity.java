/*
 * Host activity whose frame shows one fragment at a time, chosen either by the "PAGE" string in
 * its launching intent or by a navigation drawer item. onCreate wires the drawer, the toolbar
 * toggle and the menu listener, then maps the intent string to a fragment and puts it in the
 * frame. Drawer selections later replace the frame the same way. Fragments are swapped with
 * replace and never added to the back stack, so the back button either closes an open drawer or
 * leaves the activity. It also owns the "SponsorMaster" preferences, which clear() empties.
 */
package com.garvovik.dell.diverseyexpress;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import com.garvovik.dell.diverseyexpress.APPLICATIONS.AppHouseKeepingFragment;
import com.garvovik.dell.diverseyexpress.APPLICATIONS.AppKitchenFragment;
import com.garvovik.dell.diverseyexpress.APPLICATIONS.AppLaundryFragment;
import com.garvovik.dell.diverseyexpress.APPLICATIONS.AppPestControlFragment;
import com.garvovik.dell.diverseyexpress.APPLICATIONS.ApplicationsHome;
import com.garvovik.dell.diverseyexpress.FEATUREDVIDEOS.FeaturedVideosHome;
import com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGCHEMICALS.Cleaningchemicallist;
import com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGCHEMICALS.FoodListFragment;
import com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGCHEMICALS.HouseKeepingListFragment;
import com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGCHEMICALS.LaundryProductListFragment;
import com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGCHEMICALS.ProductListFragment;
import com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGTOOLS.CleaningToollist;
import com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGTOOLS.CleaningUtensilsListFragment;
import com.garvovik.dell.diverseyexpress.PRODUCTS.CLEANINGTOOLS.MachineryListFragment;
import com.garvovik.dell.diverseyexpress.PRODUCTS.OTHERS.AlistFragment;
import com.garvovik.dell.diverseyexpress.PRODUCTS.OTHERS.BlistFragment;
import com.garvovik.dell.diverseyexpress.PRODUCTS.OTHERS.Otherlist;
import com.garvovik.dell.diverseyexpress.PRODUCTS.PAPER.PaperListFragment;
import com.garvovik.dell.diverseyexpress.PRODUCTS.PERFUMESANDSCENTS.AersolsListFragment;
import com.garvovik.dell.diverseyexpress.PRODUCTS.PERFUMESANDSCENTS.DiffusersListFragment;
import com.garvovik.dell.diverseyexpress.PRODUCTS.PERFUMESANDSCENTS.JaintorialDispensersListFragment;
import com.garvovik.dell.diverseyexpress.PRODUCTS.PERFUMESANDSCENTS.Perfumesandscentslist;
import com.garvovik.dell.diverseyexpress.PRODUCTS.ProductsHome;

public class DrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    // drawer is an object of DrawerLayout class
    DrawerLayout drawer;
    /**
     * Private preferences file "SponsorMaster", opened in onCreate and touched only by clear() in
     * this class.
     */
    private SharedPreferences sPreferences;


    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        sPreferences = getSharedPreferences("SponsorMaster", Context.MODE_PRIVATE);

        // Runs only on a fresh start; after rotation or a restore, the fragment manager brings
        // back the fragment the frame held, and replacing it here would throw that restored
        // instance and its state away.
        if (savedInstanceState == null){
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, new DashboardActivity()).commit();
        }

        drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationview = findViewById(R.id.navigation_view);
        Toolbar toolbar = findViewById(R.id.base_toolbar);
        // Links the toolbar's navigation icon to the drawer, passing app_name as both the open and
        // the close accessibility description; syncState then draws the icon to match the drawer's
        // current state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.app_name, R.string.app_name);
        drawer.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        navigationview.setNavigationItemSelectedListener(this);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        Fragment fragment = null;

        // Set by the DashboardActivity tiles, for example "PRODUCTSLIST" from the products tile.
        // The switch below compares strings case-sensitively, so "home" and "HOME" would be
        // different keys.
        String page= getIntent().getStringExtra("PAGE");

        Log.d("3224",page);

        // Each matching label builds a new instance of one screen. Keys such as "ADD", "PROFILE"
        // and the product sub-list names are accepted here, while the DashboardActivity tiles send
        // only the three list keys.
        switch (page){

            case "home":
                fragment=new DashboardActivity();
                break;

            case "ADD":
                fragment=new FlipFragment();
                break;

            case "PROFILE":
                fragment=new ProfileActivity();
                break;


            case "appkitchen":
                fragment=new AppKitchenFragment();
                break;

            case "apphousekeeping":
                fragment=new AppHouseKeepingFragment();
                break;

            case "applaundry":
                fragment=new AppLaundryFragment();
                break;

            case "apppestcontrol":
                fragment=new AppPestControlFragment();
                break;

            case "CLEANINGCHEMICALS":
                fragment=new Cleaningchemicallist();
                break;

            case "PRODUCTSLIST":
                fragment=new ProductsHome();
                break;

            case "APPLICATIONLIST":
                fragment=new ApplicationsHome();
                break;

            case "FEATUREDVIDEOLIST":
                fragment=new FeaturedVideosHome();
                break;

            //products home pages

            case "PRODUCTSLISTFRAGMENT":
                fragment=new ProductListFragment();
                break;


            case "Laundrylist":
                fragment=new LaundryProductListFragment();
                break;

            case "HouseKeeping":
                fragment=new HouseKeepingListFragment();
                break;

            case "otherslayout":
                fragment=new Otherlist();
                break;

            case "perfumesandscents":
                fragment=new Perfumesandscentslist();
                break;

            case "Food":
                fragment=new FoodListFragment();
                break;

            case "paperlayout":
                fragment=new PaperListFragment();
                break;

            case "otherb":
                fragment=new BlistFragment();
                break;

            case "diffusers":
                fragment=new DiffusersListFragment();
                break;

            case "aersols":
                fragment=new AersolsListFragment();
                break;

            case "JanitorialDispensers":
                fragment=new JaintorialDispensersListFragment();
                break;

            case "othera":
                fragment=new AlistFragment();
                break;

            case "cleaningtoolslayout":
                fragment=new CleaningToollist();
                break;

            case "Machinery":
                fragment=new MachineryListFragment();
                break;

            case "Cleaningutensils":
                fragment=new CleaningUtensilsListFragment();
                break;
            default:
                break;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The same fresh-start guard as above. On first launch this second replace supersedes the
        // DashboardActivity placed earlier, so the user sees the page chosen by the intent.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.frame, fragment).commit();
        }
        drawer.closeDrawer(GravityCompat.START);
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        Fragment f = null;
        switch (id) {
            case R.id.home:
                f = new DashboardActivity();
                break;
            case R.id.add_user:
                f = new ProductsHome();
                break;
            case R.id.view_user:
                f = new ApplicationsHome();
                break;
            case R.id.edit:
                f = new FeaturedVideosHome();
                break;
            case R.id.settings:
                f = new ProfileActivity();
                break;
            case R.id.logout:
                // Logout is shown in the frame like any other section.
                f = new Logout();
                break;
            default:
                break;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.frame, f).commit();
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }




    /**
     * Removes every key from the "SponsorMaster" preferences. commit writes synchronously on the
     * calling thread, and its boolean result is ignored.
     */
    public void clear() {
        SharedPreferences.Editor editor = sPreferences.edit();
        editor.clear();
        editor.commit();
    }


    private static final int TIME_INTERVAL = 2000; // 2 seconds
    private long mBackPressed;

    @Override
    public void onBackPressed() {

        // The first back press closes an open drawer and is consumed. Only with the drawer shut
        // does the default handling finish this activity, which returns to whatever launched it,
        // such as an earlier DrawerActivity whose dashboard tile was tapped.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();


        } else {
            super.onBackPressed();
        }
    }
}
