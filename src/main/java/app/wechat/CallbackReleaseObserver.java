package app.wechat;

/**
 * Drops a key's pending callbacks when its lifecycle owner is destroyed, so no result reaches a
 * dead screen.
 */
public final class CallbackReleaseObserver implements a.o.e_2 {

    public final String key;

    public CallbackReleaseObserver(String key) {
        this.key = key;
    }

    @Override
    public final void d(a.o.g source, a.o.d_2.a_2 event) {
        String key = this.key;
        if (event == a.o.d_2.a_2.ON_DESTROY) {
            WeChatShare.jsonCallbacks.remove(key);
            WeChatShare.respCallbacks.remove(key);
        }
    }

}
