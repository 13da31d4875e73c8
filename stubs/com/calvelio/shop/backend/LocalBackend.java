// Stand-in for the shop's back-end, a server that can't be had here: a small HTTP server on 127.0.0.1 that answers
// the app's paths with the app's envelope, the data read from stubs/backend-data/<path>.json, and records requests.
package com.calvelio.shop.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalBackend {

    /** The setting that RequestUrl reads for the back-end address. */
    public static final String URL_PROPERTY = "shop.backend.url";

    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }
    }

    private static HttpServer server;
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    private static final List<Request> log = new CopyOnWriteArrayList<>();

    private LocalBackend() {
    }

    /** Starts the server once per JVM and points the app's setting at it; returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", LocalBackend::handle);
            server.start();
            System.setProperty(URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        return System.getProperty(URL_PROPERTY);
    }

    /** A test's own answer (the whole envelope) for a path, e.g. an error code. */
    public static void answer(String path, String envelope) {
        answers.put(normalise(path), envelope);
    }

    public static void reset() {
        answers.clear();
        log.clear();
    }

    public static List<Request> requests() {
        return new ArrayList<>(log);
    }

    /** The last request for a path, or null. */
    public static Request last(String path) {
        String p = normalise(path);
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).path.equals(p)) return log.get(i);
        }
        return null;
    }

    private static String normalise(String path) {
        String p = path.replaceAll("/+", "/");
        return p.startsWith("/") ? p : "/" + p;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = normalise(exchange.getRequestURI().getPath());
        log.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders(), new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        File dir = new File(System.getProperty("shop.backend.data", "stubs/backend-data"));
        File data = new File(dir, path.substring(1) + ".json");
        File raw = new File(dir, path.substring(1));
        byte[] body;
        String type = "application/json;charset=utf-8";
        if (answers.containsKey(path)) {
            body = answers.get(path).getBytes(StandardCharsets.UTF_8);
        } else if (raw.isFile()) {
            body = Files.readAllBytes(raw.toPath());
            type = "application/octet-stream";
        } else {
            String context = data.isFile() ? new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8).trim() : null;
            body = envelope(path, context).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String envelope(String path, String context) {
        if (path.startsWith("/dbjmall/")) {
            return "{\"code\":\"200\",\"msg\":\"\"" + (context == null ? "" : ",\"data\":" + context) + "}";
        }
        return "{\"code\":\"K-000000\",\"message\":\"\"" + (context == null ? "" : ",\"context\":" + context) + "}";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
