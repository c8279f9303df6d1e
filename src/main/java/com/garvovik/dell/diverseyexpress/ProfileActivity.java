/*
 * Profile screen that reads the first admin row from a local SQLite helper and fills five text
 * fields, showing "none" for blank or literal "null" values. A floating button slides a hidden
 * popup panel up and switches the activity window to full screen. One main-thread message later,
 * it loads FlipFragment into that panel through the child fragment manager, and Close_Popup slides
 * the panel back down.
 */
package com.garvovik.dell.diverseyexpress;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ProfileActivity extends Fragment  {
    TextView mTitle,name,Company,phone,email,location;
    LinearLayout popuplayout;
    List<HashMap<String, String>> Data_Item;
    Handler mHandler;
    View rootview;
    private SqliteHelper helper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true); // this method display toolbar menu icon
        // Opens the database named "SponserMaster" at version 1. getadmindetails returns rows as
        // column-to-value maps, and only index 0 is read below, so the list must hold at least one
        // row.
        helper = new SqliteHelper(getActivity(), "SponserMaster", null, 1);
        // Created on the UI thread inside onCreateView, so posted work runs on the main looper.
        mHandler = new Handler();
        Data_Item=helper.getadmindetails();
       //call the xml
        rootview = inflater.inflate(R.layout.activity_profile,container,false);


        Company= rootview.findViewById(R.id.Company);
        phone= rootview.findViewById(R.id.phone);
        email= rootview.findViewById(R.id.email);
        location= rootview.findViewById(R.id.location);
        name= rootview.findViewById(R.id.name);
        popuplayout=rootview.findViewById(R.id.popuplayout);
        // Starts hidden; the floating button is what reveals it.
        popuplayout.setVisibility(View.GONE);


        FloatingActionButton fab = rootview.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("1234567","jgjhsdgjhgdhgfhg");
                Animation slide = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_up);
                popuplayout.startAnimation(slide);
                popuplayout.setVisibility(View.VISIBLE);

                Fragment fragment= new FlipFragment();
                hideStatusBar(view);
                Load_Flip_Actions(fragment);
            }
        });

        Log.d("NICE",Data_Item.get(0).get("customer_name"));

        // A field is shown only when its value is neither empty nor the text "null", and each key
        // read must be present because equals is called on the stored value. Values are trimmed,
        // lowercased, then capitalized, so " MAIN STREET " displays as "Main street".
        if(!Data_Item.get(0).get("customer_company").equals("") && !Data_Item.get(0).get("customer_company").equals("null")){
            Company.setText(StringUtils.capitalize(Data_Item.get(0).get("customer_company").toLowerCase().trim()));
        }else {
            Company.setText("none");
        }
        if(!Data_Item.get(0).get("customer_name").equals("") && !Data_Item.get(0).get("customer_name").equals("null")){
            name.setText(StringUtils.capitalize(Data_Item.get(0).get("customer_name").toLowerCase().trim()));
        }else {
            name.setText("none");
        }
        if(!Data_Item.get(0).get("customer_contact").equals("") && !Data_Item.get(0).get("customer_contact").equals("null")){
            phone.setText(StringUtils.capitalize(Data_Item.get(0).get("customer_contact").toLowerCase().trim()));
        }else {
            phone.setText("none");
        }
        if(!Data_Item.get(0).get("customer_email").equals("") && !Data_Item.get(0).get("customer_email").equals("null")){
            // Email is shown exactly as stored, with no trimming or case change.
            email.setText(Data_Item.get(0).get("customer_email"));
        }else {
            email.setText("none");
        }
        if(!Data_Item.get(0).get("customer_location").equals("") && !Data_Item.get(0).get("customer_location").equals("null")){
            location.setText(StringUtils.capitalize(Data_Item.get(0).get("customer_location").toLowerCase().trim()));
        }else {
            location.setText("none");
        }


        return rootview;
    }


    public void hideStatusBar(View view) {
        // Adds FLAG_FULLSCREEN to the host activity's window, so the status bar stays hidden for
        // the whole activity until the flag is cleared.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Posting to the handler runs the transaction after the current click handling returns. The
     * child fragment manager keeps FlipFragment owned by this fragment. commitAllowingStateLoss
     * avoids the exception a plain commit throws once state has been saved.
     */
    public void Load_Flip_Actions(final Fragment fragment) {

        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // show the fragment inside the popup container
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.popup_container, fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        };
        if (mPendingRunnable != null) {
            mHandler.post(mPendingRunnable);
        }
    }

    /**
     * Plays bottom_down and hides the panel; the fragment in popup_container stays attached and is
     * only hidden.
     */
    public void Close_Popup(){
        Animation slide = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_down);
        popuplayout.startAnimation(slide);
        popuplayout.setVisibility(View.GONE);
    }

}
