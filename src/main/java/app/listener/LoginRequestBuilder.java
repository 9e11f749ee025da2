package app.listener;

import app.domain.bo.LoginBO;
import app.wechat.RequestConfigurer;
import app.wechat.RequestParams;
import app.ui.LoginPage;

import a.q.a_2;

/**
 * Builds the login request. The business object is serialized as the body.
 */
public final class LoginRequestBuilder implements RequestConfigurer {

    public final LoginBO bo;

    public LoginRequestBuilder(LoginBO bo) {
        this.bo = bo;
    }

    @Override
    public final void configure(RequestParams params) {
        LoginBO bo = this.bo;
        int defaultFlag = LoginPage.defaultFlag;
        // The path is relative, which presumes the request layer adds the host.
        params.url = "/api/account/login";
        params.body = a_2.y(bo);
    }

}
