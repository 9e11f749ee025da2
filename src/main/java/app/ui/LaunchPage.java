/*
 * Entry screen that sets up shared network settings and then opens another page. When a launch
 * link carries a URI path, it is saved as referer and put in the default headers, both here and on
 * each new intent. An instance that is not the task root stops after that. Otherwise it sets the
 * server address from the stored setting or a default, restores the stored referer header, and
 * opens LoginPage when no token is stored or MainPage when one is.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.util.AppUtils;
import app.wechat.HttpClient;

public class LaunchPage extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 处理启动链接中的路径
        handleIntent(getIntent());
        // 如果不是任务的根界面则直接关闭
        if (!isTaskRoot()) {
            // Closes only after handleIntent above has recorded the link's path, so a link that
            // reaches an already running app still sets the referer.
            finish();
            return;
        }
        // 设置Application
        AppUtils.application = getApplication();

        // The stored setting "server" points the app elsewhere, e.g. at the stand-in server on this machine.
        String url = Objects.toString(AppUtils.get("server"), "https://203.0.113.10:8082");

        // 设置服务器地址
        HttpClient.baseUrl = url;

        // 设置header请求头
        HttpClient.defaultHeaders.put("referer", AppUtils.get("referer"));
        // 跳转到登录界面或者首页界面
        startActivity(AppUtils.get("token") == null ? new Intent(this, LoginPage.class)
                : new Intent(this, MainPage.class));

        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    // 处理启动链接中的路径
    public void handleIntent(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        Log.i("----", "LaunchPage handleIntent uri=" + uri);
        String path = uri == null ? null : uri.getPath();
        // An absent or empty path leaves the previously stored referer unchanged.
        if (path != null && path.length() > 0) {
            AppUtils.put("referer", path);
            HttpClient.defaultHeaders.put("referer", path);
        }
    }
}
