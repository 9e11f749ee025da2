package app.listener;

import android.content.Context;
import android.content.Intent;

import app.ui.UpdatePage;
import app.wechat.HttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UpdateCheckCallback implements HttpClient.ResponseCallback {
    public final Context context;

    @Override
    public final void onResult(String t, Exception e) {
        Context context = this.context;
        try {
            JSONObject object = new JSONObject(t);
            // "1.0.5" is the version of this build
            int compareTo = object.getString("version").compareTo("1.0.5");
            boolean forced = false;
            if (compareTo > 0) {
                JSONArray array = object.optJSONArray("force_versions");
                // A missing array gives -1, so the loop is skipped and forced stays false.
                int count = array == null ? -1 : array.length();
                for (int i = 0; i < count; i++) {
                    // Forced if any listed version is newer than this build.
                    if (array.getString(i).compareTo("1.0.5") > 0) {
                        forced = true;
                        break;
                    }
                }
                object.put("forced", forced);
                // Only a newer version opens the update page; errors and older versions do
                // nothing.
                context.startActivity(new Intent(context, UpdatePage.class).putExtra("json", object.toString()));
                return;
            }
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }

    public UpdateCheckCallback(Context context) {
        this.context = context;
    }
}
