/*
 * Builds a tile menu from a layout and two parallel arrays: tiles[t] is a view id in that layout,
 * and pages[t] is the PAGE sent when that tile is tapped. Subclasses only pass these to the
 * constructor.
 */
package com.garvovik.dell.diverseyexpress.UTIL;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvovik.dell.diverseyexpress.DrawerActivity;

/**
 * A menu of tiles, as Perfumesandscentslist is one: each tile opens DrawerActivity with its PAGE.
 */
public abstract class MenuFragment extends Fragment {
    private final int layout;
    private final int[] tiles;
    private final String[] pages;

    /**
     * pages must be at least as long as tiles, or the loop throws when the view is made; an id
     * missing from the layout makes findViewById return null.
     */
    protected MenuFragment(int layout, int[] tiles, String[] pages) {
        this.layout = layout;
        this.tiles = tiles;
        this.pages = pages;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(layout, container, false);
        for (int t = 0; t < tiles.length; t++) {
            // Copied into a final local so each listener keeps its own page.
            final String page = pages[t];
            rootview.findViewById(tiles[t]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap starts a new DrawerActivity on top of the current one, which stays
                    // beneath it.
                    Intent i = new Intent(getActivity(), DrawerActivity.class);
                    i.putExtra("PAGE", page);
                    startActivity(i);
                }
            });
        }
        return rootview;
    }
}
