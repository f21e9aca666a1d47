/*
 * Stand-in for the app's backend at https://rental.example, which cannot be had here. It answers the
 * app's POST requests with {"success":true,"data":...}, its rows read from the data files in
 * stubs/data (or the folder that the system property rental.data names) and filtered by the
 * request's status and pageNumb, and serves the car image that imgUrl names. It listens on
 * 127.0.0.1:443 with the self-signed key the build makes in target/rental.jks; the JVM flags in
 * pom.xml point rental.example here.
 */
package rental;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class RentalServer {
    public static final int PAGE_SIZE = 10;
    private static HttpsServer server;

    /** Starts the server once; a server already listening on the port is left to answer. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream("target/rental.jks")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException e) {
            return;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", RentalServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", Files.readAllBytes(data().resolve("car.png")));
                return;
            }
            Map<String, String> params = readForm(exchange);
            Object data;
            switch (path) {
                case "/api/json/config/select/all":
                    data = new JSONArray(read("config.json"));
                    break;
                case "/api/json/public/select/enum":
                    data = new JSONObject(read("enum.json"));
                    break;
                case "/api/json/order/select/list":
                    data = page(filter(read("orders.json"), "statusBefter", params.get("status")), params);
                    break;
                case "/api/json/dispatch/select/list":
                    data = page(filter(read("dispatch.json"), "statusBefore", params.get("status")), params);
                    break;
                case "/api/json/account/select/detail":
                    data = page(new JSONArray(read("account.json")), params);
                    break;
                default:
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            JSONObject body = new JSONObject().put("success", true).put("data", data);
            send(exchange, 200, "application/json;charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The data folder: stubs/data, or the one that the system property rental.data names. */
    private static Path data() {
        return Paths.get(System.getProperty("rental.data", "stubs/data"));
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(data().resolve(file)), StandardCharsets.UTF_8);
    }

    /** The rows whose field has the status asked for; "default" (or none) means all. */
    private static JSONArray filter(String rows, String field, String status) throws JSONException {
        JSONArray all = new JSONArray(rows);
        if (status == null || status.equals("default")) {
            return all;
        }
        JSONArray kept = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (status.equals(all.getJSONObject(i).optString(field))) {
                kept.put(all.get(i));
            }
        }
        return kept;
    }

    /** Page pageNumb (from 1) of PAGE_SIZE rows; past the end, an empty list. */
    private static JSONArray page(JSONArray rows, Map<String, String> params) throws JSONException {
        String pageNumb = params.get("pageNumb");
        int from = (pageNumb == null ? 0 : Integer.parseInt(pageNumb) - 1) * PAGE_SIZE;
        JSONArray page = new JSONArray();
        for (int i = Math.max(from, 0); i < rows.length() && i < from + PAGE_SIZE; i++) {
            page.put(rows.get(i));
        }
        return page;
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
