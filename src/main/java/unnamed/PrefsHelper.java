/*
 * Static access to one private SharedPreferences file. The IMEI and IMSI getters cache identifiers
 * fetched through DeviceUtils, and getOrFetch caches metadata values. All writes use a synchronous
 * commit except getOrFetch, which uses apply.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    /**
     * Loaded when the class initializes, so AppContextHolder must be set before first use.
     */
    public static SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences("common_prefs", Context.MODE_PRIVATE);

    public static String IMEI_KEY = "imei";
    public static String IMSI_KEY = "imsi";

    public static String getImei() {
        String imei = prefs.getString(IMEI_KEY, null);
        // Without READ_PHONE_STATE, nothing is fetched or stored and null is returned.
        if (imei == null && PermissionUtil.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            imei = DeviceUtils.getImei("");

            //避免imei获取失败的情况
            if (!"".equals(imei)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(IMEI_KEY, imei != null ? imei : "");
                // commit writes synchronously on the calling thread.
                editor.commit();
            }
        }
        return imei;
    }


    public static String getImsi() {
        String imsi = prefs.getString(IMSI_KEY, null);
        // Without READ_PHONE_STATE, nothing is fetched or stored and null is returned.
        if (imsi == null && PermissionUtil.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            imsi = DeviceUtils.getImsi("");

            //避免imsi获取失败的情况
            if (!"".equals(imsi)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(IMSI_KEY, imsi != null ? imsi : "");
                editor.commit();
            }
        }

        return imsi;
    }

    public static String getOrFetch(String key, String def) {
        String str = prefs.getString(key, null);
        // When nothing is stored, the value comes from DeviceUtils.getMetaData(key). Only a
        // non-empty result is cached, and asynchronously; otherwise def is returned and the next
        // call looks it up again.
        if (str == null) {
            str = DeviceUtils.getMetaData(key);
            if (str != null && str.length() > 0) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(key, str);
                editor.apply();
            } else {
                str = def;
            }
        }

        return str;
    }


    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putString(String key, String value) {
        // A null or empty value writes nothing, so any existing entry is kept.
        if (value != null && value.length() > 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Missing keys read as 0 here and in getLong, and as null in getString.
     */
    public static int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public static long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public static String getString(String key) {
        return prefs.getString(key, null);
    }

    public static String getStringWithDefault(String key, String defValue) {
        return prefs.getString(key, defValue);
    }



}
