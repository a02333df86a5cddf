// Stand-in for the vendor base framework's web page activity (not served by any registry).
package stark.common.basic.base;

import android.app.Activity;

public class BaseWebviewActivity extends Activity {
}
