/*
 * Fills the request parameters for the account login call, using the fixed path as the URL and the
 * login object serialized to JSON as the body.
 */
package app.listener;

import app.domain.bo.LoginBO;
import app.wechat.HttpClient.RequestConfigurer;
import app.wechat.HttpClient.RequestParams;
import app.ui.LoginPage;

import app.util.AppUtils;

public final class LoginRequestBuilder implements RequestConfigurer {

    public final LoginBO bo;

    public LoginRequestBuilder(LoginBO bo) {
        this.bo = bo;
    }

    @Override
    public final void configure(RequestParams params) {
        int defaultFlag = LoginPage.defaultFlag;
        params.url = "/api/account/login";
        params.body = AppUtils.toJson(bo);
    }

}
