/*
 * Counts the activities that have been started but not yet stopped, and tells one listener when
 * that count leaves zero or returns to it, which marks the app moving to the foreground or
 * background. getInstance creates the single tracker on first use and registers it with the
 * Application once. setListener can be called later; transitions that happen before it is called
 * are not reported.
 */
package com.tm.sdk.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks{

    private ForegroundListener listener;
    /**
     * Created on the first getInstance call; the Application passed on later calls is ignored.
     */
    private static ActivityLifecycleTracker instance = null;
    public int activeCount = 0;

    public static ActivityLifecycleTracker getInstance(Application application){
        if(instance == null){
            instance = new ActivityLifecycleTracker();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void setListener(ForegroundListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeCount ++;
        // Only the step from zero to one fires, so moving between two activities (the next started
        // before the previous is stopped) keeps the app in the foreground.
        if(activeCount == 1){
            if (listener != null) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activeCount --;
        if (activeCount == 0){
            if (listener != null) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    public interface ForegroundListener{
        void onForeground();
        void onBackground();
    }
}
