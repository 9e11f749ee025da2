// Stand-in for the fragment library's FragmentManager: hosts an activity's fragments and drives their lifecycle.
package a.m.b;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle.Event;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    public final Activity activity;
    public final List<m> fragments = new ArrayList<>();
    // The activity is resumed.
    public boolean resumed;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Attaches the fragment, creates it and its view, and puts the view in the container.
     */
    public View add(m fragment, ViewGroup container) {
        fragment.host = activity;
        fragments.add(fragment);
        fragment.F = false;
        fragment.N(null);
        called(fragment);
        fragment.lifecycle.dispatch(Event.ON_CREATE);
        View view = fragment.Q(fragment.l0(null), container, null);
        if (view != null) {
            container.addView(view);
        }
        return view;
    }

    public void setActive(m fragment, boolean active) {
        fragment.active = active;
        update(fragment);
    }

    public void dispatchResume(boolean resumed) {
        this.resumed = resumed;
        for (m fragment : fragments) {
            update(fragment);
        }
    }

    public void dispatchDestroy() {
        dispatchResume(false);
        for (m fragment : fragments) {
            fragment.lifecycle.dispatch(Event.ON_DESTROY);
        }
        fragments.clear();
    }

    /**
     * A fragment is resumed while it is active and its activity is resumed, else paused.
     */
    public void update(m fragment) {
        boolean resume = resumed && fragment.active;
        if (resume == fragment.resumed) {
            return;
        }
        fragment.resumed = resume;
        fragment.F = false;
        if (resume) {
            fragment.d0();
            fragment.lifecycle.dispatch(Event.ON_RESUME);
        } else {
            fragment.lifecycle.dispatch(Event.ON_PAUSE);
            fragment.Z();
        }
        called(fragment);
    }

    public static void called(m fragment) {
        if (!fragment.F) {
            throw new IllegalStateException("Fragment " + fragment + " did not call through to super");
        }
    }
}
