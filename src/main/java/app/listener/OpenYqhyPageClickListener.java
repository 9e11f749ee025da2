/*
 * Opens PersonYqhyPage from the share page, using the page itself as the launching context.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.ui.PersonYqhyPage;
import app.ui.SharePage;

public final class OpenYqhyPageClickListener implements View.OnClickListener {
    public final SharePage page;

    @Override
    public final void onClick(View view) {
        page.startActivity(new Intent(page, PersonYqhyPage.class));
    }

    public OpenYqhyPageClickListener(SharePage page) {
        this.page = page;
    }
}
