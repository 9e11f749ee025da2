package app.util;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.domain.vo.AccountPo;
import app.ui.LoginPage;
import app.wechat.DeserializeExposeStrategy;
import app.wechat.HttpClient;
import app.wechat.SerializeExposeStrategy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's one utility: the application, the signed-in account, stored settings, JSON and small
 * UI helpers.
 */
public final class AppUtils {

    public static Application application;

    /**
     * The account loaded from the server, or from the stored copy once the main page has loaded it.
     */
    public static AccountPo account;

    /**
     * Fields and classes whose @Expose says so are left out of JSON.
     */
    public static final Gson gson = new GsonBuilder()
            .addSerializationExclusionStrategy(new SerializeExposeStrategy())
            .addDeserializationExclusionStrategy(new DeserializeExposeStrategy())
            .create();

    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    private static SharedPreferences preferences() {
        return application.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    /**
     * Stores the value as text; null removes the key.
     */
    public static void put(String key, Object value) {
        if (value == null) {
            preferences().edit().remove(key).apply();
        } else {
            preferences().edit().putString(key, String.valueOf(value)).apply();
        }
    }

    public static String get(String key) {
        return preferences().getString(key, null);
    }

    /**
     * Shows a spinner with the message; the caller dismisses it.
     */
    public static AlertDialog showProgress(Context context, CharSequence message) {
        return new AlertDialog.Builder(context).setMessage(message).setView(new ProgressBar(context)).show();
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * True when an @Expose turns the field or class off for this direction; no @Expose keeps it.
     */
    public static boolean excluded(Expose expose, boolean serialize) {
        return expose != null && !(serialize ? expose.serialize() : expose.deserialize());
    }

    /**
     * Forgets the login and opens the login page as a new task in place of the old one.
     */
    public static void goToLogin(Context context) {
        put("token", null);
        put("account", null);
        account = null;
        HttpClient.defaultHeaders.remove("token");
        context.startActivity(new Intent(context, LoginPage.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Fetches an http(s) image off the main thread and shows it; otherwise the placeholder stays.
     */
    public static void loadImage(ImageView view, String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        new Thread(() -> {
            try (Response response = HttpClient.buildClient().newCall(new Request.Builder().url(url).build()).execute();
                 InputStream stream = response.body().byteStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Writes the bitmap as JPEG (its caller names it .jpg) in the app's pictures folder, or its files folder.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String name) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

}
