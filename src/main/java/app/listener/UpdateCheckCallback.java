/*
 * Reads the update info JSON and opens UpdatePage only when its version is newer than this build,
 * passing the JSON with an added "forced" flag. The flag is true when any entry of force_versions
 * is also newer than this build. A parse error, a missing version or a non-numeric part is logged,
 * and nothing opens.
 */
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
        try {
            JSONObject object = new JSONObject(t);
            boolean forced = false;
            if (newer(object.getString("version"))) {
                JSONArray array = object.optJSONArray("force_versions");
                // A missing array gives -1, so the loop doesn't run and forced stays false.
                int count = array == null ? -1 : array.length();
                for (int i = 0; i < count; i++) {
                    // With this build at 1.0.5, force_versions ["1.0.3", "1.0.6"] marks the update
                    // forced at the second entry.
                    if (newer(array.getString(i))) {
                        forced = true;
                        break;
                    }
                }
                object.put("forced", forced);
                // The whole reply, including the added flag, travels to UpdatePage as one string
                // extra named "json".
                context.startActivity(new Intent(context, UpdatePage.class).putExtra("json", object.toString()));
                return;
            }
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }

    // Whether a dotted version is newer than "1.0.5", the version of this build, comparing part by
    // part as numbers (a missing part counts as 0); a part that isn't a number throws.
    static boolean newer(String version) {
        String[] parts = version.split("\\."), own = "1.0.5".split("\\.");
        for (int i = 0; i < Math.max(parts.length, own.length); i++) {
            int a = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            int b = i < own.length ? Integer.parseInt(own[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    public UpdateCheckCallback(Context context) {
        this.context = context;
    }
}
