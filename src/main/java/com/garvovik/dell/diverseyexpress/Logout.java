/*
 * Does all its work in onCreate with no view, and works only inside DrawerActivity because of the
 * cast. It calls clear(), deletes the stored customer rows, then starts LoginActivity in a cleared
 * task and finishes the drawer.
 */
package com.garvovik.dell.diverseyexpress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Forgets the key and the stored customer, then goes back to the login screen with the drawer's
 * activities gone.
 */
public class Logout extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DrawerActivity) getActivity()).clear();
        new SqliteHelper(getActivity(), "SponserMaster", null, 1).Delete_admin_details();
        Intent i = new Intent(getActivity(), LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        getActivity().finish();
    }
}
