// Stand-in for the fragment library's Fragment: a part of an activity's screen with its own view and lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {

    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    // The activity it is attached to, set by the FragmentManager.
    public Activity host;
    // Wanted resumed by its pager, and resumed now.
    public boolean active;
    public boolean resumed;
    // The cached inflater.
    public LayoutInflater mLayoutInflater;
    // Set by every lifecycle call, so the manager can tell an override called through.
    public boolean mCalled;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        mLayoutInflater = LayoutInflater.from(host);
        return mLayoutInflater;
    }

    public Context getContext() {
        return host;
    }

    public Resources getResources() {
        return host.getResources();
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }
}
