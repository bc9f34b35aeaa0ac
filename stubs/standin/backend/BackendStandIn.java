/* Stand-in for the app's backend (its *.example API hosts and 192.168.0.222 cannot be reached): a small
 * HTTP server on 127.0.0.1 that answers from plain data files.
 *
 * start() opens it on a free port and sets the system property calneto.api.base to "http://127.0.0.1:PORT",
 * so the HTTP stand-ins send every request there (see BackendRoute: the original host becomes the first
 * path segment). stop() closes it, clears the property and forgets the requests received. received() lists the requests seen so far,
 * one string each: "METHOD /host/path?query" and, after a newline, the request body as text.
 *
 * Data files live under the folder named by the system property calneto.backend.data (default
 * stubs/standin/backend/data, relative to the working directory, the project root under Maven):
 *   data/<host>/<path>/<c>/<a>.json   a request with a c parameter (or method), and a (or act) when present;
 *                                     a path segment index.php is left out, and so is a trailing slash
 *   data/<host>/<path>                a request with no c/method whose last path segment has an extension
 *                                     (static .json, pictures, pages) is answered with that file as is
 *   data/<host>/<path>.json           any other request (data/<host>/index.json for the bare host)
 * Examples:
 *   https://content.api.sampleapp.example/index.php?c=time&a=get_current_time&fp=1
 *       -> data/content.api.sampleapp.example/time/get_current_time.json (its "time" answered as the time now)
 *   https://quote-api.example/?mod=quote&a=get&method=kline_data -> data/quote-api.example/kline_data/get.json
 *   https://static.sampleapp.example/badwords.json                  -> data/static.sampleapp.example/badwords.json
 *   https://quote-api.example/token/?                               -> data/quote-api.example/token.json
 *   http://192.168.0.222:66/index.php?c=x&a=y                       -> data/192.168.0.222/x/y.json
 * A .json file holds the answer exactly as the app's model class parses it, usually the ApiModel envelope
 * {"code":1,"message":"...","data":...}. Other parameters do not choose the file.
 *   data/<host>/<path>/<c>/<a>[name=value].json   as above, for a request whose parameter name has that value (a
 *                                     list answer for one item, say); looked up first, in the request's parameter order
 * A test may give one data file another answer with answer(file, json) until the next start().
 * An https request a served library makes to its own host comes in through BackendTls, its host
 * taken from the Host header; a PUT with no data file (an OSS object upload) is answered 200 with no body.
 * A quote request for another code of QuoteFill's table than the quote files' 贵州茅台 gets their answer filled for it.
 * A JSON request with no data file gets the answer of a write that succeeded, {"code":1,"message":"ok"}
 * (and a line on stderr naming the missing file); any other missing file gets 404. */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackendStandIn {
    public static final String DATA_PROPERTY = "calneto.backend.data";
    public static final String DEFAULT_ANSWER = "{\"code\":1,\"message\":\"ok\"}";

    private static HttpServer server;
    private static final List<String> received = new ArrayList<>();
    private static final Map<String, String> answers = new HashMap<>();

    private BackendStandIn() {
    }

    /** Starts the server (once) and returns its base URL, also set as calneto.api.base. */
    public static synchronized String start() throws IOException {
        synchronized (answers) {
            answers.clear();
        }
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", BackendStandIn::answer);
            server.start();
        }
        BackendTls.install(server.getAddress().getPort());
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(BackendRoute.PROPERTY, base);
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        BackendTls.uninstall();
        System.clearProperty(BackendRoute.PROPERTY);
        synchronized (received) {
            received.clear();
        }
    }

    /** Answers requests for the data file {@code file} (a path as in the layout above) with {@code json} until the next start(). */
    public static void answer(String file, String json) {
        synchronized (answers) {
            answers.put(file, json);
        }
    }

    public static List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The data file path, relative to the data folder, for a request path and query. */
    static String dataFile(String path, String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.putIfAbsent(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            s = decode(s);
            if (!s.isEmpty() && !s.equals("index.php")) segments.add(s);
        }
        String c = params.containsKey("c") ? params.get("c") : params.get("method");
        String a = params.containsKey("a") ? params.get("a") : params.get("act");
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        if (c != null) {
            segments.add(c);
            if (a != null) segments.add(a);
        } else if (segments.size() > 1 && last.contains(".")) {
            return String.join("/", segments);
        } else if (segments.size() == 1) {
            segments.add("index");
        }
        return String.join("/", segments) + ".json";
    }

    private static void answer(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? null : host.replaceFirst(":\\d+$", "");
        if (host != null && !BackendRoute.isLoopback(host)) {
            // through BackendTls: the original host becomes the first path segment
            path = "/" + host + path;
        }
        synchronized (received) {
            received.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query) + "\n"
                    + new String(body, StandardCharsets.UTF_8));
        }
        String rel = dataFile(path, query);
        File data = new File(System.getProperty(DATA_PROPERTY, "stubs/standin/backend/data"));
        File file = new File(data, rel);
        if (rel.endsWith(".json")) {
            String form = new String(body, StandardCharsets.UTF_8);
            for (String pair : ((query == null ? "" : query) + "&" + (form.contains("=") ? form : "")).split("&")) {
                File variant = new File(data, rel.substring(0, rel.length() - 5) + "[" + decode(pair) + "].json");
                if (pair.contains("=") && !pair.contains("..") && variant.isFile()) {
                    file = variant;
                    break;
                }
            }
        }
        byte[] out;
        int status = 200;
        String given;
        synchronized (answers) {
            given = answers.get(rel);
        }
        if (given != null) {
            out = given.getBytes(StandardCharsets.UTF_8);
        } else if (!rel.contains("..") && file.isFile()) {
            out = Files.readAllBytes(file.toPath());
            if (rel.endsWith("time/get_current_time.json")) { // the server's time is the time now
                out = new String(out, StandardCharsets.UTF_8).replaceFirst("\"time\":\\d+", "\"time\":"
                        + System.currentTimeMillis() / 1000).getBytes(StandardCharsets.UTF_8);
            }
            out = QuoteFill.fill(file, rel, query + "&" + new String(body, StandardCharsets.UTF_8), out);
        } else if ("PUT".equals(exchange.getRequestMethod())) {
            out = new byte[0];
        } else if (rel.endsWith(".json")) {
            System.err.println("[backend stand-in] no data file " + rel + ", answered " + DEFAULT_ANSWER);
            out = DEFAULT_ANSWER.getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            out = new byte[0];
        }
        String type = rel.endsWith(".json") ? "application/json; charset=UTF-8" : URLConnection.guessContentTypeFromName(rel);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
