// The start: runs the app on Robolectric against the stand-in servers (stubs/server), as a user
// would: LaunchPage, LoginPage with its agreement dialog, the WeChat login, then MainPage with the
// account the stand-in server made, both tabs. It prints what each screen shows.
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.LaunchPage;
import app.ui.LoginPage;
import app.ui.MainPage;
import app.util.AppUtils;
import app.wechat.HttpClient;

import com.feiming.jxyl.R;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Start {
    StandInServer server;
    OkHttpClient client;

    @Test
    public void start() throws Exception {
        // The host's part: the stand-in server, and the app pointed at it
        server = StandInServer.start();
        AppUtils.put("server", server.url);
        HttpClient.client = client = server.client();
        System.out.println("stand-in server: " + server.url);

        show(Robolectric.buildActivity(LaunchPage.class).setup().get());
        LoginPage login = (LoginPage) next();
        System.out.println("* accept the agreement");
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        settle();
        show(login);
        System.out.println("* tap the login button");
        login.binding.submitButton.performClick();
        settle();
        next();  // WeChat's answer comes to WXEntryActivity
        MainPage main = (MainPage) next();
        System.out.println("* tap the second tab");
        main.binding.tabGroup.getChildAt(1).performClick();
        settle();
        show(main);
        server.stop();
    }

    /** Builds the activity the app started last, with its intent, and shows it. */
    Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return show(activity);
    }

    /** Lets the network answers come in and runs what they post to the main thread. */
    void settle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500; i++) {
            looper.idle();
            if (client.dispatcher().runningCallsCount() == 0 && looper.isIdle()) {
                return;
            }
            Thread.sleep(20);
        }
    }

    Activity show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        texts(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog " + dialog.getClass().getSimpleName() + ":");
            texts(dialog.getWindow().getDecorView(), "    ");
        }
        return activity;
    }

    /** Prints the visible texts of a view tree, each with its view's id; [x] marks what is checked. */
    static void texts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "";
            try {
                id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            } catch (Resources.NotFoundException madeAtRunTime) {
                // an id that no resource names
            }
            String checked = view instanceof CompoundButton && ((CompoundButton) view).isChecked() ? "[x] " : "";
            System.out.println(indent + id + checked + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
