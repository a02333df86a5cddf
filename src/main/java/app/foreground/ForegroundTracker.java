package app.foreground;

import android.app.Activity;
import android.content.Intent;

import java.util.Objects;

import stark.common.basic.base.BaseApplication;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.base.BaseSplashAcWithTerms;

public class ForegroundTracker extends BaseApplication {

    public Activity splashActivity;
    /**
     * Stays 0 until the first onBackground call, so an earlier check counts the whole epoch as
     * time away.
     */
    public long backgroundTimeMillis;

    @Override
    public void onBackground() {
        backgroundTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onForeground(Activity topActivity) {
        if (topActivity instanceof BaseSplashAcWithTerms) {
            // Remember the splash screen so it can be shown again after a long stay in the background
            splashActivity = topActivity;
        } else if (topActivity instanceof BaseWebviewActivity) {
            // Web view pages never bring the splash screen back
        } else {
            long backgroundTime = System.currentTimeMillis() - backgroundTimeMillis;
            // Throws NullPointerException when getInstance() returns null.
            Objects.requireNonNull(AppConfigManager.getInstance());
            // Reopen the splash only after more than 5 seconds away, e.g. 5001 ms, and only once a
            // splash screen has been seen.
            if (backgroundTime > 5000L && splashActivity != null) {
                Intent intent = new Intent(this, splashActivity.getClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("backToForeground", true);
                topActivity.startActivity(intent);
            }
        }
    }
}
