// Stand-in for the vendor base framework's splash screen with terms (not served by any registry): no terms UI.
package stark.common.core.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseSplashAcWithTerms extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown again on return from the background: close at once, back to where the user was.
        if (getIntent().getBooleanExtra("backToForeground", false)) finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opened once started, so the app's foreground callback has seen this splash.
        if (!isFinishing()) onTermsAgreed();
    }

    /** Opens the app. */
    protected abstract void onTermsAgreed();
}
