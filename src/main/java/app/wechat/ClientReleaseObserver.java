package app.wechat;

/**
 * Releases an owner's HttpClient when that owner is destroyed.
 */
public final class ClientReleaseObserver implements a.o.e_2 {

    public final a.o.g owner;
    public final HttpClient client;

    public ClientReleaseObserver(a.o.g owner, HttpClient client) {
        this.owner = owner;
        this.client = client;
    }

    @Override
    public final void d(a.o.g source, a.o.d_2.a_2 event) {
        a.o.g owner = this.owner;
        HttpClient client = this.client;
        if (event == a.o.d_2.a_2.ON_DESTROY) {
            // Dropping the map entry and clearing callbacks means replies still in flight find no
            // callback and are discarded.
            HttpClient.instances.remove(owner);
            client.callbacks.clear();
        }
    }

}
