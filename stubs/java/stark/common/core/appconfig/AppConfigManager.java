// Stand-in for the vendor base framework's remote app configuration (not served by any registry).
package stark.common.core.appconfig;

public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private AppConfigManager() {
    }

    /** The singleton. */
    public static AppConfigManager getInstance() {
        return INSTANCE;
    }
}
