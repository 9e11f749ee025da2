// Stand-in for the fragment library's FragmentManager: hosts an activity's fragments and drives their lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle.Event;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    public final Activity activity;
    public final List<Fragment> fragments = new ArrayList<>();
    // The activity is resumed.
    public boolean resumed;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Attaches the fragment, creates it and its view, and puts the view in the container.
     */
    public View add(Fragment fragment, ViewGroup container) {
        fragment.host = activity;
        fragments.add(fragment);
        fragment.mCalled = false;
        fragment.onCreate(null);
        called(fragment);
        fragment.lifecycle.handleLifecycleEvent(Event.ON_CREATE);
        View view = fragment.onCreateView(fragment.performGetLayoutInflater(null), container, null);
        if (view != null) {
            container.addView(view);
        }
        return view;
    }

    public void setActive(Fragment fragment, boolean active) {
        fragment.active = active;
        update(fragment);
    }

    public void dispatchResume(boolean resumed) {
        this.resumed = resumed;
        for (Fragment fragment : fragments) {
            update(fragment);
        }
    }

    public void dispatchDestroy() {
        dispatchResume(false);
        for (Fragment fragment : fragments) {
            fragment.lifecycle.handleLifecycleEvent(Event.ON_DESTROY);
        }
        fragments.clear();
    }

    /**
     * A fragment is resumed while it is active and its activity is resumed, else paused.
     */
    public void update(Fragment fragment) {
        boolean resume = resumed && fragment.active;
        if (resume == fragment.resumed) {
            return;
        }
        fragment.resumed = resume;
        fragment.mCalled = false;
        if (resume) {
            fragment.onResume();
            fragment.lifecycle.handleLifecycleEvent(Event.ON_RESUME);
        } else {
            fragment.lifecycle.handleLifecycleEvent(Event.ON_PAUSE);
            fragment.onPause();
        }
        called(fragment);
    }

    public static void called(Fragment fragment) {
        if (!fragment.mCalled) {
            throw new IllegalStateException("Fragment " + fragment + " did not call through to super");
        }
    }
}
