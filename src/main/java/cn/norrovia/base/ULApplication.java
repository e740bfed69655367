/*
 * Must be the manifest's application, because NorroVia and the module hooks read its static
 * instance, which is set in onCreate; before that, getInstance returns null. Module callbacks fire
 * only for the activity stored by NorroViaManager.init, compared by identity. Other activities
 * only update currentActivity. Modules receive lifecycle calls only after startModules has filled
 * the list.
 */
package cn.norrovia.base;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import lifecycle.ActivityLifecycle;

/**
 * The manifest's application. It tracks the activity in front, forwards the game activity's
 * resume, pause and destroy to every module, and configuration changes to the modules that
 * implement {@link ActivityLifecycle}.
 */
public class ULApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static ULApplication instance;
    public Activity currentActivity;

    public static ULApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered here so the callbacks below receive every activity of the application.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sent to every module that implements ActivityLifecycle, whichever activity is in front.
        for (ULBaseModule module : NorroViaManager.modules) {
            if (module instanceof ActivityLifecycle) {
                ((ActivityLifecycle) module).onConfigurationChanged(newConfig);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Any resumed activity becomes current, whether or not it is the game's.
        currentActivity = activity;
        if (activity == NorroViaManager.getGameActivity()) {
            for (ULBaseModule module : NorroViaManager.modules) {
                module.onResume();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == NorroViaManager.getGameActivity()) {
            for (ULBaseModule module : NorroViaManager.modules) {
                module.onPause();
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is still the current one, so destroying a
        // background activity leaves the front one in place.
        if (activity == currentActivity) {
            currentActivity = null;
        }
        if (activity == NorroViaManager.getGameActivity()) {
            for (ULBaseModule module : NorroViaManager.modules) {
                // onDestroy defaults to onDispose, so modules release their resources when the
                // game activity is destroyed unless they override it.
                module.onDestroy();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
