/*
 * Declares one callback that receives the new Configuration whenever the app's configuration
 * changes.
 */
package lifecycle;

import android.content.res.Configuration;

/**
 * Modules that implement it receive the app's configuration changes from ULApplication.
 */
public interface ActivityLifecycle {
    void onConfigurationChanged(Configuration newConfig);
}
