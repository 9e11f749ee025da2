/*
 * Application entry point that stores itself in AppUtils.application and registers for activity
 * lifecycle events. For every activity created, it rescales that activity's display metrics and
 * configuration so the shorter screen side equals a fixed dp width. Only the created callback does
 * work; the other callbacks are empty.
 */
package app;

import app.util.AppUtils;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class MainApp extends Application implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onCreate() {
        super.onCreate();

        AppUtils.application = this;

        registerActivityLifecycleCallbacks(this);

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        referChrome(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    private void referChrome(Activity activity) {
        //以屏幕最短的一边为基准值
        int standardWidth = 720;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        float sScale = 2.0F;
        // Example: a 1080x2340 screen gives 1080 / 720 * 2 = 3.0, so the short side spans 1080 / 3
        // = 360dp.
        float targetDensity = (Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) / (float) standardWidth) * sScale;
        // Font density is only replaced when it equals density, that is, when no font scaling is
        // in effect; a scaled font keeps its old value.
        if (displayMetrics.scaledDensity == displayMetrics.density) {
            displayMetrics.scaledDensity = targetDensity;
        }
        displayMetrics.density = targetDensity;
        // DENSITY_DEFAULT is 160, so a target of 3.0 gives 480 dpi. The Configuration below is
        // changed to match, giving 360dp by 780dp for the example screen.
        displayMetrics.densityDpi = Math.round(DisplayMetrics.DENSITY_DEFAULT * targetDensity);

        Configuration configuration = activity.getResources().getConfiguration();
        configuration.densityDpi = displayMetrics.densityDpi;
        configuration.screenWidthDp = Math.round((displayMetrics.widthPixels / targetDensity));
        configuration.screenHeightDp = Math.round((displayMetrics.heightPixels / targetDensity));


    }


}
