package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.listener.HomeFragment;
import app.response.ApiResponse;
import app.ui.PersonYjfkPage;
import app.util.AppUtils;
import app.wechat.HttpClient;
import app.wechat.WeChatShare;

import com.tencent.mm.opensdk.openapi.WeChatApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;
import server.WeChatApi;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for every test: the stand-in server, the app pointed at it, and the app's
 * statics reset between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        AppUtils.put("server", server.url);
        HttpClient.client = server.client();
        HttpClient.baseUrl = server.url;
        HttpClient.instances.clear();
        HttpClient.defaultHeaders.clear();
        ApiResponse.globalCallback = null;
        WeChatShare.api = null;
        WeChatShare.jsonCallbacks.clear();
        WeChatShare.respCallbacks.clear();
        WeChatApp.shares.clear();
        WeChatApp.signedInUser = "wxuser1";
        AppUtils.account = null;
        HomeFragment.coins = 0;
        PersonYjfkPage.feedbacks.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the network answers come in and runs what they post to the main thread. */
    public void settle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500; i++) {
            looper.idle();
            if (HttpClient.client.dispatcher().runningCallsCount() == 0 && looper.isIdle()) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /** Builds the activity the app started last, with its intent, as the system would. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Signs in through the stand-in server and stores the token, as a finished login leaves it. */
    public String signIn(String weChatUser) throws Exception {
        String answer = server.app.login(WeChatApi.unionId(weChatUser), "device", null);
        String token = new JSONObject(answer).getJSONObject("data").getString("token");
        AppUtils.put("token", token);
        return token;
    }
}
