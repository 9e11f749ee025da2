/*
 * Reacts to API responses with code 401 by showing the message and sending MainPage's user to
 * login. Responses with other codes are ignored.
 */
package app.listener;

import app.response.ApiResponse;
import app.ui.MainPage;
import app.util.AppUtils;
import androidx.core.util.Consumer;

public final class UnauthorizedCallback implements Consumer {

    public final MainPage page;

    public UnauthorizedCallback(MainPage page) {
        this.page = page;
    }

    @Override
    public final void accept(Object object) {
        ApiResponse response = (ApiResponse) object;
        if (response.code == 401) {
            // Cleared before the redirect, so the global hook holds no handler afterwards.
            ApiResponse.globalCallback = null;
            AppUtils.showToast(page, response.message);
            AppUtils.goToLogin(page);
        }
    }

}
