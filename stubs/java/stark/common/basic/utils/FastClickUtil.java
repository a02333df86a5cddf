// Stand-in for the vendor base framework's double-tap guard (not served by any registry).
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLast;
    private static boolean sAny;

    private FastClickUtil() {
    }

    /** True for a tap within 500 ms of the last accepted one; the first tap is always accepted. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sAny && now >= sLast && now - sLast < INTERVAL) return true;
        sAny = true;
        sLast = now;
        return false;
    }
}
