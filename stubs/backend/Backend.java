// Stand-in for the app's backend (the two hosts of config.HostType): a small HTTP server on this
// machine that keeps its data in memory and answers in the common library's BaseResponse JSON.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One server serves both hosts. Its address is the setting "wangpay.host" (http://127.0.0.1:PORT/)
 * that config.HostType reads; where the setting is not given, a free port is taken and the setting
 * is made. Each area of the app has its paths in its own class, installed below.
 */
public final class Backend {

    /** BaseResponse codes: success, failure with a message, login needed. */
    public static final int OK = 1, FAILED = 0, NEED_LOGIN = 401;

    private static Backend sInstance;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    public final AccountPaths accounts;
    public final MainPaths main;
    public final PaymentPaths payments;
    public final OrderPaths orders;
    public final MemberPaths members;
    public final CouponPaths coupons;
    public final StorePaths stores;
    public final WalletPaths wallet;

    /** What a path does with a call: its result becomes BaseResponse's data. */
    public interface Route {
        Object handle(Call call) throws Fail;
    }

    /** Starts the server once per process (later calls return it). */
    public static synchronized Backend start() {
        if (sInstance == null) {
            try {
                sInstance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sInstance;
    }

    private Backend() throws IOException {
        String host = System.getProperty("wangpay.host");
        int port = host == null || host.isEmpty() ? 0 : URI.create(host).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        System.setProperty("wangpay.host", url());
        accounts = new AccountPaths(this);
        main = new MainPaths(this);
        payments = new PaymentPaths(this);
        orders = new OrderPaths(this);
        members = new MemberPaths(this);
        coupons = new CouponPaths(this);
        stores = new StorePaths(this);
        wallet = new WalletPaths(this);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Serves {@code path} (as the app's interfaces name it, e.g. "api/Login_login"). */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        String path = exchange.getRequestURI().getPath().substring(1);
        Route route = routes.get(path);
        try {
            if (route == null) {
                throw new Fail(FAILED, "not served: " + path);
            }
            Object data = route.handle(new Call(this, exchange));
            body.put("code", OK);
            body.put("msg", "ok");
            body.put("data", data);
        } catch (Fail fail) {
            body.put("code", fail.code);
            body.put("msg", fail.getMessage());
        } catch (RuntimeException e) {
            body.put("code", FAILED);
            body.put("msg", String.valueOf(e));
        }
        byte[] reply = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
