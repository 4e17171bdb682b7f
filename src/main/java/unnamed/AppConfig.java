/*
 * Reads the app's description from three places: the Application behind AppContextHolder's
 * context, preferences through PrefsHelper, and package info from the PackageManager. Every method
 * that reaches getApp needs AgentInitializer to have set the context first; otherwise getApp
 * throws NullPointerException.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app as the analytics agent describes it: package, version, channel and the device id's
 * source.
 */
public class AppConfig {
    public static Application getApp() {
        // getApplicationContext gives the Application whether the stored context is an Activity or
        // the Application itself; the cast relies on the app context being an Application.
        return (Application) AppContextHolder.getContext().getApplicationContext();
    }

    /** The device id's source, stored by OpenUdid. */
    public static String getSrcCode() {
        return PrefsHelper.getString("etj_src_code");
    }

    public static String getSct() {
        return PrefsHelper.getString("etj_src_code_type");
    }

    public static String getAppKey() {
        // Passes an empty default, the same way BlackListLoader reads its list.
        return PrefsHelper.getOrFetch("FENNELIN_APPID", "");
    }

    /** The channel the app was installed from. */
    public static String getCpid() {
        return DeviceUtils.getChannel();
    }

    public static String getLastCpid() {
        return PrefsHelper.getString("last_cpid");
    }

    public static String getInstallPath() {
        return getApp().getApplicationInfo().sourceDir;
    }

    public static String getEnw() {
        return NetworkUtil.getNetworkType(getApp());
    }

    public static String getPackageName() {
        return getApp().getPackageName();
    }

    public static int getAppCode() {
        PackageInfo info = packageInfo();
        // A missing package gives version code 0 here, and a null version name below, instead of
        // an exception.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    public static void logError(String tag, String message, Throwable e) {
        LogUtil.warn(tag, message, e);
    }

    /**
     * Flags 0 asks only for basic package info; NameNotFoundException becomes null for the two
     * callers above.
     */
    private static PackageInfo packageInfo() {
        try {
            return getApp().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
