// Stand-in for the WeChat Open SDK: the WeChat app's answer, carried to the app's callback activity
// as plain values in the intent's extras.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {

    /** 0 is success. */
    public int errCode;
    public String transaction;

    /** The kind of answer, so handleIntent knows which one to rebuild. */
    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wx_type", getType());
        bundle.putInt("wx_errCode", errCode);
        bundle.putString("wx_transaction", transaction);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wx_errCode");
        transaction = bundle.getString("wx_transaction");
    }

}
