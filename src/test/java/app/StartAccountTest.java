package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;

import app.listener.AgreementDialog;
import app.ui.LaunchPage;
import app.ui.LoginPage;
import app.ui.MainPage;
import app.ui.UpdatePage;
import app.ui.WebPage;
import app.util.AppUtils;
import app.wechat.HttpClient;

import com.feiming.jxyl.R;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppApi;
import server.WeChatApi;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Start and account, and the rules they rest on. */
public class StartAccountTest extends AppTest {

    /** Launches the app as the launcher does and builds the page it opens. */
    <T extends Activity> T launch() throws Exception {
        Robolectric.buildActivity(LaunchPage.class).setup();
        return next();
    }

    static AgreementDialog agreement() {
        return (AgreementDialog) ShadowDialog.getLatestDialog();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Makes the stand-in server answer path with this JSON instead. */
    void answer(String path, String json) {
        server.http.createContext(path, exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    // LaunchPage points the app at the server (by default over https) and opens LoginPage without
    // a token, MainPage with one
    @Test
    public void launchOpensLoginOrMainPage() throws Exception {
        AppUtils.put("server", null);
        launch();
        assertTrue(HttpClient.baseUrl.startsWith("https://"));
        AppUtils.put("server", server.url);
        assertTrue(launch() instanceof LoginPage);
        assertEquals(server.url, HttpClient.baseUrl);
        String token = signIn("wxuser1");
        assertTrue(launch() instanceof MainPage);
        assertEquals(token, HttpClient.defaultHeaders.get("token"));
    }

    // A launch link's path is kept as referer, even by a LaunchPage that closes as not the task root
    @Test
    public void launchKeepsLinkPathAndClosesWhenNotTaskRoot() throws Exception {
        ActivityController<LaunchPage> link = Robolectric.buildActivity(LaunchPage.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://x.example/invite/7")));
        shadowOf(link.get()).setIsTaskRoot(false);
        assertTrue(link.setup().get().isFinishing());
        assertNull(started());
        assertEquals("/invite/7", AppUtils.get("referer"));
        HttpClient.defaultHeaders.clear();
        assertTrue(launch() instanceof LoginPage);
        assertEquals("/invite/7", HttpClient.defaultHeaders.get("referer"));
    }

    // MainApp scales each screen so its shorter side (here the height) spans 360 dp
    @Test
    @Config(qualifiers = "w800dp-h400dp-land-xxhdpi")
    public void mainAppScalesShorterSideTo360dp() throws Exception {
        Activity page = launch();
        DisplayMetrics metrics = page.getResources().getDisplayMetrics();
        Configuration config = page.getResources().getConfiguration();
        assertEquals(metrics.heightPixels / 360f, metrics.density, 0.001);
        assertEquals(360, config.screenHeightDp);
        assertEquals(720, config.screenWidthDp);
    }

    // LoginPage asks for the agreement; accept ticks the box; tapping the agreement text asks again
    @Test
    public void agreementAcceptTicksBox() throws Exception {
        LoginPage page = launch();
        AgreementDialog dialog = agreement();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.accept).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(page.binding.agreedCheckBox.isChecked());
        page.binding.agreementText.performClick();
        assertNotSame(dialog, agreement());
        assertTrue(agreement().isShowing());
    }

    // The agreement link opens WebPage; cancel closes LoginPage without ticking
    @Test
    public void agreementLinkOpensWebPageAndCancelCloses() throws Exception {
        LoginPage page = launch();
        AgreementDialog dialog = agreement();
        dialog.findViewById(R.id.agreement).performClick();
        WebPage web = next();
        assertEquals("https://service.example/agreement", web.getIntent().getStringExtra("url"));
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(page.isFinishing());
        assertFalse(page.binding.agreedCheckBox.isChecked());
    }

    // Unticked, the login button asks first; accepting signs in through WeChat and the server,
    // stores the token and opens MainPage with the WeChat profile, which the server then keeps
    @Test
    public void weChatLoginOpensMainPage() throws Exception {
        LoginPage page = launch();
        page.binding.submitButton.performClick();
        agreement().findViewById(R.id.accept).performClick();
        assertTrue(page.binding.agreedCheckBox.isChecked());
        next();  // WeChat answers WXEntryActivity
        MainPage main = next();
        assertTrue(main.getIntent().getStringExtra("profile").contains("wxuser1"));
        AppApi.Account account = server.app.accounts.get("1");
        assertEquals("wxuser1", account.nickname);
        assertTrue(account.profileFixed);
        assertEquals(account.uid, AppUtils.account.uid);
    }

    // A fixed profile isn't sent again; a WeChat profile without a union id signs in no one;
    // a refused login shows the server's message and stays
    @Test
    public void loginSkipsFixedProfileAndShowsServerMessage() throws Exception {
        server.app.login(WeChatApi.unionId("wxuser1"), "device", null);
        server.app.accounts.get("1").profileFixed = true;
        LoginPage page = launch();
        agreement().findViewById(R.id.accept).performClick();
        page.binding.submitButton.performClick();
        next();
        assertNull(next().getIntent().getStringExtra("profile"));
        answer("/sns/userinfo", "{\"openid\":\"o_x\",\"nickname\":\"x\"}");
        page.binding.submitButton.performClick();
        next();
        assertNull(started());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        server.http.removeContext("/sns/userinfo");
        answer("/api/account/login", "{\"code\":403,\"msg\":\"账号已停用\"}");
        page.binding.submitButton.performClick();
        next();
        assertEquals("账号已停用", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(started());
    }

    // MainPage loads the account behind a progress dialog and stores it; tabs and pager keep in step
    @Test
    public void mainPageLoadsAccountAndKeepsTabsInStep() throws Exception {
        signIn("wxuser1");
        MainPage main = launch();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("加载数据", shadowOf(progress).getMessage().toString());
        assertTrue(shadowOf(progress).hasBeenDismissed());
        assertEquals(server.app.accounts.get("1").uid, AppUtils.account.uid);
        assertEquals(AppUtils.toJson(AppUtils.account), AppUtils.get("account"));
        main.binding.tabGroup.getChildAt(1).performClick();
        assertEquals(1, main.binding.pager.current);
        main.binding.pager.setCurrentItem(0);
        assertEquals(main.binding.tabGroup.getChildAt(0).getId(), main.binding.tabGroup.getCheckedRadioButtonId());
    }

    // A 401 toasts the server's message and returns to LoginPage; a failed load offers only
    // "log in again", which does the same
    @Test
    public void unauthorizedAndFailedLoadReturnToLogin() throws Exception {
        AppUtils.put("token", "stale");
        launch();
        assertEquals("登录已失效,请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(AppUtils.get("token"));
        assertEquals(LoginPage.class.getName(), started().getComponent().getClassName());
        signIn("wxuser1");
        server.stop();
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(BUTTON_NEGATIVE).getVisibility());
        assertEquals("重新登录", dialog.getButton(BUTTON_POSITIVE).getText().toString());
        dialog.getButton(BUTTON_POSITIVE).performClick();
        settle();
        assertNull(AppUtils.get("token"));
        assertEquals(LoginPage.class.getName(), started().getComponent().getClassName());
    }

    // A newer version (compared as numbers) opens UpdatePage; its button opens the download link
    // and closes the page
    @Test
    public void newerVersionOpensUpdatePage() throws Exception {
        server.setManifest("1.0.10");
        launch();
        UpdatePage page = next();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.0.10", shadowOf(dialog).getTitle().toString());
        dialog.getButton(BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(page.isFinishing());
        assertEquals(server.url + "/uploads/apps/app-1.0.10.apk", started().getDataString());
    }

    // An older version, one that isn't numbers or a bad manifest opens nothing; a newer one is forced only by a newer
    // listed version, and then its button keeps the page behind a non-cancelable progress
    @Test
    public void updateCheckOlderBadAndForced() throws Exception {
        server.setManifest("1.0.4", "1.0.6");
        launch();
        server.manifest = "{";
        Robolectric.buildActivity(LoginPage.class).setup();
        settle();
        server.setManifest("1.x");
        Robolectric.buildActivity(LoginPage.class).setup();
        settle();
        assertNull(started());
        server.setManifest("1.0.6", "1.0.5");
        signIn("wxuser1");
        launch();
        assertFalse(new JSONObject(started().getStringExtra("json")).getBoolean("forced"));
        server.setManifest("1.1", "1.0.5", "1.0.10");
        Robolectric.buildActivity(LoginPage.class).setup();
        settle();
        UpdatePage page = next();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(page.isFinishing());
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress.isShowing());
        assertFalse(shadowOf(progress).isCancelable());
        assertEquals(server.url + "/uploads/apps/app-1.1.apk", started().getDataString());
    }
}
