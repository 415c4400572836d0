// Replacement for the app's backend (which can't be had here): a small HTTPS server on 127.0.0.1 that the app
// reaches through its proxy setting (https.proxyHost/https.proxyPort): the proxy port answers each CONNECT and
// pipes the tunnel to the server, whose certificate names the app's hosts and is made once with the JDK's keytool
// (javax.net.ssl.trustStore points the app at it). It routes on the path after the first segment, so
// /hwTravel/x, /app/x and /api/x on any of the app's hosts reach one handler; replies are computed from Store.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Backend {
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Backend running;

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;
    private ServerSocket proxy;
    private final ExecutorService tunnels = Executors.newCachedThreadPool();

    public Backend(Store store) {
        this.store = store;
        AccountApi.register(this);
        HomeApi.register(this);
        ServiceApi.register(this);
        RouteApi.register(this);
        PostApi.register(this);
        MeApi.register(this);
        MineApi.register(this);
    }

    /** Starts the server once per JVM on the port of the proxy setting (default 18080). */
    public static synchronized Backend start() throws Exception {
        if (running == null) {
            Backend b = new Backend(Store.load(System.getProperty("backend.seed", "stubs/backend/seed.json")));
            b.listen(Integer.parseInt(System.getProperty("https.proxyPort", System.getProperty("backend.port", "18080"))));
            running = b;
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("backend.port", args[0]);
        start();
        System.out.println("backend listening on 127.0.0.1:" + running.proxy.getLocalPort());
    }

    public void on(String route, Handler h) {
        routes.put(route, h);
    }

    private void listen(int port) throws Exception {
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server = https;
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
        proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        tunnels.execute(() -> {
            while (true) {
                try {
                    Socket c = proxy.accept();
                    tunnels.execute(() -> tunnel(c));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    /** The server's key: the trust store's file, made with keytool for the app's hosts when it is missing. */
    private static SSLContext tls() throws Exception {
        String path = System.getProperty("javax.net.ssl.trustStore", "target/backend.p12");
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "backend").toCharArray();
        if (!new File(path).exists()) {
            new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "backend",
                    "-keyalg", "RSA", "-dname", "CN=backend", "-validity", "3650", "-storetype", "PKCS12",
                    "-ext", "san=ip:203.0.113.10,ip:203.0.113.1,ip:203.0.113.36",
                    "-keystore", path, "-storepass", new String(pass)).inheritIO().start().waitFor();
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** One proxy connection: its CONNECT is answered, then its bytes go both ways to the HTTPS server. */
    private void tunnel(Socket c) {
        try (c; Socket s = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            for (int seen = 0, b; seen < 4 && (b = in.read()) >= 0; ) {
                seen = b == "\r\n\r\n".charAt(seen) ? seen + 1 : b == '\r' ? 1 : 0;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            tunnels.execute(() -> {
                try {
                    in.transferTo(s.getOutputStream());
                    s.shutdownOutput();
                } catch (IOException ignored) {
                    // the other direction closes both
                }
            });
            s.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException ignored) {
            // the app closed its connection
        }
    }

    /** The route of a request: its path after the first segment, spaces dropped ("/hwTravel/user/login" -> "user/login"). */
    static String route(String path) {
        String p = path.replace(" ", "");
        int i = p.indexOf('/', 1);
        return i < 0 ? "" : p.substring(i + 1);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String route = route(ex.getRequestURI().getPath());
            Req req = Req.parse(ex, store);
            if (route.startsWith("files/")) {
                String name = route.substring(6);
                byte[] file = store.files.get(name);
                if (file == null && store.seeded.contains(name)) file = placeholder(route);
                if (file == null) {
                    send(ex, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(ex, 200, name.endsWith(".html") ? "text/html;charset=utf-8" : "image/png", file);
                return;
            }
            Handler h = routes.get(route);
            if (h == null) {
                System.out.println("backend: no route " + route);
                send(ex, 404, "text/plain", ("no route " + route).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object out;
            synchronized (store) {
                out = h.handle(req);
            }
            String body = out instanceof String ? (String) out : GSON.toJson(out);
            send(ex, 200, "application/json;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A small solid picture for an image the seed names: one colour per name. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The reply shape the beans read: {"header": {"status": s, "msg": m}, "data": data}. */
    public static JsonObject reply(int status, String msg, Object data) {
        JsonObject header = new JsonObject();
        header.addProperty("status", status);
        header.addProperty("msg", msg);
        JsonObject o = new JsonObject();
        o.add("header", header);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** A request: its parameters (query, form or multipart), its files and its caller. */
    public static class Req {
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final String token;
        private final Store store;

        Req(String token, Store store) {
            this.token = token;
            this.store = store;
        }

        /** A parameter, "" when absent. */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int i(String name, int dflt) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /** The user the Authorization token names, or null. */
        public JsonObject user() {
            return store.userByToken(token);
        }

        static Req parse(HttpExchange ex, Store store) throws IOException {
            String token = ex.getRequestHeaders().getFirst("Authorization");
            Req r = new Req(token == null ? "" : token, store);
            form(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, r.params, r.files);
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8), r.params);
            }
            return r;
        }

        private static void form(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            return in.readAllBytes();
        }
    }
}
