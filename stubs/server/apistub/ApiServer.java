// Stand-in for the app's HTTP API server, which can't be had here: every call that
// UTIL/HttpOperations makes, with its parameters, answers and refusals. It keeps customers, countries and videos in memory, loaded from a JSON data file
// (stubs/data.json), and computes every answer from that data and the request.
// Run with -Dapi.port=PORT (8080) and -Dapi.data=FILE (stubs/data.json); the app reaches it at
// http://127.0.0.1:PORT/sapi/index.php/
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {
    public static final String PATH = "/sapi/index.php/";
    static final String[] CUSTOMER_COLUMNS = {"customer_id", "customer_name", "customer_email", "customer_contact",
            "customer_company", "customer_location", "approval_status", "privacy_policy_status"};
    static final String[] DETAIL_COLUMNS = {"video_name", "video_description", "category_name", "sub_category_name", "video"};
    /** List path: the kind of video it lists and the parameter that picks them. */
    static final Map<String, String[]> LISTS = new HashMap<>();
    /** Details path: the kind of video it reads. */
    static final Map<String, String> DETAILS = new HashMap<>();

    static {
        LISTS.put("productApi/sub_cat_product_list", new String[]{"product", "sub_category_id"});
        LISTS.put("productApi/sub_cat_application_list", new String[]{"application", "category_id"});
        LISTS.put("productApi/featured_video_list", new String[]{"featured", "service_type_id"});
        DETAILS.put("productApi/product_details", "product");
        DETAILS.put("productApi/application_details", "application");
        DETAILS.put("productApi/featured_video_details", "featured");
    }

    private final JSONArray customers, countries, videos;
    private final Set<String> keys = new HashSet<>();
    private HttpServer server;

    public ApiServer(String dataFile) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        customers = data.getJSONArray("customers");
        countries = data.getJSONArray("countries");
        videos = data.getJSONArray("videos");
    }

    /** Listens on 127.0.0.1 at the port (0: any free one) and returns the app's server URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        String url = new ApiServer(System.getProperty("api.data", "stubs/data.json")).start(Integer.getInteger("api.port", 8080));
        System.out.println("API stand-in at " + url);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            String api = exchange.getRequestURI().getPath().substring(PATH.length());
            // the form body (the password travels there) with the query string over it
            Map<String, String> params = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            params.putAll(query(exchange.getRequestURI().getRawQuery()));
            answer = answer(api, params).toString();
        } catch (JSONException | RuntimeException e) {
            answer = "{\"status\":400,\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    synchronized JSONObject answer(String api, Map<String, String> q) throws JSONException {
        if (q.containsKey("Authorization") && !keys.contains(q.get("Authorization"))) {
            return refuse(401, "Unknown authorization key");
        }
        if (LISTS.containsKey(api)) {
            String[] list = LISTS.get(api);
            JSONArray found = new JSONArray();
            for (int i = 0; i < videos.length(); i++) {
                JSONObject video = videos.getJSONObject(i);
                if (video.getString("kind").equals(list[0]) && video.optString(list[1]).equals(q.get(list[1]))
                        && video.optString("country_id").equals(q.get("country_id"))) {
                    found.put(new JSONObject().put("product_id", video.getString("product_id")).put("video_name", video.getString("video_name")));
                }
            }
            return ok().put("product_list", page(found, q));
        }
        if (DETAILS.containsKey(api)) {
            for (int i = 0; i < videos.length(); i++) {
                JSONObject video = videos.getJSONObject(i);
                if (video.getString("kind").equals(DETAILS.get(api)) && video.getString("product_id").equals(q.get("product_id"))) {
                    return ok().put("product_list", new JSONArray().put(copy(video, DETAIL_COLUMNS)));
                }
            }
            return refuse(404, "No such video");
        }
        switch (api) {
            case "LoginApi/kuwait": {
                JSONObject customer = find("customer_contact", q.get("username"));
                if (customer == null || q.get("password") == null || !customer.optString("password").equals(q.get("password"))) {
                    return refuse(401, "Wrong contact number or password");
                }
                String key = UUID.randomUUID().toString();
                keys.add(key);
                return ok().put("login_details", copy(customer, CUSTOMER_COLUMNS).put("authentication_key", key));
            }
            case "DemoApi/addUserKuwait": {
                if (q.getOrDefault("customer_name", "").isEmpty() || q.getOrDefault("customer_contact", "").isEmpty()) {
                    return refuse(400, "Name and contact number are required");
                }
                if (find("customer_contact", q.get("customer_contact")) != null) {
                    return refuse(409, "This contact number is already registered");
                }
                int id = 1;
                for (int i = 0; i < customers.length(); i++) {
                    id = Math.max(id, customers.getJSONObject(i).getInt("customer_id") + 1);
                }
                JSONObject customer = new JSONObject().put("customer_id", String.valueOf(id)).put("country_id", q.get("country_id"))
                        .put("approval_status", "0").put("privacy_policy_status", "0");
                customers.put(update(customer, q));
                return ok().put("customer_id", String.valueOf(id));
            }
            case "DemoApi/customerdetails": {
                JSONObject customer = find("customer_id", q.get("customer_id"));
                return customer == null ? refuse(404, "Unknown customer")
                        : ok().put("customer_details", copy(customer, CUSTOMER_COLUMNS).put("country_id", customer.optString("country_id")));
            }
            case "DemoApi/UpdateCustomer":
            case "DemoApi/UpdateCustomermandatory": {
                JSONObject customer = find("customer_id", q.get("customer_id"));
                if (customer == null) {
                    return refuse(404, "Unknown customer");
                }
                update(customer, q);
                if (api.equals("DemoApi/UpdateCustomer")) {
                    customer.put("password", q.getOrDefault("confirm_password", ""));
                }
                return ok().put("message", "Profile updated");
            }
            case "DemoApi/countrylist":
                return ok().put("country_list", page(countries, q));
            default:
                return refuse(404, "Unknown call " + api);
        }
    }

    private JSONObject find(String column, String value) throws JSONException {
        for (int i = 0; i < customers.length(); i++) {
            if (customers.getJSONObject(i).optString(column).equals(value)) {
                return customers.getJSONObject(i);
            }
        }
        return null;
    }

    /** Sets the customer's columns that the request carries. */
    private static JSONObject update(JSONObject customer, Map<String, String> q) throws JSONException {
        for (String column : CUSTOMER_COLUMNS) {
            if (column.startsWith("customer_") && !column.equals("customer_id") && q.containsKey(column)) {
                customer.put(column, q.get(column));
            }
        }
        return customer;
    }

    /** The columns of a row, "" where the data lacks one. */
    private static JSONObject copy(JSONObject row, String[] columns) throws JSONException {
        JSONObject copy = new JSONObject();
        for (String column : columns) {
            copy.put(column, row.optString(column, ""));
        }
        return copy;
    }

    private static JSONArray page(JSONArray all, Map<String, String> q) throws JSONException {
        int start = Integer.parseInt(q.getOrDefault("start", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "500"));
        JSONArray page = new JSONArray();
        for (int i = start; i < all.length() && i < start + limit; i++) {
            page.put(all.get(i));
        }
        return page;
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("status", 200);
    }

    private static JSONObject refuse(int status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }
}
