/*
 * Shows an update prompt built from a JSON string passed as the "json" extra. If parsing fails, it
 * prints the error and returns without a dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;

import app.listener.BindingActivity;
import app.listener.UpdateDialogListener;

import org.json.JSONObject;

/**
 * 更新页面
 */
public class UpdatePage extends BindingActivity {
    public static final int NONE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JSONObject json;
        try {
            String jsonString = getIntent().getStringExtra("json");
            json = new JSONObject(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Absent keys fall back to a default title, no message, default progress text, an empty
        // url and forced false.
        final String title = json.optString("title", "\u8bf7\u4e0b\u8f7d\u66f4\u65b0APP");
        final String content = json.optString("message", null);
        final String progress = json.optString("message2", "\u66f4\u65b0\u4e2d");
        final String url = json.optString("url");
        final boolean forced = json.optBoolean("forced");

        // Not cancelable, so back presses and outside taps cannot close it; only the positive
        // button acts.
        new AlertDialog.Builder(this).setCancelable(false)
                .setTitle(title).setMessage(content)
                .setPositiveButton("\u597d\u7684", new UpdateDialogListener(this, forced, progress, url))
                .show();
    }
}
