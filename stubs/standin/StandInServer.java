// Stand-in for the services the app talks to, none of which can be reached here: the app's own
// server (accounts, VIP and quota, ad switches, agreements, fonts, uploads, offline requests), the
// web enlarge service and WeChat's OAuth service. A plain JDK HTTP server on 127.0.0.1 that tests
// and the start command run in-process on a free port; start() points the app's address settings
// at it. It keeps what it is sent while it runs and serves the files it hands out by absolute URL.
// Sign-in is a plain stand-in that registers users and checks passwords; billing always answers
// unpaid (no VIP, no uses left, payment refused); every ad switch is on and no ad is supplied.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {

    /** Users by uid. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    private final AtomicInteger nextUid = new AtomicInteger(1001);
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final File files;

    /** Answers one call: a Map/List (sent as JSON), a String (sent as is) or byte[] (a file). */
    public interface Route {
        Object answer(Call call) throws IOException;
    }

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
        files = Files.createTempDirectory("standin").toFile();
        route("files/*", call -> Files.readAllBytes(new File(files, call.lastSegment()).toPath()));
        AccountApi.register(this);
        AccountPagesApi.register(this);
        VipApi.register(this);
        ToolApi.register(this);
        ZoomApi.register(this);
    }

    /** Starts a server on a free port and points the app's address settings at it. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.http.start();
        System.setProperty("enlargepic.api.url", server.url());
        System.setProperty("enlargepic.zoom.url", server.url());
        System.setProperty("enlargepic.weixin.url", server.url());
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** path without leading slash; "x/*" answers every path below x/. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Keeps a file and returns the absolute URL it is served at. */
    public String serve(String name, byte[] data) throws IOException {
        Files.write(new File(files, name).toPath(), data);
        return url() + "files/" + name;
    }

    /** The bytes of a file this server hands out, by its URL. */
    public byte[] served(String url) throws IOException {
        return Files.readAllBytes(new File(files, url.substring(url.lastIndexOf('/') + 1)).toPath());
    }

    public User newUser(String username, String password) {
        User user = new User();
        user.uid = String.valueOf(nextUid.getAndIncrement());
        user.username = username;
        user.password = password;
        users.put(user.uid, user);
        return user;
    }

    /** The user a token stands for: the app's token is MD5(uid + "enlargepic"). */
    public User userByToken(String token) {
        if (token == null) return null;
        for (User user : users.values()) {
            if (token.equals(token(user.uid))) return user;
        }
        return null;
    }

    public static String token(String uid) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((uid + "enlargepic").getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** {"status":0, ...pairs}. */
    public static Map<String, Object> ok(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", 0);
        map.put("msg", "");
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    public static Map<String, Object> error(String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", 1);
        map.put("msg", msg);
        return map;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            Route route = routes.get(call.path);
            if (route == null) route = routes.get(call.path.substring(0, call.path.lastIndexOf('/') + 1) + "*");
            Object answer = route == null ? null : route.answer(call);
            if (answer == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof byte[]) {
                send(exchange, 200, "application/octet-stream", (byte[]) answer);
            } else {
                String text = answer instanceof String ? (String) answer : new Gson().toJson(answer);
                send(exchange, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its path (no leading slash), headers and form fields. */
    public static class Call {
        public final String path;
        public final String method;
        public final Map<String, String> fields = new HashMap<>();
        private final HttpExchange exchange;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            path = exchange.getRequestURI().getPath().substring(1);
            method = exchange.getRequestMethod();
            parse(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                parse(body.toString(StandardCharsets.UTF_8));
            }
        }

        private void parse(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String lastSegment() {
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }

    /** An account; gid "1" is the free level, endtime the paid level's end in seconds. */
    public static class User {
        public String uid;
        public String username;
        public String password;
        public String name = "";
        public String userpic = "";
        public int sex;
        public String tel = "";
        public String gid = "1";
        public String endtime = "0";
        public String openid;
        public String shebei;

        public Map<String, Object> info() {
            return ok("uid", uid, "name", name, "userpic", userpic, "sex", sex, "tel", tel, "gid", gid,
                    "endtime", endtime);
        }
    }
}
