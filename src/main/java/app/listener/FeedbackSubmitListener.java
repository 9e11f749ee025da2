/*
 * Records feedback locally: builds a JSON record from the message, the contact and the current
 * time, puts it at the front of a static list, then moves to the feedback log page.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.ui.PersonYjfkLogPage;
import app.ui.PersonYjfkPage;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class FeedbackSubmitListener implements View.OnClickListener {

    public final PersonYjfkPage page;

    public FeedbackSubmitListener(PersonYjfkPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        String message = page.binding.message.getText().toString().trim();
        // An empty or blank message does nothing. The contact may be empty.
        if (!TextUtils.isEmpty(message)) {
            String contact = page.binding.contact.getText().toString().trim();
            try {
                JSONObject object = new JSONObject();
                object.put("m", message);
                object.put("c", contact);
                object.put("t", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                // Inserting at index 0 keeps the newest record first. toString(2) pretty-prints
                // with a two-space indent.
                PersonYjfkPage.feedbacks.add(0, object.toString(2));
                page.startActivity(new Intent(page, PersonYjfkLogPage.class));
                // Finishing the form means going back from the log page skips it.
                page.finish();
            } catch (Throwable e) {
                // On any exception the stack trace prints and the form stays open with its text.
                e.printStackTrace();
            }
        }
    }

}
