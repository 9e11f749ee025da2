// Stand-in for appcompat's AppCompatActivity: an Activity that is a LifecycleOwner and hosts fragments.
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Extends Activity directly, unlike the library class, which builds on FragmentActivity with an
 * AppCompat delegate. There is no support action bar and no AppCompat theme check here.
 */
public class AppCompatActivity extends Activity implements LifecycleOwner {

    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final FragmentManager fragmentManager = new FragmentManager(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Event.ON_START);
    }

    // After the activity's own onResume, as the fragments resume.
    @Override
    protected void onPostResume() {
        super.onPostResume();
        lifecycle.handleLifecycleEvent(Event.ON_RESUME);
        fragmentManager.dispatchResume(true);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchResume(false);
        lifecycle.handleLifecycleEvent(Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchDestroy();
        lifecycle.handleLifecycleEvent(Event.ON_DESTROY);
        super.onDestroy();
    }
}
