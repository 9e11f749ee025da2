// Stand-in for the servers the app talks to: the app's own API (AppApi), WeChat's sign-in API
// (WeChatApi) and the host of the update manifest. One small HTTP server on 127.0.0.1 answers all
// three from the requests and the state it keeps; client() sends the app's https hosts to it.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class StandInServer {
    /** The https hosts the app names (WeChat's API and the update manifest's host), answered here. */
    public static final List<String> HOSTS = List.of("api.weixin.qq.com", "updates.example");
    public static final String MANIFEST_PATH = "/uploads/apps/info.json";

    public static final Gson gson = new Gson();

    public final HttpServer http;
    public final int port;
    /** http://127.0.0.1:port, the setting "server" points the app here. */
    public final String url;
    public final AppApi app;
    public final WeChatApi weChat;
    /** The update manifest served at MANIFEST_PATH; a test may replace it. By default it names the app's own version. */
    public volatile String manifest;

    public StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        port = http.getAddress().getPort();
        url = "http://127.0.0.1:" + port;
        app = new AppApi(url);
        weChat = new WeChatApi(url);
        setManifest("1.0.5");
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves a manifest naming this version, with a download link here and the given versions as forced. */
    public void setManifest(String version, String... forceVersions) {
        Map<String, Object> json = new HashMap<>();
        json.put("version", version);
        json.put("title", "发现新版本 " + version);
        json.put("message", "新版本 " + version + " 已发布,请下载更新");
        json.put("message2", "正在下载 " + version);
        json.put("url", url + "/uploads/apps/app-" + version + ".apk");
        json.put("force_versions", forceVersions);
        manifest = gson.toJson(json);
    }

    /** An OkHttp client (for HttpClient.client) that sends requests for HOSTS here, with 30 s timeouts. */
    public OkHttpClient client() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl target = request.url();
                    if (HOSTS.contains(target.host())) {
                        target = target.newBuilder().scheme("http").host("127.0.0.1").port(port).build();
                        request = request.newBuilder().url(target).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String route = exchange.getRequestMethod() + " " + path;
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer;
        try {
            if (route.equals("GET " + MANIFEST_PATH)) {
                answer = manifest;
            } else if (route.startsWith("GET /avatar/")) {
                send(exchange, 200, "image/png", weChat.avatar(path.substring(8)));
                return;
            } else if (route.equals("GET /sns/oauth2/access_token")) {
                answer = weChat.accessToken(query.get("code"));
            } else if (route.equals("GET /sns/userinfo")) {
                answer = weChat.userInfo(query.get("access_token"), query.get("openid"));
            } else if (route.startsWith("POST /api/")) {
                answer = app.answer(path, exchange.getRequestHeaders().getFirst("token"),
                        exchange.getRequestHeaders().getFirst("referer"), body);
            } else {
                answer = null;
            }
        } catch (RuntimeException e) {
            // A body the server can't read is the client's fault
            answer = AppApi.envelope(400, "请求有误: " + e.getMessage(), null);
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                map.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
