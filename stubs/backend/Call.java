// Stand-in backend: one request, its parameters (query, form and multipart fields) and its session.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {

    public final Backend backend;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Multipart file parts: field name to bytes. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    Call(Backend backend, HttpExchange exchange) throws IOException {
        this.backend = backend;
        parse(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Multipart.parse(type, body, params, files);
        } else if (body.length > 0) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    public String get(String name) {
        return params.get(name);
    }

    /** The parameter, or a Fail with the message when it is missing or empty. */
    public String need(String name) throws Fail {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new Fail("缺少参数 " + name);
        }
        return value;
    }

    public long getLong(String name, long otherwise) {
        String value = params.get(name);
        return value == null || value.isEmpty() || "null".equals(value) ? otherwise : Long.parseLong(value);
    }

    public double getDouble(String name, double otherwise) {
        String value = params.get(name);
        return value == null || value.isEmpty() || "null".equals(value) ? otherwise : Double.parseDouble(value);
    }

    /** The merchant of the call's session (userId and sessionId), or the login-needed answer. */
    public AccountPaths.Merchant merchant() throws Fail {
        return backend.accounts.merchantOf(get("userId"), get("sessionId"));
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
