/*
 * Opens a contact address built from the fragment's service number in whatever app handles a VIEW
 * intent for it.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;

public final class QqContactClickListener implements View.OnClickListener {
    public final PersonFragment fragment;

    @Override
    public final void onClick(View view) {
        try {
            String url = "http://wpa.qq.com/msgrd?uin=" + fragment.serviceNumber;
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Throwable e) {
            e.printStackTrace();
            AppUtils.showToast(fragment.getContext(), "\u6682\u4e0d\u652f\u6301");
        }
    }

    public QqContactClickListener(PersonFragment fragment) {
        this.fragment = fragment;
    }
}
