/*
 * Edits the locally stored customer and sends the edit to the server. The first stored row fills
 * the fields, and save copies that row with the edited values into UpdateInitiate. Only a 200
 * answer rewrites the local row. The password field starts empty and is sent only when typed.
 * Close, and the refresh after saving, act only when the parent fragment is ProfileActivity.
 */
package com.garvovik.dell.diverseyexpress;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Edits the stored customer. Inside ProfileActivity's popup a save that works closes the popup and
 * shows the profile again; on the "ADD" page it stands alone.
 */
public class FlipFragment extends Fragment implements View.OnClickListener {
    /**
     * Opened on the same database name that LoginActivity and Logout use, so it reads and replaces
     * the same stored customer.
     */
    private SqliteHelper helper;
    /**
     * The row as read when the view was made; customer_id reaches the server call only from here.
     */
    private HashMap<String, String> customer;
    private EditText name, email, company, contact, location, password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.flip, container, false);
        helper = new SqliteHelper(getActivity(), "SponserMaster", null, 1);
        // Takes the first stored row, the one LoginActivity inserts after a successful login.
        customer = helper.getadmindetails().get(0);
        name = fill(rootview, R.id.edit_name, "customer_name");
        email = fill(rootview, R.id.edit_email, "customer_email");
        company = fill(rootview, R.id.edit_company, "customer_company");
        contact = fill(rootview, R.id.edit_contact, "customer_contact");
        location = fill(rootview, R.id.edit_location, "customer_location");
        password = rootview.findViewById(R.id.edit_password);
        rootview.findViewById(R.id.save).setOnClickListener(this);
        rootview.findViewById(R.id.close).setOnClickListener(this);
        return rootview;
    }

    private EditText fill(View rootview, int id, String key) {
        EditText field = rootview.findViewById(id);
        field.setText(customer.get(key));
        return field;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            closePopup();
            return;
        }
        // Copies the stored row so customer_id and any other keys survive; customer itself stays
        // unchanged until the server accepts the edit.
        HashMap<String, String> changed = new HashMap<>(customer);
        changed.put("customer_name", name.getText().toString());
        changed.put("customer_email", email.getText().toString());
        changed.put("customer_company", company.getText().toString());
        changed.put("customer_contact", contact.getText().toString());
        changed.put("customer_location", location.getText().toString());
        new UpdateInitiate(changed, password.getText().toString()).execute((Void) null);
    }

    /**
     * Does nothing on the standalone page, where there is no popup to close.
     */
    private void closePopup() {
        if (getParentFragment() instanceof ProfileActivity) {
            ((ProfileActivity) getParentFragment()).Close_Popup();
        }
    }

    public class UpdateInitiate extends AsyncTask<Void, Void, StringBuilder> {
        private final HashMap<String, String> mChanged;
        private final String mPassword;

        UpdateInitiate(HashMap<String, String> changed, String password) {
            mChanged = changed;
            mPassword = password;
        }

        @Override
        protected StringBuilder doInBackground(Void... params) {
            HttpOperations httpOperations = new HttpOperations(getActivity());
            // Order matters: both calls take id, name, email, company, contact and location in
            // this order.
            String[] c = {mChanged.get("customer_id"), mChanged.get("customer_name"), mChanged.get("customer_email"),
                    mChanged.get("customer_company"), mChanged.get("customer_contact"), mChanged.get("customer_location")};
            // An empty password selects the call without one, so a save never sends an empty
            // password.
            if (mPassword.isEmpty()) {
                return httpOperations.doUpdateCustomermandatory(c[0], c[1], c[2], c[3], c[4], c[5]);
            }
            return httpOperations.doUpdateCustomer(c[0], c[1], c[2], c[3], c[4], c[5], mPassword);
        }

        @Override
        protected void onPostExecute(StringBuilder result) {
            try {
                JSONObject jsonObj = new JSONObject(result.toString());
                // status is compared as text, so a numeric 200 and a string "200" both pass.
                if (!jsonObj.getString("status").equals(String.valueOf(200))) {
                    Toast.makeText(getActivity(), jsonObj.optString("message"), Toast.LENGTH_LONG).show();
                    return;
                }
                List<HashMap<String, String>> list = new ArrayList<>();
                list.add(mChanged);
                // Delete then insert replaces the single stored row with the accepted one, so the
                // next read of row 0 shows the edit.
                helper.Delete_admin_details();
                helper.Insert_admin_details(list);
                Toast.makeText(getActivity(), "Profile saved", Toast.LENGTH_LONG).show();
                if (getParentFragment() instanceof ProfileActivity) {
                    closePopup();
                    // A new ProfileActivity in R.id.frame reads the stored row again and shows the
                    // saved values.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.frame, new ProfileActivity()).commit();
                }
            } catch (Exception e) {
                // Also reached when result is null, since toString then throws.
                Toast.makeText(getActivity(), "The server can't be reached", Toast.LENGTH_LONG).show();
            }
        }
    }
}
