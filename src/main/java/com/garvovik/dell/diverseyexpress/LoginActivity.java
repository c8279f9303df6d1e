/*
 * Chooses between the login form and the home page at launch. On login it turns the server's
 * login_details into the stored customer row and the stored authentication_key. LoginInitiate
 * sends the request off the main thread. On a 200 answer it writes the row to SqliteHelper before
 * the key, then opens DrawerActivity.
 */
package com.garvovik.dell.diverseyexpress;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * The start. With an authentication_key stored it opens the home page at once; otherwise it logs
 * the customer in with contact number and password.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds authentication_key, which VideoListFragment sends as authorization and whose presence
     * skips this screen.
     */
    private SharedPreferences sPreferences;
    private EditText contact, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sPreferences = getSharedPreferences("SponsorMaster", Context.MODE_PRIVATE);
        // Checked before setContentView, so a logged-in user never sees the form; contact and
        // password stay null on this path.
        if (sPreferences.contains("authentication_key")) {
            openHome();
            return;
        }
        setContentView(R.layout.activity_login);
        contact = findViewById(R.id.contact);
        password = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The contact number is trimmed, but the password is sent exactly as typed.
        String phone = contact.getText().toString().trim();
        String pass = password.getText().toString();
        if (phone.isEmpty()) {
            contact.setError("Enter your contact number");
        } else if (pass.isEmpty()) {
            password.setError("Enter your password");
        } else {
            new LoginInitiate(phone, pass).execute((Void) null);
        }
    }

    private void openHome() {
        Intent i = new Intent(this, DrawerActivity.class);
        i.putExtra("PAGE", "home");
        startActivity(i);
        // finish() drops the login screen, so Back from home does not return to it.
        finish();
    }

    public class LoginInitiate extends AsyncTask<Void, Void, StringBuilder> {
        private final String mPhone, mPassword;

        LoginInitiate(String phone, String password) {
            mPhone = phone;
            mPassword = password;
        }

        @Override
        protected StringBuilder doInBackground(Void... params) {
            return new HttpOperations(getApplicationContext()).doLogin(mPhone, mPassword);
        }

        @Override
        protected void onPostExecute(StringBuilder result) {
            // A null result means no answer was read; it is checked before parsing so that this
            // case gets its own message.
            if (result == null) {
                Toast.makeText(LoginActivity.this, "The server can't be reached", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                JSONObject jsonObj = new JSONObject(result.toString());
                if (!jsonObj.getString("status").equals(String.valueOf(200))) {
                    Toast.makeText(LoginActivity.this, jsonObj.optString("message"), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject details = jsonObj.getJSONObject("login_details");
                HashMap<String, String> row = new HashMap<>();
                // Every field of login_details is copied as text, whatever its JSON type, so the
                // stored row keeps all keys the server sent, customer_id included.
                Iterator<String> keys = details.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    row.put(key, details.getString(key));
                }
                List<HashMap<String, String>> list = new ArrayList<>();
                list.add(row);
                new SqliteHelper(LoginActivity.this, "SponserMaster", null, 1).Insert_admin_details(list);
                // commit() writes synchronously, so the key is stored before openHome and the next
                // launch skips the form.
                sPreferences.edit().putString("authentication_key", row.get("authentication_key")).commit();
                openHome();
            } catch (Exception e) {
                // Also covers a missing status or login_details, since getString and getJSONObject
                // throw.
                Toast.makeText(LoginActivity.this, "The server's answer could not be read", Toast.LENGTH_LONG).show();
            }
        }
    }
}
