/*
 * Checks the app's networking and wiring in a simulated Android runtime: how HttpClient builds
 * requests and ties one client to each screen, how ApiResponse parses replies and feeds a global
 * callback, how AppUtils' Gson treats @Expose, how WeChat answers reach the callbacks waiting in
 * WeChatShare, and how data binding maps layouts to binding classes. Several tests read static
 * registries directly (HttpClient.instances, ApiResponse.globalCallback, WeChatShare.respCallbacks
 * and jsonCallbacks) to prove that destroying a screen empties them.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import app.binding.*;
import app.domain.vo.AccountPo;
import app.listener.UnauthorizedCallback;
import app.response.ApiResponse;
import app.ui.LaunchPage;
import app.ui.LoginPage;
import app.ui.MainPage;
import app.ui.WebPage;
import app.util.AppUtils;
import app.wechat.HttpClient;
import app.wechat.WeChatShare;

import com.feiming.jxyl.R;
import com.feiming.jxyl.wxapi.WXEntryActivity;
import com.google.gson.annotations.Expose;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okio.Buffer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PlumbingTest extends AppTest {

    /**
     * Pops the next Intent the application was asked to start, or null if none is queued; each
     * call consumes one, so the order of calls must match the order of starts.
     */
    Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // The main page's client sends its relative, token-bearing request; ApiResponse reads the
    // account; the global callback is set; destroying the page releases the client.
    @Test
    public void mainPageClientLoadsAccountAndIsReleased() throws Exception {
        // Sign in before launching so LaunchPage starts MainPage; started() then yields the intent
        // that MainPage is built from.
        signIn("wxuser1");
        Robolectric.buildActivity(LaunchPage.class).setup();
        ActivityController<MainPage> c = Robolectric.buildActivity(MainPage.class, started()).setup();
        settle();
        MainPage page = c.get();
        // The client is found in the static map keyed by the page, and getInstance must return
        // that same object rather than make a second one.
        HttpClient client = HttpClient.instances.get(page);
        assertSame(client, HttpClient.getInstance(page));
        assertEquals(server.app.accounts.values().iterator().next().uid, AppUtils.account.uid);
        assertTrue(ApiResponse.globalCallback instanceof UnauthorizedCallback);
        // Destroying the page must remove its client from the map and clear the global callback
        // that MainPage installed.
        c.destroy();
        assertFalse(HttpClient.instances.containsKey(page));
        assertNull(ApiResponse.globalCallback);
    }

    /**
     * Writes the request body into an okio Buffer and returns its content type, a space, then the
     * UTF-8 text, for example "application/x-www-form-urlencoded a=1&c=x%20y"; call it only on
     * requests that carry a body.
     */
    static String body(Request request) throws IOException {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return request.body().contentType() + " " + buffer.readUtf8();
    }

    // Request rules: GET puts the form in the query, POST form-encodes it (nulls skipped); other
    // bodies go as JSON, a null body as an empty form; relative URLs join baseUrl; null headers skipped.
    @Test
    public void requestsBuiltAsConfigured() throws Exception {
        // Relative URLs such as "/q" are joined to baseUrl, so it must point at the test server
        // before any request is built.
        HttpClient.baseUrl = server.url;
        // A LinkedHashMap keeps insertion order, so the encoded form is always "a=1&c=x%20y"; the
        // null value of "b" is dropped and the space in "c" becomes %20.
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("a", 1);
        form.put("b", null);
        form.put("c", "x y");
        Map<String, String> headers = new HashMap<>();
        headers.put("token", "t1");
        // A null header value is skipped, which is why the GET request below ends up with exactly
        // one header.
        headers.put("referer", null);
        Request get = HttpClient.buildRequest(p -> {
            p.method = "GET";
            p.url = "/q";
            p.body = form;
            p.headers = headers;
        }).request;
        assertEquals(server.url + "/q?a=1&c=x%20y", get.url().toString());
        assertEquals("GET", get.method());
        assertEquals("t1", get.header("token"));
        assertEquals(1, get.headers().size());

        // No method is set here, so the default is POST with the form URL-encoded in the body; an
        // absolute URL is kept exactly as given.
        Request post = HttpClient.buildRequest(p -> {
            p.url = "https://o.test/f";
            p.body = form;
        }).request;
        assertEquals("https://o.test/f", post.url().toString());
        assertEquals("application/x-www-form-urlencoded a=1&c=x%20y", body(post));
        assertEquals("application/json; charset=utf-8 {\"k\":1}",
                body(HttpClient.buildRequest(p -> { p.url = "/j"; p.body = "{\"k\":1}"; }).request));
        // Leaving the body unset yields an empty JSON body, whereas an explicit null just below
        // yields an empty form, so the unset default is not null.
        assertEquals("application/json; charset=utf-8 ",
                body(HttpClient.buildRequest(p -> p.url = "/j").request));
        Request empty = HttpClient.buildRequest(p -> { p.url = "/e"; p.body = null; }).request;
        assertEquals("POST", empty.method());
        assertEquals("application/x-www-form-urlencoded ", body(empty));
    }

    // Release rule: a reply that comes after its screen is destroyed reaches no callback.
    @Test
    public void destroyedScreenDropsItsReplies() throws Exception {
        // asked fires once the server holds the request; answer keeps the reply back until the
        // screen has been destroyed, so the reply surely arrives late.
        CountDownLatch asked = new CountDownLatch(1), answer = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, which the URL below reads back.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", x -> {
            asked.countDown();
            try {
                // The 5-second limit keeps the handler from hanging forever if the test fails
                // before releasing the latch.
                answer.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            // The declared length 2 matches the two bytes of "{}".
            x.sendResponseHeaders(200, 2);
            x.getResponseBody().write("{}".getBytes());
            x.close();
        });
        slow.start();
        try {
            ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
            List<String> replies = new ArrayList<>();
            HttpClient client = HttpClient.getInstance(c.get());
            client.enqueue(p -> p.url = "http://127.0.0.1:" + slow.getAddress().getPort() + "/x",
                    (r, e) -> replies.add(r));
            assertTrue(asked.await(5, TimeUnit.SECONDS));
            // Destroy only after the request is in flight and before the reply is sent, then
            // settle so any late callback would have had its chance to run.
            c.destroy();
            answer.countDown();
            settle();
            assertTrue(replies.isEmpty());
            assertTrue(client.callbacks.isEmpty());
            // c.get() still returns the destroyed activity, which is the key its client was stored
            // under.
            assertFalse(HttpClient.instances.containsKey(c.get()));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            slow.stop(0);
        }
    }

    // ApiResponse rules: code, message and data read; a parse failure or a transport error gives its
    // message; the global callback gets every response.
    @Test
    public void apiResponseReportsErrorsAndFeedsGlobalCallback() {
        List<ApiResponse> seen = new ArrayList<>();
        // Every parsed response is added to seen, so the final check proves all three calls
        // reached the callback in order.
        ApiResponse.globalCallback = seen::add;
        // Arguments are the raw text, a transport error, the response class and the class used for
        // data, here AccountPo.
        ApiResponse ok = ApiResponse.parse("{\"code\":200,\"msg\":\"ok\",\"data\":{\"uid\":\"u1\"}}",
                null, ApiResponse.class, AccountPo.class);
        assertTrue(ok.isSuccess());
        assertEquals("ok", ok.message);
        assertEquals("u1", ((AccountPo) ok.data).uid);
        // Text that is not JSON fails parsing; the message must quote the offending text.
        ApiResponse bad = ApiResponse.parse("oops", null, ApiResponse.class, AccountPo.class);
        assertFalse(bad.isSuccess());
        assertTrue(bad.message, bad.message.contains("oops"));
        // With no text and an IOException, the message is the exception's own message.
        ApiResponse down = ApiResponse.parse(null, new IOException("down"), ApiResponse.class, null);
        assertEquals("down", down.message);
        assertEquals(List.of(ok, bad, down), seen);
    }

    /**
     * Fixture with one field hidden from output, one ignored on input, and one unannotated.
     */
    static class Po {
        @Expose(serialize = false)
        String secret = "s";
        @Expose(deserialize = false)
        String shown = "v";
        String plain = "p";
    }

    // AppUtils' Gson: an @Expose that turns a direction off skips the field there; unannotated fields stay.
    @Test
    public void gsonFollowsExposeFlags() {
        // secret is left out of the output, while plain still appears, so fields without @Expose
        // are not excluded.
        assertEquals("{\"shown\":\"v\",\"plain\":\"p\"}", AppUtils.toJson(new Po()));
        Po back = AppUtils.fromJson("{\"secret\":\"x\",\"shown\":\"y\",\"plain\":\"z\"}", Po.class);
        // shown keeps its initializer value "v" because reading it is turned off; the other two
        // take the JSON values.
        assertEquals("x v z", back.secret + " " + back.shown + " " + back.plain);
    }

    // WeChat's answer reaches the login page's waiting callbacks once, and the login goes on.
    @Test
    public void weChatAnswerReachesLoginOnce() throws Exception {
        Robolectric.buildActivity(LaunchPage.class).setup();
        LoginPage page = next();
        page.loginWithWechat();
        Intent answer = started();
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        // The resp callback is removed as soon as WXEntryActivity delivers the answer, while the
        // JSON callbacks only empty after settle().
        assertTrue(WeChatShare.respCallbacks.isEmpty());
        settle();
        assertTrue(WeChatShare.jsonCallbacks.isEmpty());
        assertEquals(MainPage.class.getName(), started().getComponent().getClassName());
    }

    // WeChat rules: an answer reaches its callback once; a destroyed login page drops its callbacks.
    @Test
    public void weChatCallbacksRunOnceAndDieWithLoginPage() throws Exception {
        // A one-element array lets the lambda increment the count.
        int[] count = {0};
        SendAuth.Req req = new SendAuth.Req();
        req.transaction = "t1";
        // The callback is keyed by the transaction id, so it must be registered under "t1" before
        // the request with that id is sent.
        WeChatShare.respCallbacks.put("t1", r -> count[0]++);
        WeChatShare.getApi(RuntimeEnvironment.getApplication()).sendReq(req);
        Intent answer = started();
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        // Delivering the same answer a second time must not run the callback again, because the
        // first delivery removed it.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        assertEquals(1, count[0]);

        ActivityController<LoginPage> c = Robolectric.buildActivity(LoginPage.class).setup();
        settle();
        c.get().loginWithWechat();
        // A single WeChat login registers exactly one waiting resp callback.
        assertEquals(1, WeChatShare.respCallbacks.size());
        c.destroy();
        assertTrue(WeChatShare.respCallbacks.isEmpty());
        assertTrue(WeChatShare.jsonCallbacks.isEmpty());
    }

    // Every bound layout gets its binding class with all its views, and the same one twice.
    @Test
    public void everyBoundLayoutGetsItsBinding() throws Exception {
        Activity host = Robolectric.buildActivity(WebPage.class).setup().get();
        // Pairs of a layout id and the binding class expected for it, so the loop steps by two.
        Object[] layouts = {R.layout.entry_row, IconTitleBinding.class, R.layout.home_page, FloatingScrollBinding.class,
                R.layout.invitee_item, AvatarNicknameBinding.class, R.layout.login_page, AgreementBinding.class,
                R.layout.main_page, TabsBinding.class, R.layout.person_cjwt_page, RefreshListBinding.class,
                R.layout.person_page, ProfileBindingImpl.class, R.layout.person_szmx_page, OrderBindingImpl.class,
                R.layout.person_yjfk_log_page, ListBindingImpl.class, R.layout.person_yjfk_page, FeedbackBindingImpl.class,
                R.layout.person_yqhy_page, BonusBindingImpl.class, R.layout.ranking_item, ItemBindingImpl.class,
                R.layout.share_page, ShareBindingImpl.class, R.layout.task_center_item, TitleProgressGainBinding.class,
                R.layout.web_page, WebToolbarBinding.class, R.layout.withdraw_amount_item, NoteValueBinding.class,
                R.layout.withdraw_page, AvailableAmountBinding.class};
        for (int i = 0; i < layouts.length; i += 2) {
            View root = LayoutInflater.from(host).inflate((Integer) layouts[i], null);
            ViewDataBinding binding = DataBindingUtil.bind(root);
            assertEquals(layouts[i + 1], binding.getClass());
            // Binding the same root again must return the cached binding, not a new one.
            assertSame(binding, DataBindingUtil.bind(root));
            // Only public fields are checked; each one typed as a View must be filled, and a
            // failure message names the class and the field.
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layouts[i + 1] + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    // Mapper rules: an untagged view or known layout fails, a mistagged one names its tag, an
    // unknown layout binds nothing.
    @Test
    public void untaggedOrMistaggedLayoutFails() throws Exception {
        Activity host = Robolectric.buildActivity(WebPage.class).setup().get();
        // A bare View carries no layout tag, so binding it is rejected.
        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(new View(host)));
        View root = LayoutInflater.from(host).inflate(R.layout.web_page, null);
        // With the tag cleared, the mapper is called directly so that its own error message can be
        // checked.
        root.setTag(null);
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> DataBindingUtil.sMapper.getDataBinder(null, root, R.layout.web_page)).getMessage());
        root.setTag("layout/web_page_1");
        assertEquals("The tag for web_page is invalid. Received: layout/web_page_1", assertThrows(
                IllegalArgumentException.class, () -> DataBindingUtil.sMapper.getDataBinder(null, root, R.layout.web_page)).getMessage());
        // A layout the mapper does not know gives null whatever the root view holds.
        assertNull(DataBindingUtil.sMapper.getDataBinder(null, root, R.layout.toolbar));
    }
}
