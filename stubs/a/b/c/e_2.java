// Stand-in for appcompat's AppCompatActivity: an Activity that is a LifecycleOwner and hosts fragments.
package a.b.c;

import a.m.b.FragmentManager;
import a.m.b.OwnerLifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;

public class e_2 extends Activity implements LifecycleOwner {

    public final OwnerLifecycle lifecycle = new OwnerLifecycle(this);
    public final FragmentManager fragmentManager = new FragmentManager(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public FragmentManager m() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.dispatch(Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.dispatch(Event.ON_START);
    }

    // After the activity's own onResume, as the fragments resume.
    @Override
    protected void onPostResume() {
        super.onPostResume();
        lifecycle.dispatch(Event.ON_RESUME);
        fragmentManager.dispatchResume(true);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchResume(false);
        lifecycle.dispatch(Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.dispatch(Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchDestroy();
        lifecycle.dispatch(Event.ON_DESTROY);
        super.onDestroy();
    }
}
