package flc.ast.activity;

import android.content.Intent;

import stark.common.core.base.BaseSplashAcWithTerms;

/**
 * The launcher: once the terms are agreed it opens the home screen.
 */
public class SplashAc extends BaseSplashAcWithTerms {

    @Override
    protected void onTermsAgreed() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
