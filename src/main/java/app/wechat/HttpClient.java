package app.wechat;

import android.os.Handler;
import android.os.Looper;

import d.m.a_2;

import e.b0;
import e.d0;
import e.e0;
import e.g0;
import e.h0;
import e.i0;
import e.t;
import e.x;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Per-owner client with callbacks keyed by request URL; the underlying HTTP client is shared by
 * all.
 */
public class HttpClient {

    public static final Map<a.o.g, HttpClient> instances = new HashMap<>();
    public static final Map<String, String> defaultHeaders = new HashMap<>();

    public static String baseUrl;

    public static e0 client;
    /**
     * Keyed by final URL, so two pending requests to the same URL overwrite each other and only
     * the later callback fires.
     */
    public final Map<String, ResponseCallback> callbacks = new LinkedHashMap<>();

    public static RequestParams buildRequest(RequestConfigurer configurer) {
        RequestParams params = new RequestParams();
        configurer.configure(params);
        g0.a_2 builder = new g0.a_2();
        boolean getMethod = "GET".equalsIgnoreCase(params.method);
        Map<String, ?> form = params.body instanceof Map ? (Map<String, ?>) params.body : null;
        String url = params.url;
        // Relative URLs are joined to baseUrl with no separator added.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = baseUrl + url;
        }
        // An unparsable URL leaves url2 null
        b0 url2 = null;
        try {
            b0.a_2 parser = new b0.a_2();
            parser.d(null, url);
            url2 = parser.a();
        } catch (IllegalArgumentException ignored) {
        }
        // With an unparsable URL, url2 is null and this throws.
        if (getMethod && form != null) {
            b0.a_2 builder2 = url2.f();
            for (Map.Entry<String, ?> entry : form.entrySet()) {
                Object value;
                if ((value = entry.getValue()) == null) {
                    continue;
                }
                String name = entry.getKey();
                String text = value.toString();
                if (builder2.h == null) {
                    builder2.h = new ArrayList<>();
                }
                // For GET, form entries become query parameters; null values are skipped.
                builder2.h.add(b0.b_2.a(b0.a, name, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false, null, 219));
                builder2.h.add(text == null ? null
                        : b0.b_2.a(b0.a, text, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false, null, 219));
            }
            url2 = builder2.a();
        }
        builder.e(url2);
        if (params.headers != null && params.headers.size() > 0) {
            for (Map.Entry<String, String> entry : params.headers.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                builder.b(entry.getKey(), entry.getValue());
            }
        }
        // For non-GET requests, a Map body is form-encoded, another body is sent as JSON text, and
        // a null body is sent as an empty form.
        if (!getMethod) {
            i0 requestBody;
            if (form != null) {
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> values = new ArrayList<>();
                for (Map.Entry<String, ?> entry : form.entrySet()) {
                    Object value;
                    if ((value = entry.getValue()) == null) {
                        continue;
                    }
                    String name = entry.getKey();
                    String text = value.toString();
                    names.add(b0.b_2.a(b0.a, name, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null,
                            91));
                    values.add(b0.b_2.a(b0.a, text, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null,
                            91));
                }
                requestBody = new x(names, values);
            } else {
                Object rawBody = params.body;
                if (rawBody != null) {
                    String body = rawBody.toString();
                    d0 type = d0.a_2.a("application/json");
                    // Use the declared charset, otherwise UTF-8 with the charset appended to the type
                    Charset charset = a_2.b;
                    d0 contentType = null;
                    Charset declared = type.a(null);
                    if (declared == null) {
                        try {
                            contentType = d0.a_2.a(type + "; charset=utf-8");
                        } catch (IllegalArgumentException ignored) {
                        }
                    } else {
                        contentType = type;
                        charset = declared;
                    }
                    byte[] bytes = body.getBytes(charset);
                    int length = bytes.length;
                    // Checks that offset 0 and length fit the array before wrapping it.
                    e.o0.c_2.d(bytes.length, 0, length);
                    requestBody = new h0(contentType, length, bytes, 0);
                } else {
                    ArrayList<String> arrayList = new ArrayList<>();
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    requestBody = new x(arrayList, arrayList2);
                }
            }
            builder.c(params.method, requestBody);
        }
        params.request = builder.a();
        return params;
    }

    /**
     * Lazily creates one client with 30 s timeouts; this is not synchronized.
     */
    public static e0 buildClient() {
        if (client == null) {
            e0.a_2 builder = new e0.a_2();
            builder.r = e.o0.c_2.c("timeout", 30L, TimeUnit.SECONDS);
            builder.s_2 = e.o0.c_2.c("timeout", 30L, TimeUnit.SECONDS);
            builder.t = e.o0.c_2.c("timeout", 30L, TimeUnit.SECONDS);
            client = new e0(builder);
        }
        return client;
    }

    public void enqueue(RequestConfigurer configurer, ResponseCallback callback) {
        RequestParams params = buildRequest(configurer);
        boolean postToMain = params.postToMain;
        g0 request = params.request;
        String url = request.a.j;
        // The callback must be registered before the call starts so a fast reply finds it.
        this.callbacks.put(url, callback);
        e0 client = buildClient();
        e.o0.g.e_2 call = new e.o0.g.e_2(client, request, false);
        e.g okCallback = new e.g() {
            public void a(String responseBody, Exception e) {
                ResponseCallback callback = callbacks.remove(url);
                if (callback == null) {
                    return;
                }
                // Callbacks default to the main thread; a configurer can opt out for blocking
                // follow-up work.
                if (postToMain) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(responseBody, e));
                } else {
                    callback.onResult(responseBody, e);
                }
            }
        };
        // A call may only be started once.
        if (!call.h_3.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        call.d();
        t dispatcher = call.b.e_3;
        e.o0.g.e_2.a_2 asyncCall = call.new a_2(okCallback);
        synchronized (dispatcher) {
            dispatcher.b.add(asyncCall);
            if (!call.d_4) {
                // Share the per-host counter with a running or waiting call to the same host
                String host = asyncCall.a();
                e.o0.g.e_2.a_2 existing = null;
                for (e.o0.g.e_2.a_2 other : dispatcher.c) {
                    if (Objects.equals(other.a(), host)) {
                        existing = other;
                        break;
                    }
                }
                if (existing == null) {
                    for (e.o0.g.e_2.a_2 other : dispatcher.b) {
                        if (Objects.equals(other.a(), host)) {
                            existing = other;
                            break;
                        }
                    }
                }
                if (existing != null) {
                    asyncCall.c_4 = existing.c_4;
                }
            }
        }
        dispatcher.c();
    }

    /**
     * A null owner gets one shared instance that is never released.
     */
    public static HttpClient getInstance(a.o.g owner) {
        HttpClient client = instances.get(owner);
        if (client != null) {
            return client;
        }
        client = new HttpClient();
        if (owner != null) {
            owner.a().a(new ClientReleaseObserver(owner, client));
        }
        instances.put(owner, client);
        return client;
    }

    public static class RequestParams {

        public boolean postToMain = true;
        public String method = "POST";
        public String url = null;
        /**
         * The shared defaults map is used unless a configurer replaces it; changing it changes
         * every request.
         */
        public Map<String, String> headers = defaultHeaders;
        /**
         * An empty string body posts an empty JSON text.
         */
        public Object body = "";

        public g0 request;

    }

    public interface RequestConfigurer {

        void configure(RequestParams params);

    }

    public interface ResponseCallback {

        void onResult(String response, Exception e);

    }

}
