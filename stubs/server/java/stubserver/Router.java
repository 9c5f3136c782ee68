/*
 * Small working replacement of the app's company server, for development and tests; not the real
 * server. This file: routing by method and path segments, the request and the reply helpers.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes a request by method and path. A pattern like "/api/user.svc/user/{t}" matches segment by
 * segment; "{name}" takes any one segment (also an empty one), the other segments must be equal
 * (ignoring case). Each segment is percent-decoded once before matching.
 */
final class Router implements HttpHandler {

    interface Handler {
        Reply handle(Request request);
    }

    private record Route(String method, String[] pattern, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, segments(pattern), handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            reply = Reply.result(500, 500, String.valueOf(e), new JsonArray());
        }
        byte[] body = reply.data != null ? reply.data : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = segments(exchange.getRequestURI().getRawPath());
        for (Route route : routes) {
            if (!route.method.equals(method) || route.pattern.length != path.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < path.length && match; i++) {
                String p = route.pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), path[i]);
                } else {
                    match = p.equalsIgnoreCase(path[i]);
                }
            }
            if (match) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                return route.handler.handle(new Request(method, params, query(exchange.getRequestURI().getRawQuery()), body));
            }
        }
        return Reply.result(404, 404, "no route for " + method + " " + exchange.getRequestURI().getRawPath(), new JsonArray());
    }

    /** "/api/a%2Fb/" gives ["api", "a/b", ""]. */
    private static String[] segments(String rawPath) {
        String[] parts = rawPath.substring(rawPath.startsWith("/") ? 1 : 0).split("/", -1);
        for (int i = 0; i < parts.length; i++) {
            parts[i] = percentDecode(parts[i]);
        }
        return parts;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Decodes %XX sequences as UTF-8 bytes; a '+' stays a '+' (path rules, not form rules). */
    static String percentDecode(String s) {
        if (s.indexOf('%') < 0) {
            return s;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                bytes.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                bytes.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /** One request: decoded path parameters and query values, and the body text. */
    static final class Request {
        final String method;
        final Map<String, String> params;
        final Map<String, String> query;
        final String body;

        Request(String method, Map<String, String> params, Map<String, String> query, String body) {
            this.method = method;
            this.params = params;
            this.query = query;
            this.body = body;
        }

        String param(String name) {
            return params.get(name);
        }

        /** The query value, or "" when the parameter is missing. */
        String query(String name) {
            return query.getOrDefault(name, "");
        }

        /** The token: the {t} path segment where the route has one, otherwise the "token" query value. */
        String token() {
            return params.containsKey("t") ? params.get("t") : query.get("token");
        }

        JsonObject json() {
            JsonElement element = JsonParser.parseString(body.isEmpty() ? "{}" : body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    /** An answer; every one is sent with Cache-Control: no-store. */
    static final class Reply {
        private static final Gson GSON = new Gson();

        final int status;
        final String contentType;
        final String body;
        /** The body as bytes for a binary answer, else null (then body is sent as UTF-8). */
        final byte[] data;

        Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.data = null;
        }

        private Reply(int status, String contentType, byte[] data) {
            this.status = status;
            this.contentType = contentType;
            this.body = "";
            this.data = data;
        }

        /** A binary answer, sent as it is with its Content-Length. */
        static Reply binary(int status, String contentType, byte[] data) {
            return new Reply(status, contentType, data);
        }

        /** {"Code":code,"Message":message,"Token":token,"Data":data} with the given HTTP status. */
        static Reply result(int status, int code, String message, String token, JsonArray data) {
            JsonObject result = new JsonObject();
            result.addProperty("Code", code);
            result.addProperty("Message", message);
            result.addProperty("Token", token);
            result.add("Data", data);
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(result));
        }

        static Reply result(int status, int code, String message, JsonArray data) {
            return result(status, code, message, "", data);
        }

        /** HTTP 200, Code 200 and the given Data entries. */
        static Reply ok(JsonArray data) {
            return result(200, 200, "", "", data);
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html);
        }

        /** One Data entry: {"key": model}. */
        static JsonObject wrap(String key, JsonElement model) {
            JsonObject entry = new JsonObject();
            entry.add(key, model);
            return entry;
        }
    }
}
