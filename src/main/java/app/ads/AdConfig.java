/*
 * Lazily creates one shared AdConfig and holds static app id, app name and init flag fields.
 */
package app.ads;

public final class AdConfig {
    public static AdConfig instance;
    public static String appId;
    public static String appName;
    public static boolean inited;

    public static AdConfig getInstance() {
        if (instance == null) instance = new AdConfig();
        return instance;
    }
}
