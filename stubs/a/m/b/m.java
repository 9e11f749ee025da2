// Stand-in for the fragment library's Fragment: a part of an activity's screen with its own view and lifecycle.
package a.m.b;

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

public class m implements LifecycleOwner {

    public final OwnerLifecycle lifecycle = new OwnerLifecycle(this);
    // The activity it is attached to, set by the FragmentManager.
    public Activity host;
    // Wanted resumed by its pager, and resumed now.
    public boolean active;
    public boolean resumed;
    // The cached inflater.
    public LayoutInflater N;
    // Set by every lifecycle call, so the manager can tell an override called through.
    public boolean F;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LayoutInflater l0(Bundle savedInstanceState) {
        N = LayoutInflater.from(host);
        return N;
    }

    public Context k() {
        return host;
    }

    public Resources y() {
        return host.getResources();
    }

    public void A0(Intent intent) {
        host.startActivity(intent);
    }

    public void N(Bundle savedInstanceState) {
        F = true;
    }

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void d0() {
        F = true;
    }

    public void Z() {
        F = true;
    }
}
