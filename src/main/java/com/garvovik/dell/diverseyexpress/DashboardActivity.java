/*
 * Home screen fragment with three tappable tiles for products, applications and featured videos.
 * Each tap starts a new DrawerActivity carrying a "PAGE" extra. DrawerActivity.onCreate switches
 * on that string to pick the fragment for its frame, so the values sent here must match its case
 * labels exactly.
 */
package com.garvovik.dell.diverseyexpress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class DashboardActivity extends Fragment {
    LinearLayout productslayout,applicationslayout,featuredvideolayout;
    View rootview;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //call the xml of the home screen
        rootview = inflater.inflate(R.layout.homefragment,container,false);

        productslayout=rootview.findViewById(R.id.productslayout);
        applicationslayout=rootview.findViewById(R.id.applicationslayout);
        featuredvideolayout=rootview.findViewById(R.id.featuredvideolayout);


        // Starts a fresh DrawerActivity even when this fragment is already hosted inside one, so
        // each tap puts another activity on the task's back stack.
        productslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), DrawerActivity.class);
                // "PRODUCTSLIST" maps to ProductsHome in DrawerActivity's switch,
                // "APPLICATIONLIST" to ApplicationsHome and "FEATUREDVIDEOLIST" to
                // FeaturedVideosHome.
                i.putExtra("PAGE","PRODUCTSLIST");
                startActivity(i);
            }
        });

        applicationslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), DrawerActivity.class);
                i.putExtra("PAGE","APPLICATIONLIST");
                startActivity(i);
            }
        });

        featuredvideolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), DrawerActivity.class);
                i.putExtra("PAGE","FEATUREDVIDEOLIST");
                startActivity(i);
            }
        });

        IdView(rootview);
        return rootview;
    }

    public void IdView(View rootview) {


    }
}
