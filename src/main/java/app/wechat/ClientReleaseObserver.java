/*
 * Unregisters the HttpClient cached for owner and clears its pending callbacks when that owner is
 * destroyed. Requests still in flight then find no callback in deliver, and their results are
 * dropped.
 */
package app.wechat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ClientReleaseObserver implements LifecycleEventObserver {

    public final LifecycleOwner owner;
    public final HttpClient client;

    public ClientReleaseObserver(LifecycleOwner owner, HttpClient client) {
        this.owner = owner;
        this.client = client;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            HttpClient.instances.remove(owner);
            client.callbacks.clear();
        }
    }

}
