// Stand-in for the vendor base framework's web page activity (not served by any registry).
package stark.common.basic.base;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class BaseWebviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        setContentView(web);
        String url = getIntent().getStringExtra("url");
        if (url != null) web.loadUrl(url);
    }
}
