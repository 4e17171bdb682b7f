/*
 * Answers device, SIM, network, display and manifest queries through static methods that share no
 * state beyond the context from AppContextHolder. Each method fetches that context and asks a
 * system service, Build or the package manager. It turns any failure into a fallback: the caller's
 * defVal for getImei, getImsi and getOperatorName, and null for most others. getChannel builds on
 * getMetaData for a two-step manifest lookup. getWlanMacAddress alone reads network interfaces
 * rather than a service, so it needs no context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

/**
 * Static device and network lookups through the shared application context. Exceptions are logged
 * or printed, never thrown.
 */
public class DeviceUtils {

    /**
     * Tag given to LogUtil.warn for every failure logged in this class.
     */
    public static final String TAG = "g3";

    /**
     * Returns defVal when there is no context or the lookup throws. A null device id gives null,
     * not defVal. Otherwise the id is trimmed.
     */
    public static String getImei(String defVal) {
        String imei = defVal;
        try {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                // If the telephony service is missing, or the id lookup throws (a
                // SecurityException, for example), the catch runs before imei is reassigned, so
                // defVal comes back.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = telephonyManager.getDeviceId() == null ? null : telephonyManager.getDeviceId().trim();
            }
        } catch (Exception e) {
            LogUtil.warn(TAG, "get imei error", e);
        }
        return imei;
    }

    /**
     * Returns defVal unless a context exists and READ_PHONE_STATE is held. In that case the
     * subscriber id is returned untrimmed and may be null.
     */
    public static String getImsi(String defVal) {
        String imsi = defVal;
        try {
            Context context = AppContextHolder.getContext();
            if (context != null && PermissionUtil.hasPermission("android.permission.READ_PHONE_STATE")) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imsi = telephonyManager.getSubscriberId();
            }
        } catch (Exception e) {
            LogUtil.warn(TAG, "get imsi error", e);
        }
        return imsi;
    }

    /**
     * Same defaults as getImei: defVal when there is no context or on error, null for a null name,
     * otherwise the name trimmed.
     */
    public static String getOperatorName(String defVal) {
        String operator = defVal;
        try {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                operator = telephonyManager.getNetworkOperatorName() == null ? null : telephonyManager.getNetworkOperatorName().trim();
            }
        } catch (Exception e) {
            LogUtil.warn(TAG, "get network operator name error", e);
        }
        return operator;
    }

    /**
     * Uses the brand when the model is null or the generic "android". Never returns null.
     */
    public static String getDeviceModel() {
        String deviceModel = Build.MODEL;
        // For MODEL "ANDROID" and BRAND "x1" the result is "x1", since the match ignores case;
        // MODEL "M100" is kept and the brand is not read.
        if (deviceModel == null || "android".equalsIgnoreCase(deviceModel)) {
            deviceModel = Build.BRAND;
        }
        return deviceModel == null ? "" : deviceModel;
    }

    /**
     * Null without a context or on any failure, a missing Wi-Fi service included; otherwise the
     * current connection's address trimmed, or null when it reports none.
     */
    public static String getWifiMacAddress() {
        String wifiMacAddress = null;
        try {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                wifiMacAddress = wifiInfo.getMacAddress() == null ? null : wifiInfo.getMacAddress().trim();
            }
        } catch (Exception e) {
            LogUtil.warn(TAG, "get wifi address error", e);
        }
        return wifiMacAddress;
    }

    /**
     * Only an interface named wlan0, matched ignoring case, is used. An empty address is skipped,
     * giving null. Negative bytes print unsigned, so {0x0A, 0xAB} gives "0A:AB".
     */
    public static String getWlanMacAddress() {
        try {
            // Every interface is checked in turn; a wlan0 without an address is passed over and
            // the search goes on, so null comes back when no wlan0 has one.
            java.util.Enumeration<java.net.NetworkInterface> interfaces = java.net.NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                java.net.NetworkInterface iF = interfaces.nextElement();

                if ("wlan0".equalsIgnoreCase(iF.getName())) {
                    byte[] addr = iF.getHardwareAddress();
                    if (addr == null || addr.length == 0) {
                        continue;
                    }
                    StringBuilder buf = new StringBuilder();
                    for (byte b : addr) {
                        // Each byte becomes two hex digits and a colon, so a six-byte address
                        // builds 18 characters and leaves 17 once the last colon is removed.
                        buf.append(String.format("%02X:", b));
                    }
                    if (buf.length() > 0) {
                        // Removes the trailing colon left after the last byte.
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    return buf.toString().trim();
                }
            }
        } catch (java.net.SocketException e) {
            // A SocketException from listing the interfaces or reading an address lands here; the
            // trace is printed and the method returns null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null without a context or when the lookup throws; otherwise the ANDROID_ID value from secure
     * settings, as the content resolver returns it.
     */
    public static String getAndroidId() {
        String androidId = null;
        try {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            LogUtil.warn(TAG, "get phone android id error", e);
        }
        return androidId;
    }

    /**
     * Null unless a context exists and READ_PHONE_STATE is held.
     */
    public static String getSimSerialNumber() {
        String sn = null;
        try {
            Context context = AppContextHolder.getContext();
            if (context != null && PermissionUtil.hasPermission("android.permission.READ_PHONE_STATE")) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Returned as the service gives it, untrimmed and possibly null.
                sn = telephonyManager.getSimSerialNumber();
            }
        } catch (Exception e) {
            LogUtil.warn(TAG, "get sn error", e);
        }
        return sn;
    }

    /**
     * Null when there is no context, no active network, or an error occurs.
     */
    public static NetworkInfo getActiveNetworkInfo() {
        NetworkInfo networkInfo = null;
        try {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = cm.getActiveNetworkInfo();
            }
        } catch (Exception e) {
            LogUtil.warn(TAG, "get active network info  error", e);
        }
        return networkInfo;
    }

    /**
     * The real size includes system decorations. Without a context this returns null. If the size
     * lookup throws, a Point(0, 0) is returned.
     */
    public static Point getScreenSize() {
        Point point = null;
        try {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                // Assigned before the display calls, so a missing window service or a failing
                // getRealSize returns 0, 0; only a failure before this line leaves null.
                point = new Point();
                windowManager.getDefaultDisplay().getRealSize(point);
            }
        } catch (Exception e) {
            LogUtil.warn(TAG, "get screen size error", e);
        }
        return point;
    }

    /**
     * The value's toString is returned, so numeric and boolean entries come back as text. A
     * missing key, bundle or context all yield null.
     */
    public static String getMetaData(String name) {
        String data = null;
        try {
            Context context = AppContextHolder.getContext();
            // A null context throws here and the catch leaves data null; GET_META_DATA is needed
            // for metaData to be filled in at all.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null) {
                // metaData is null when the manifest declares no meta-data, and the exception that
                // follows also yields null.
                Object pdata = info.metaData.get(name);
                if (pdata != null) {
                    data = pdata.toString();
                }
            }
        } catch (Exception e) {
            LogUtil.warn(TAG, "Could not read " + name + "meta-data from AndroidManifest.xml", e);
        }
        return data;
    }

    /**
     * Two-step lookup: the first meta-data value names a second key, whose value is returned, and
     * may be null. "nice" remains only when the first value is empty.
     */
    public static String getChannel() {
        String channel = "nice";
        String channelName = getMetaData("FennelinBI_CHANNEL");
        if (!TextUtils.isEmpty(channelName)) {
            // Example: if the first key holds "store_a" and the manifest gives store_a the number
            // 42, the result is "42"; if store_a is absent, the result is null.
            channel = getMetaData(channelName);
        }
        return channel;
    }
}
