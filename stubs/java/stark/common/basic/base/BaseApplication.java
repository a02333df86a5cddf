// Stand-in for the vendor base framework's application base (not served by any registry).
package stark.common.basic.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

public class BaseApplication extends Application {
    private int mStarted;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity a) {
                if (mStarted++ == 0) onForeground(a);
            }

            @Override
            public void onActivityStopped(@NonNull Activity a) {
                if (mStarted > 0 && --mStarted == 0) onBackground();
            }

            public void onActivityCreated(@NonNull Activity a, Bundle b) {}
            public void onActivityResumed(@NonNull Activity a) {}
            public void onActivityPaused(@NonNull Activity a) {}
            public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) {}
            public void onActivityDestroyed(@NonNull Activity a) {}
        });
    }

    /** The app came to the foreground with this activity on top. */
    public void onForeground(Activity topActivity) {
    }

    /** The last started activity of the app has stopped. */
    public void onBackground() {
    }
}
