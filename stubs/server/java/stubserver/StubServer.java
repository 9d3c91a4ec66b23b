// Part of the stand-in for the app's backend server (the real one can't be had): the HTTP server itself.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * App 后台的替身：只绑 127.0.0.1，接口按路径分派给各业务区登记的 {@link ApiHandler}，
 * 数据在内存仓库 {@link Store} 里（由 seed.json 载入）。
 * 回答一律 HTTP 200 + JSON {"code","message","data"}；未知路径为 HTTP 404。
 */
public final class StubServer {

    private final HttpServer server;
    private final Store store;
    /** 路径（不带开头的 "/"）-> 处理 */
    private final Map<String, ApiHandler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private StubServer(HttpServer server) {
        this.server = server;
        this.store = Store.fromSeed();
        registerRoutes(routes);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
    }

    /**
     * 各业务区的接口，一个区一个类，各自的 register 把路径登记进来。新区在这里加一行。
     */
    private static void registerRoutes(Map<String, ApiHandler> routes) {
        CoreApi.register(routes);
        HomeApi.register(routes);
        InstallApi.register(routes);
        TasksApi.register(routes);
        MineApi.register(routes);
    }

    /** 在 127.0.0.1 的 port 端口启动（0 为任一空闲端口） */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer stub = new StubServer(http);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:<port>/"，即 App 的 BaseUrl */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** 数据恢复为种子内容（测试之间调用），发出的验证码一并清掉 */
    public void reset() {
        synchronized (store) {
            store.resetFromSeed();
        }
    }

    /** 该手机号最后收到的短信验证码，没有时为 null */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.sms_codes.get(phone);
        }
    }

    /** 数据仓库，供测试查看或改动（改动时请 synchronized (store)） */
    public Store store() {
        return store;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            byte[] upload;
            synchronized (store) {
                upload = store.uploads.get(path);
            }
            if (upload != null) {
                // 上传后存下的文件，按其地址取回
                send(exchange, 200, "application/octet-stream", upload);
                return;
            }
            ApiHandler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            ApiRequest request = ApiRequest.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            request.baseUrl = baseUrl();
            Object answer;
            synchronized (store) {
                answer = handler.handle(request, store);
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
