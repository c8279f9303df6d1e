/*
 * Shows a menu of three cards and opens DrawerActivity with a PAGE extra that names the tapped
 * card. onCreateView inflates the perfumesandscentsmenulist layout, finds the three CardViews by
 * id and gives each one its own click listener. The three listeners differ only in the PAGE string
 * they send. A SQLite helper and a Handler are also created each time the view is built.
 */
package com.garvovik.dell.diverseyexpress.PRODUCTS.PERFUMESANDSCENTS;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvovik.dell.diverseyexpress.DrawerActivity;
import com.garvovik.dell.diverseyexpress.R;
import com.garvovik.dell.diverseyexpress.SqliteHelper;

public class Perfumesandscentslist extends Fragment {
    View rootview;
    /**
     * Each card is null until onCreateView inflates the layout and looks it up, so listeners can
     * only be attached after inflation.
     */
    CardView diffusers,aersols,JanitorialDispensers;
    private SqliteHelper helper;
    Handler mHandler;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Opens a helper on the database named SponserMaster at version 1, with the hosting
        // activity as context, every time the view is created.
        helper = new SqliteHelper(getActivity(), "SponserMaster", null, 1);
        mHandler = new Handler();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, so the view must not be attached here.
        rootview = inflater.inflate(R.layout.perfumesandscentsmenulist, container, false);
        diffusers=rootview.findViewById(R.id.diffusers);
        aersols=rootview.findViewById(R.id.aersols);
        JanitorialDispensers=rootview.findViewById(R.id.JanitorialDispensers);

        // A new card needs its own listener like this one, with a PAGE value distinct from
        // diffusers, aersols and JanitorialDispensers.
        diffusers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), DrawerActivity.class);
                i.putExtra("PAGE", "diffusers");
                startActivity(i);
            }
        });
        aersols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), DrawerActivity.class);
                i.putExtra("PAGE", "aersols");
                startActivity(i);
            }
        });
        JanitorialDispensers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), DrawerActivity.class);
                i.putExtra("PAGE", "JanitorialDispensers");
                startActivity(i);
            }
        });
        return rootview;
    }
}
