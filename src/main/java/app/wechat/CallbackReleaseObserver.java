/*
 * When its lifecycle owner is destroyed, removes both pending WeChat callbacks stored under key. A
 * result dispatched afterwards finds no consumer and is ignored.
 */
package app.wechat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CallbackReleaseObserver implements LifecycleEventObserver {

    public final String key;

    public CallbackReleaseObserver(String key) {
        this.key = key;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            WeChatShare.jsonCallbacks.remove(key);
            WeChatShare.respCallbacks.remove(key);
        }
    }

}
