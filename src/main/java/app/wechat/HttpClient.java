/*
 * Builds OkHttp requests from RequestConfigurer objects and runs them on one lazily built
 * OkHttpClient with 30-second timeouts. enqueue builds the request, stores the callback under the
 * request's final URL, and on completion removes and calls it, on the main looper unless
 * postToMain is off. Instances are cached per LifecycleOwner. ClientReleaseObserver drops an
 * owner's instance and its callbacks when that owner is destroyed.
 */
package app.wechat;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpClient {

    /**
     * Keyed by owner; the null key holds a shared instance that no lifecycle releases.
     */
    public static final Map<LifecycleOwner, HttpClient> instances = new HashMap<>();
    /**
     * Assigned by reference as every RequestParams' headers unless a configurer replaces them.
     */
    public static final Map<String, String> defaultHeaders = new HashMap<>();

    public static String baseUrl;

    public static OkHttpClient client;
    /**
     * Holds one callback per URL; putting a second callback under the same URL replaces the first.
     */
    public final Map<String, ResponseCallback> callbacks =
            Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * Runs the configurer on fresh defaults, then builds the OkHttp Request into params.request. A
     * Map body becomes query parameters for GET and form fields for other methods. Any other
     * non-null body is sent as its toString text typed as JSON. Null map values are skipped in
     * both the query and the form.
     */
    public static RequestParams buildRequest(RequestConfigurer configurer) {
        RequestParams params = new RequestParams();
        configurer.configure(params);
        Request.Builder builder = new Request.Builder();
        // Case-insensitive, so "get" also counts as GET.
        boolean getMethod = "GET".equalsIgnoreCase(params.method);
        Map<String, ?> form = params.body instanceof Map ? (Map<String, ?>) params.body : null;
        String url = params.url;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = baseUrl + url;
        }
        // An unparsable URL leaves url2 null
        HttpUrl url2 = HttpUrl.parse(url);
        // A GET whose body is not a Map sends that body nowhere.
        if (getMethod && form != null) {
            HttpUrl.Builder builder2 = url2.newBuilder();
            for (Map.Entry<String, ?> entry : form.entrySet()) {
                Object value;
                if ((value = entry.getValue()) == null) {
                    continue;
                }
                String name = entry.getKey();
                String text = value.toString();
                builder2.addQueryParameter(name, text);
            }
            url2 = builder2.build();
        }
        builder.url(url2);
        // Header entries with null values are left out.
        if (params.headers != null && params.headers.size() > 0) {
            for (Map.Entry<String, String> entry : params.headers.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // Only non-GET requests get an explicit method and body; GET keeps the builder's default
        // method.
        if (!getMethod) {
            RequestBody requestBody;
            if (form != null) {
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (Map.Entry<String, ?> entry : form.entrySet()) {
                    Object value;
                    if ((value = entry.getValue()) == null) {
                        continue;
                    }
                    String name = entry.getKey();
                    String text = value.toString();
                    formBuilder.add(name, text);
                }
                requestBody = formBuilder.build();
            } else {
                Object rawBody = params.body;
                if (rawBody != null) {
                    String body = rawBody.toString();
                    MediaType type = MediaType.get("application/json");
                    // Use the declared charset, otherwise UTF-8 with the charset appended to the type
                    Charset charset = StandardCharsets.UTF_8;
                    MediaType contentType = null;
                    // "application/json" carries no charset, so declared is null and the content
                    // type becomes "application/json; charset=utf-8" with UTF-8 bytes.
                    Charset declared = type.charset(null);
                    if (declared == null) {
                        try {
                            contentType = MediaType.get(type + "; charset=utf-8");
                        } catch (IllegalArgumentException ignored) {
                        }
                    } else {
                        contentType = type;
                        charset = declared;
                    }
                    byte[] bytes = body.getBytes(charset);
                    int length = bytes.length;
                    requestBody = RequestBody.create(bytes, contentType, 0, length);
                } else {
                    // A null body still sends an empty form, since OkHttp requires a body for
                    // POST; the default "" body instead sends zero bytes typed as JSON.
                    requestBody = new FormBody.Builder().build();
                }
            }
            builder.method(params.method, requestBody);
        }
        params.request = builder.build();
        return params;
    }

    public static OkHttpClient buildClient() {
        // Created on first use, then shared by every HttpClient instance and by the blocking call
        // in AuthTokenCallback.
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);
            builder.writeTimeout(30L, TimeUnit.SECONDS);
            client = builder.build();
        }
        return client;
    }

    public void enqueue(RequestConfigurer configurer, ResponseCallback callback) {
        RequestParams params = buildRequest(configurer);
        boolean postToMain = params.postToMain;
        Request request = params.request;
        // The key is the built URL with query parameters included, so GETs differing only in form
        // values get separate slots.
        String url = request.url().toString();
        this.callbacks.put(url, callback);
        OkHttpClient client = buildClient();
        Call call = client.newCall(request);
        Callback okCallback = new Callback() {
            public void deliver(String responseBody, Exception e) {
                // Removing before calling makes each callback fire at most once; a callback
                // already cleared by ClientReleaseObserver is skipped.
                ResponseCallback callback = callbacks.remove(url);
                if (callback == null) {
                    return;
                }
                if (postToMain) {
                    // The posted lambda captures the body and exception and runs later on the main
                    // thread.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(responseBody, e));
                } else {
                    callback.onResult(responseBody, e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e);
            }

            // Any status passes its body on: ApiResponse reads the server's error envelope, a 401's
            // too.
            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    // Failure to read the body is reported like a network failure, with a null
                    // response.
                    deliver(null, e);
                    return;
                }
                deliver(body, null);
            }
        };
        call.enqueue(okCallback);
    }

    /**
     * Returns the cached instance for owner, or creates and caches a new one. Only a non-null
     * owner gets a ClientReleaseObserver, so the null-owner instance stays cached.
     */
    public static HttpClient getInstance(LifecycleOwner owner) {
        HttpClient client = instances.get(owner);
        if (client != null) {
            return client;
        }
        client = new HttpClient();
        if (owner != null) {
            owner.getLifecycle().addObserver(new ClientReleaseObserver(owner, client));
        }
        instances.put(owner, client);
        return client;
    }

    /**
     * Mutable settings a RequestConfigurer fills in, defaulting to POST, main-thread delivery, the
     * default headers and an empty string body; buildRequest writes the built Request back into
     * request.
     */
    public static class RequestParams {

        public boolean postToMain = true;
        public String method = "POST";
        /**
         * No default, so a configurer must set url before buildRequest calls startsWith on it.
         */
        public String url = null;
        public Map<String, String> headers = defaultHeaders;
        public Object body = "";

        public Request request;

    }

    public interface RequestConfigurer {

        void configure(RequestParams params);

    }

    public interface ResponseCallback {

        void onResult(String response, Exception e);

    }

}
