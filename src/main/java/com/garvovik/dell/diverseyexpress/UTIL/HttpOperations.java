/*
 * Builds form-encoded POST requests to one server for login, customer records, product,
 * application and featured lists, and detail lookups. Each public do method fills a map of form
 * fields, builds a query string for its endpoint and passes both to sendRequest. sendRequest joins
 * the base URL, the APIS path and the query, posts the map as a UTF-8 form body and hands the
 * response stream to readStream. Every call blocks until the server answers, then returns the
 * whole body as text or null on failure. Android forbids network calls on the main thread, so
 * these methods must run on a background thread.
 */
package com.garvovik.dell.diverseyexpress.UTIL;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpOperations {
    public Context ctx;
    /**
     * Each constant pairs a path, appended to SERVER_URL, with an HTTP method name. sendRequest
     * only sends requests whose method is exactly "POST", so a constant with any other method
     * would always yield null.
     */
    enum APIS {
        API_LOGIN("LoginApi/kuwait", "POST"),
        API_ADDBANK("DemoApi/addUserKuwait", "POST"),
        API_CUSTOMERDETAILS("DemoApi/customerdetails", "POST"),
        API_UpdateCustomer("DemoApi/UpdateCustomer", "POST"),
        API_UpdateCustomermandatory("DemoApi/UpdateCustomermandatory", "POST"),
        API_ProductList("productApi/sub_cat_product_list", "POST"),
        API_ApplicationList("productApi/sub_cat_application_list", "POST"),
        API_FeaturedList("productApi/featured_video_list", "POST"),
        API_VideoDetails("productApi/product_details", "POST"),
        API_applicationDetails("productApi/application_details", "POST"),
        API_featuredDetails("productApi/featured_video_details", "POST"),

        API_RECRUITMENT_COUNTRY_LIST("DemoApi/countrylist", "POST"),

        API_ONHOLDCANDIDATELIST("RecruitmentApi/onholdcandidatelist", "POST");

        /**
         * Path relative to SERVER_URL; toString returns it, and sendRequest splices it into the
         * request URL.
         */
        private final String api_name;
        private final String method;

        APIS(String api_name, String method) {
            this.api_name = api_name;
            this.method = method;
        }

        /**
         * sendRequest concatenates this value into the URL, so changing it changes the address of
         * every request for the constant; name() still gives the constant's own name.
         */
        @Override
        public String toString() {
            return api_name;
        }
    }

    // The server.url system property points the app at another server, such as the stand-in in stubs/.
    final public String SERVER_URL = System.getProperty("server.url", "http://server.example/sapi/index.php/");


    public HttpOperations(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Username and password go in the form body, and only the username is repeated in the query
     * string. Uri.encode escapes it there so that characters such as & or + cannot split the
     * query.
     */
    public StringBuilder doLogin(String phone,String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", phone);
        params.put("password", password);
        return sendRequest(params, APIS.API_LOGIN,
                "?username=" + Uri.encode(phone));
    }
    /**
     * Sends an empty form body; start and a fixed limit of 500 go only in the query string. start
     * is inserted unescaped, so a space in it reaches sendRequest and becomes %20 there.
     */
    public StringBuilder dorecruitmentcountryList(String start) {
        HashMap<String, String> params = new HashMap<>();
        return sendRequest(params, APIS.API_RECRUITMENT_COUNTRY_LIST,
                "?start=" + start + "&"+"limit=500");
    }

    /**
     * Every field is sent twice, once in the body and once in the query. All fields except
     * country_id pass through Uri.encode in the query, so country_id is inserted exactly as given.
     */
    public StringBuilder doAddBank(String cname,String cemail,String ccompany,String ccontact,String ccountry,String clocation) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customer_name", cname);
        params.put("customer_email", cemail);
        params.put("customer_company", ccompany);
        params.put("customer_contact", ccontact);
        params.put("country_id", ccountry);
        params.put("customer_location", clocation);

        return sendRequest(params, APIS.API_ADDBANK,
                "?customer_name=" + Uri.encode(cname) + "&customer_email=" + Uri.encode(cemail) + "&customer_company=" + Uri.encode(ccompany) + "&customer_contact=" + Uri.encode(ccontact) + "&country_id=" + ccountry + "&customer_location=" + Uri.encode(clocation));

    }
    /**
     * Authorization goes in both the body and the query, while cid appears only in the query, as
     * product_id. Neither value is escaped here; sendRequest later rewrites only their spaces.
     */
    public StringBuilder doVIDEO_DETAILS(String auth,String cid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_VideoDetails,
                "?Authorization=" + auth + "&"+"product_id=" + cid);
    }
    /**
     * Same request shape as doVIDEO_DETAILS, sent to the application details endpoint; the id
     * still goes under the product_id key.
     */
    public StringBuilder doAPPLICATION_DETAILS(String auth,String cid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_applicationDetails,
                "?Authorization=" + auth + "&"+"product_id=" + cid);
    }
    /**
     * Same shape again for the featured details endpoint, with cid sent as product_id.
     */
    public StringBuilder doFEATURED_DETAILS(String auth,String cid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_featuredDetails,
                "?Authorization=" + auth + "&"+"product_id=" + cid);
    }
    /**
     * Authorization goes in the body and the query, start is passed through as given, and limit,
     * sub_category_id and country_id are fixed. For example, start "0" appends
     * ?Authorization=<auth>&start=0&limit=500&sub_category_id=1&country_id=2 to the product list
     * path. The list methods below that use API_ProductList differ from this one only in the
     * sub_category_id number.
     */
    public StringBuilder doProductList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ProductList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&sub_category_id=1&country_id=2");
    }
    /**
     * Same as doProductList, with sub_category_id=2.
     */
    public StringBuilder doLaundryList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ProductList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&sub_category_id=2&country_id=2");
    }
    public StringBuilder doHousekeepingList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ProductList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&sub_category_id=3&country_id=2");
    }
    public StringBuilder doFoodList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ProductList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&sub_category_id=4&country_id=2");
    }
    public StringBuilder doMachineryList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ProductList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&sub_category_id=5&country_id=2");
    }
    public StringBuilder doCleaningList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ProductList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&sub_category_id=6&country_id=2");
    }
    public StringBuilder doJAINTORIALList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ProductList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&sub_category_id=8&country_id=2");
    }
    public StringBuilder doaersolsList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ProductList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&sub_category_id=9&country_id=2");
    }
    public StringBuilder dodiffusersList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ProductList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&sub_category_id=10&country_id=2");
    }
    /**
     * doAList and doBList follow the same pattern, with sub_category_id 13 and 14.
     */
    public StringBuilder doAList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ProductList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&sub_category_id=13&country_id=2");
    }
    public StringBuilder doBList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ProductList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&sub_category_id=14&country_id=2");
    }
    /**
     * Application lists use the application list endpoint and a category_id key instead of
     * sub_category_id. This method and the four after it differ only in that number.
     */
    public StringBuilder doPaperList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ApplicationList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&category_id=3&country_id=2");
    }
    public StringBuilder doAPPkitchenList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ApplicationList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&category_id=6&country_id=2");
    }
    public StringBuilder doAPPHouseList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ApplicationList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&category_id=7&country_id=2");
    }
    public StringBuilder doAPPLaundryList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ApplicationList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&category_id=8&country_id=2");
    }
    public StringBuilder doAPPPestList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_ApplicationList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&category_id=9&country_id=2");
    }
    /**
     * The featured list uses its own endpoint and a service_type_id key, with the same fixed limit
     * and country_id.
     */
    public StringBuilder doFeaturedList(String auth,String start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_FeaturedList,
                "?Authorization=" + auth + "&start=" + start+"&limit=500&service_type_id=3&country_id=2");
    }
    /**
     * confirm_password goes only in the form body, while the other fields are also repeated in the
     * query. customer_id is inserted into the query unescaped; the rest go through Uri.encode.
     */
    public StringBuilder doUpdateCustomer(String cusid,String cname,String cemail,String ccompany,String ccontact,String clocation,String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customer_id", cusid);
        params.put("customer_name", cname);
        params.put("customer_email", cemail);
        params.put("customer_company", ccompany);
        params.put("customer_contact", ccontact);
        params.put("customer_location", clocation);
        params.put("confirm_password", password);
        return sendRequest(params, APIS.API_UpdateCustomer,
                "?customer_id=" + cusid + "&customer_name=" + Uri.encode(cname)+ "&customer_email=" + Uri.encode(cemail)+ "&customer_company=" + Uri.encode(ccompany)+ "&customer_contact=" + Uri.encode(ccontact)+ "&customer_location=" + Uri.encode(clocation));

    }
    /**
     * Same as doUpdateCustomer without the confirm_password field, posted to the mandatory-update
     * endpoint.
     */
    public StringBuilder doUpdateCustomermandatory(String cusid,String cname,String cemail,String ccompany,String ccontact,String clocation) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customer_id", cusid);
        params.put("customer_name", cname);
        params.put("customer_email", cemail);
        params.put("customer_company", ccompany);
        params.put("customer_contact", ccontact);
        params.put("customer_location", clocation);

        return sendRequest(params, APIS.API_UpdateCustomermandatory,
                "?customer_id=" + cusid + "&customer_name=" + Uri.encode(cname)+ "&customer_email=" + Uri.encode(cemail)+ "&customer_company=" + Uri.encode(ccompany)+ "&customer_contact=" + Uri.encode(ccontact)+ "&customer_location=" + Uri.encode(clocation));

    }
    /**
     * Authorization goes in both the body and the query; cid appears only in the query, as
     * customer_id.
     */
    public StringBuilder doCUSTOMERDETAILS(String auth,String cid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", auth);
        return sendRequest(params, APIS.API_CUSTOMERDETAILS,
                "?Authorization=" + auth + "&"+"customer_id=" + cid);
    }

    /**
     * Returns null on any failure: a thrown exception, a refused connection, a method other than
     * POST, or a response with no entity. Callers must check for null before reading the result.
     * The status code is not examined, so a 4xx or 5xx response still returns its body. URL is
     * appended verbatim after the endpoint path, so it must already start with ? and carry any
     * escaping it needs.
     */
    public StringBuilder sendRequest(HashMap<String, String> params, APIS api,String URL) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 20000); // 20secs connection timeout
        // A new client is built for every request, so connections and cookies never carry over
        // between calls.
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Copies each map entry into a name/value pair for the form entity. HashMap iteration
            // order is unspecified, so the field order in the body is not fixed.
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            Iterator iterator = params.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                nameValuePairs.add(new BasicNameValuePair(key, params.get(key)));
            }
           // Only POST is handled; for any other method this block is skipped and execution falls
           // through to return null.
           if (api.method.equals("POST")) {
                try {
                    // Spaces in the query become %20 because HttpPost rejects a URI with a raw
                    // space; such a URI would throw and end up as null. Other reserved characters
                    // stay as the caller built them.
                    HttpPost httppost = new HttpPost(SERVER_URL + api.toString() +URL.replace(" ", "%20"));
                    // Turns off the Expect: 100-continue handshake, so the body is sent with the
                    // headers instead of waiting for the server's interim reply.
                    httppost.getParams().setParameter("http.protocol.expect-continue", false);
                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    // the query string may carry tokens, so only the endpoint is logged
                    Log.d("111111111",SERVER_URL + api.toString());
                    HttpResponse response = httpclient.execute(httppost);
                    // The whole body is read before returning. If the response has no entity,
                    // getEntity() is null, and the resulting exception is caught below, giving
                    // null.
                    return readStream(response.getEntity().getContent());
                } catch (HttpHostConnectException e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Collects the stream line by line and adds \n after every line, so "a\r\nb" becomes "a\nb\n"
     * and an empty stream gives an empty builder rather than null. The reader decodes with the
     * platform default charset. The stream is closed only after a full read; an IOException during
     * reading propagates to sendRequest, which turns it into null.
     */
    public StringBuilder readStream(InputStream in) throws Exception {
        if (in != null) {
            BufferedReader inReader = new BufferedReader(new InputStreamReader(in));
            StringBuilder stringBuilder = new StringBuilder();
            String line = null;
            while ((line = inReader.readLine()) != null) {
                stringBuilder.append(line + "\n");
            }
            in.close();
            return stringBuilder;
        } else {
            // A null stream yields null, which sendRequest passes straight to its caller.
            return null;
        }
    }

}
