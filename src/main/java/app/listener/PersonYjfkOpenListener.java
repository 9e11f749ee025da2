/*
 * Click handler that opens PersonYjfkLogPage with an explicit intent, using PersonYjfkPage itself
 * as the context for the launch.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.ui.PersonYjfkLogPage;
import app.ui.PersonYjfkPage;

public final class PersonYjfkOpenListener implements View.OnClickListener {

    public final PersonYjfkPage page;

    public PersonYjfkOpenListener(PersonYjfkPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        page.startActivity(new Intent(page, PersonYjfkLogPage.class));
    }

}
