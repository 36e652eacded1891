/*
 * Routes every request in handle: sign-in and /photos/ files need no token, any other path needs a
 * Bearer token held in TOKENS, and a known endpoint then wraps the student's part of the data in a
 * success object. An unknown student still gets HTTP 200, with an error status and message in the
 * body. Any exception thrown while handling becomes a 500 JSON error.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the college's web API (https://campus.example, portal.example and college.example
 * /api/*.php), which can't be had here. It serves the same endpoints over HTTPS on 127.0.0.1:443,
 * answering from stubs/api-data.json: sign-in checks the date of birth and issues a token, and
 * every other endpoint answers only a request that carries a token it issued. The JVM's hosts file
 * (stubs/hosts) points the API's host names here; the certificate is made at build time
 * (scripts/android-build.sh). Students' photos are served from stubs/photos.
 */
public final class ApiServer {

    private static final String KEY_STORE = "target/stub-tls/server.p12";
    private static final String PHOTO_URL = "https://college.example/photos/";
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    private static HttpsServer server;

    private ApiServer() {
    }

    /** Starts the server unless it already runs in this JVM. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        JSONObject students = new JSONObject(new String(
                Files.readAllBytes(Paths.get("stubs/api-data.json")), StandardCharsets.UTF_8))
                .getJSONObject("students");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https;
        try {
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException e) {
            return; // started by another class loader of this JVM
        }
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", exchange -> handle(exchange, students));
        https.start();
        server = https;
    }

    /** Stops the server; issued tokens stay valid for the next start. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange ex, JSONObject students) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.equals("/api/login.php")) {
                login(ex, students);
                return;
            }
            if (path.startsWith("/photos/")) {
                Path photo = Paths.get("stubs/photos", Paths.get(path).getFileName().toString());
                if (Files.exists(photo)) send(ex, 200, "image/png", Files.readAllBytes(photo));
                else send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !TOKENS.containsKey(auth.substring(7))) {
                json(ex, 401, error("Unauthorized: missing or invalid token"));
                return;
            }
            switch (path) {
                case "/api/get_students.php":
                    answer(ex, students, query.get("id"), s -> {
                        JSONObject profile = new JSONObject(s.getJSONObject("profile").toString());
                        return profile.put("photo", PHOTO_URL + query.get("id") + ".png");
                    });
                    break;
                case "/api/get_fees_data.php":
                    answer(ex, students, query.get("stu_id"), s -> s.getJSONArray("fees"));
                    break;
                case "/api/get_bookissue.php":
                    answer(ex, students, query.get("student_id"), s -> s.getJSONArray("book_issues"));
                    break;
                case "/api/get_results.php":
                    answer(ex, students, query.get("student_id"), s -> s.getJSONArray("results"));
                    break;
                case "/api/get_fees_receipt.php":
                    receipt(ex, students, query);
                    break;
                default:
                    json(ex, 404, error("No such endpoint"));
            }
        } catch (Exception e) {
            json(ex, 500, error("Server error: " + e));
        }
    }

    private static void login(HttpExchange ex, JSONObject students) throws Exception {
        JSONObject body = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String username = body.optString("username", "").trim();
        String password = body.optString("password", "").trim();
        if (username.isEmpty() || password.isEmpty()) {
            json(ex, 400, error("Student ID and date of birth are required"));
            return;
        }
        JSONObject student = students.optJSONObject(username);
        if (student == null || !student.getString("dob").equals(password)) {
            json(ex, 401, error("Invalid student ID or date of birth"));
            return;
        }
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, username);
        JSONObject profile = student.getJSONObject("profile");
        json(ex, 200, new JSONObject()
                .put("status", "success")
                .put("user_id", username)
                .put("name", profile.getString("studentname"))
                .put("profile_image", PHOTO_URL + username + ".png")
                .put("program_category", profile.getString("program_category"))
                .put("token", token));
    }

    private interface Part {
        Object of(JSONObject student) throws Exception;
    }

    /** {status: success, data: ...} for a known student, else an error status with a message. */
    private static void answer(HttpExchange ex, JSONObject students, String id, Part part) throws Exception {
        JSONObject student = id == null ? null : students.optJSONObject(id);
        if (student == null) {
            json(ex, 200, error("No student found with ID " + id));
            return;
        }
        json(ex, 200, new JSONObject().put("status", "success").put("data", part.of(student)));
    }

    /** The receipt of the payment named by order_id, txnid, receipt_no or id, as a PDF. */
    private static void receipt(HttpExchange ex, JSONObject students, Map<String, String> query) throws Exception {
        String student = query.containsKey("stu_id") ? query.get("stu_id") : query.get("student_id");
        for (String key : new String[] {"order_id", "txnid", "receipt_no", "id"}) {
            String value = query.get(key);
            if (value == null) continue;
            for (Iterator<String> ids = students.keys(); ids.hasNext(); ) {
                String id = ids.next();
                if (student != null && !student.equals(id)) continue;
                JSONArray fees = students.getJSONObject(id).getJSONArray("fees");
                for (int i = 0; i < fees.length(); i++) {
                    JSONObject fee = fees.getJSONObject(i);
                    if (value.equals(fee.optString(key))) {
                        send(ex, 200, "application/pdf", receiptPdf(fee));
                        return;
                    }
                }
            }
            break;
        }
        json(ex, 404, error("No such payment"));
    }

    /** A one-page PDF that lists the payment's fields. */
    private static byte[] receiptPdf(JSONObject fee) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 790 Td (Fee receipt) Tj T*");
        for (Iterator<String> keys = fee.keys(); keys.hasNext(); ) {
            String key = keys.next();
            String line = key + ": " + fee.optString(key);
            text.append(" (").append(line.replaceAll("[^ -~]", "?").replaceAll("([\\\\()])", "\\\\$1"))
                    .append(") '");
        }
        text.append(" ET");
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] "
                + "/Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static JSONObject error(String message) {
        return new JSONObject(Map.of("status", "error", "message", message));
    }

    private static void json(HttpExchange ex, int code, JSONObject body) throws IOException {
        send(ex, code, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
