package com.garvovik.dell.diverseyexpress;

import static org.junit.Assert.assertEquals;

import com.garvovik.dell.diverseyexpress.UTIL.HttpOperations;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The calls of HttpOperations that no screen makes. */
public class ApiCallsTest extends AppTestBase {
    /** Made after the stand-in starts: SERVER_URL is read when HttpOperations is made. */
    private HttpOperations http;

    @Before
    public void makeHttpOperations() {
        http = new HttpOperations(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anAddedCustomerIsReadBackAndItsContactIsTaken() throws Exception {
        // Adding passes no key; the customer_id it returns is used below to read the same customer
        // back.
        JSONObject added = new JSONObject(http.doAddBank("Sara Noor", "sara@example.com", "Shine Ltd", "55509999", "2", "Jahra").toString());
        assertEquals(200, added.getInt("status"));
        // The key comes from logging in as a customer that stubs/data.json already holds.
        String key = new JSONObject(http.doLogin("55501234", "secret1").toString()).getJSONObject("login_details").getString("authentication_key");

        JSONObject details = new JSONObject(http.doCUSTOMERDETAILS(key, added.getString("customer_id")).toString()).getJSONObject("customer_details");
        assertEquals("Sara Noor", details.getString("customer_name"));
        assertEquals("55509999", details.getString("customer_contact"));
        assertEquals("Jahra", details.getString("customer_location"));

        // A second add with the same contact, other fields changed or empty, is refused with 409.
        JSONObject again = new JSONObject(http.doAddBank("Someone", "", "", "55509999", "2", "").toString());
        assertEquals(409, again.getInt("status"));
    }

    @Test
    public void theCountryListStartsWhereItIsAsked() throws Exception {
        JSONArray countries = new JSONObject(http.dorecruitmentcountryList("1").toString()).getJSONArray("country_list");
        assertEquals(3, countries.length());
        assertEquals("Kuwait", countries.getJSONObject(0).getString("country_name"));
    }
}
