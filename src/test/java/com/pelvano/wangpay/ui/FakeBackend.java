package com.pelvano.wangpay.ui;

import com.pelvano.wangpay.config.HostType;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A local HTTP server both hosts point at for one test: it answers the paths a test sets with
 * the given JSON and records every request as "path?query&body" (decoded).
 */
public final class FakeBackend {

    private final HttpServer server;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final String[] hosts = {HostType.SERVER_RELEASE, HostType.EASY_CITY_RELEASE};

    public FakeBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            String query = exchange.getRequestURI().getRawQuery();
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            requests.add(URLDecoder.decode(path + "?" + (query == null ? "" : query) + "&" + body, "UTF-8"));
            byte[] reply = replies.getOrDefault(path, "{\"code\":0,\"msg\":\"not served\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        HostType.SERVER_RELEASE = url;
        HostType.EASY_CITY_RELEASE = url;
    }

    public FakeBackend reply(String path, String json) {
        replies.put(path, json);
        return this;
    }

    /**
     * The latest request to the path, or null.
     */
    public String request(String path) {
        String found = null;
        for (String request : requests) {
            if (request.startsWith(path + "?")) {
                found = request;
            }
        }
        return found;
    }

    public void stop() {
        server.stop(0);
        HostType.SERVER_RELEASE = hosts[0];
        HostType.EASY_CITY_RELEASE = hosts[1];
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
