/*
 * Picks a device identifier and persists it. syncContext reuses the value stored in preferences,
 * or else runs generateOpenUdidInContext, which tries sources in a fixed order and stops at the
 * first one that leaves a non-blank udid. Each generator sets the static fields udid, udidSource,
 * udidSourceType and udidTime together; the last fallback hashes a random UUID. getFinalUdid
 * derives a second, hashed id from a key, the udid and the device model, and stores it once.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

@SuppressLint("DefaultLocale")
public class OpenUdid {
    /**
     * Set together with udid; it is volatile, while the other three fields are written under the
     * class lock when syncContext runs.
     */
    public static volatile long udidTime;
    public static String udidSourceType;
    public static String udidSource;
    public static String udid;
    public static final String TAG = "bh1";

    /**
     * MD5-hashes the string's default-charset bytes and returns 32 uppercase hex digits.
     */
    public static String md5Hex(final String word) {
        MessageDigest md5er;
        try {
            md5er = MessageDigest.getInstance("MD5");
        } catch (final NoSuchAlgorithmException e) {
            AppLog.warn(TAG + "-Md5", "", e);
            md5er = null;
        }
        final byte[] bytes = word.getBytes();
        final int len = word.length();
        md5er.update(bytes, 0, len);
        final byte[] digest = md5er.digest();

        String self = new String();
        for (int i = 0; i < digest.length; i++) {
            // The mask turns the signed byte into 0 to 255, so -1 becomes 255.
            int x = digest[i] & 0xFF;

            // toHexString drops the leading zero, so 0x0A alone would give "a"; the padding makes
            // it "0a".
            if (x <= 0x0F) {
                self += "0";
            }
            self += Integer.toHexString(x);
        }
        return self.toUpperCase();

    }

    public static void generateAndroidId(Context context, int sdkVersion) {
        String androidId = DeviceUtils.getAndroidId();
        // Only ids longer than 14 characters are accepted, and one fixed value is rejected.
        if (androidId != null && androidId.length() > 14 && !androidId.equals("9774d56d682e549c")) {
            udid = "ANDROID:" + androidId;
            udidTime = System.currentTimeMillis();
            udidSource = udid;
            // The source type records whether the id was read on Android 10 (Q) or later, or on an
            // earlier release.
            if (sdkVersion >= Build.VERSION_CODES.Q) {
                udidSourceType = UdidSourceType.android_id.value();
            } else {
                udidSourceType = UdidSourceType.android_id_8_10.value();
            }
        }

    }


    public static void generateImeiId() {
        try {
            // In each generator an exception is logged and leaves the shared fields as they were.
            String imei = IdFormatter.formatImei(PrefsHelper.getImei());

            if (TextHelper.isNotEmpty(imei)) {
                udidSource = udid = "IMEI:" + imei;
                udidSourceType = UdidSourceType.imei.value();
                udidTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            AppLog.warn(TAG + "-generateIMEIId", "", e);
        }

    }

    public static void generateImsiId(Context context) {
        try {
            String imsi = PrefsHelper.getImsi();
            // The trimmed IMSI needs at least 15 characters and must not contain 123456, eight 0s
            // or eight 1s in a row, or any letter.
            if (null != imsi && imsi.trim().length() >= 15 && !imsi.trim().matches("^((.*123456.*){1}|(.*[0]{8}.*)|(.*[1]{8}.*)|(.*[a-zA-Z]+.*))$")) {
                udid = imsi.trim();
                udidSource = udid;
                udidSourceType = UdidSourceType.imsi.value();
                udidTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            AppLog.warn(TAG + "-generateIMSIId", "", e);
        }
    }

    public static void generateNetworkMacId() {
        try {
            // A MAC cached in preferences is used first; the WLAN MAC is read, formatted and
            // cached only when none is stored.
            String mac = PrefsHelper.getString("network_mac_address");

            if (TextHelper.isEmpty(mac)) {
                mac = IdFormatter.formatMac(DeviceUtils.getWlanMacAddress());
                AppLog.log(TAG + "-generatenetworkId", String.format("%s", mac));
                if (TextHelper.isNotEmpty(mac)) {
                    PrefsHelper.putString("network_mac_address", mac);
                }
            }

            if (TextHelper.isNotEmpty(mac)) {
                udidSource = udid = "NETWORK_MAC:" + mac;
                udidSourceType = UdidSourceType.wlan_mac.value();
                udidTime = System.currentTimeMillis();
            }

        } catch (Exception e) {
            AppLog.warn(TAG + "-generateNetWorkMacId", "", e);
        }
    }

    public static void generateOldOpenUdid(Context context) {
        try {
            String oldUdid = PrefsHelper.getString("openudid");
            long time = PrefsHelper.getLong("time");
            // An empty value and the literal "null" both count as absent; udidTime takes the
            // stored time rather than the current time.
            if (oldUdid != null && !"".equals(oldUdid) && !"null".equals(oldUdid)) {
                udid = oldUdid;
                udidSource = oldUdid;
                udidSourceType = UdidSourceType.udid_old.value();
                udidTime = time;
            }
        } catch (Exception e) {
            AppLog.warn(TAG + "-generateOldOpenUdid", "", e);
        }
    }

    public static void generateOpenUdidInContext(Context context) {
        AppLog.log(TAG + "-generateOpenUDIDInContext", String.format("Generating openUDID"));
        int sdkVersion = getSdkVersion(context);
        // From Android 10 onward the Android id is tried first; earlier releases reach it only
        // after the IMSI, MAC, old id and IMEI sources have failed.
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            generateAndroidId(context, sdkVersion);
        }
        // Each check ends the chain once udid is non-blank, so a source runs only when every
        // earlier one left udid null or blank.
        if (null != udid && !"".equals(udid.trim())) {
            return;
        }
        generateImsiId(context);
        if (null != udid && !"".equals(udid.trim())) {
            return;
        }
        generateWifiMacId(context);
        if (null != udid && !"".equals(udid.trim())) {
            return;
        }
        generateOldOpenUdid(context);
        if (null != udid && !"".equals(udid.trim())) {
            return;
        }
        generateNetworkMacId();
        if (null != udid && !"".equals(udid.trim())) {
            return;
        }
        generateImeiId();
        if (null != udid && !"".equals(udid.trim())) {
            return;
        }
        generateAndroidId(context, sdkVersion);
        if (null != udid && !"".equals(udid.trim())) {
            return;
        }
        generateRandomUdid();


        AppLog.log(TAG + "-generateOpenUDIDInContext", "_openUdid");
        AppLog.log(TAG + "-generateOpenUDIDInContext", "done");
    }

    public static void generateRandomUdid() {
        // The result is 32 hex digits with no prefix, unlike the prefixed MAC, IMEI and Android id
        // forms.
        udidSource = udid = md5Hex(UUID.randomUUID().toString());
        udidSourceType = UdidSourceType.udid_random.value();
        udidTime = System.currentTimeMillis();
    }

    /**
     * Same caching as the network MAC, but under "mac_address" and with the "WIFIMAC:" prefix.
     * The placeholder 02:00:00:00:00:00, which a device gives when it hides its MAC, is no id.
     */
    public static void generateWifiMacId(Context context) {
        try {
            // Unlike the network MAC, the cached value is tested after trimming, and the
            // placeholder is rejected even when it comes from the cache.
            String mac = PrefsHelper.getString("mac_address");
            if (null == mac || "".equals(mac.trim())) {
                mac = IdFormatter.formatMac(DeviceUtils.getWifiMacAddress());
                AppLog.log(TAG + "-generateWifiId", String.format("%s", mac));
                if (null != mac && mac.length() > 0 && !"02:00:00:00:00:00".equals(mac)) {
                    PrefsHelper.putString("mac_address", mac);
                }
            }
            if (null != mac && !"".equals(mac) && !"02:00:00:00:00:00".equals(mac)) {
                udidSource = udid = "WIFIMAC:" + mac;
                udidSourceType = UdidSourceType.wifi_mac.value();
                udidTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            AppLog.warn(TAG + "-generateWifiId", "", e);
        }
    }


    public static String getFinalUdid(String key) {
        // Once stored, this value is returned for any key, so the key only matters on the first
        // call.
        String finalUdid = PrefsHelper.getStringWithDefault("etj_final_udid", "");
        if (TextHelper.isNotEmpty(finalUdid)) {
            return finalUdid;
        }
        // The MD5 of "key.udid" is joined with the device model and passed to DigestHelper;
        // getUdid here may trigger syncContext.
        String newFinalUdid = DigestHelper.digest(md5Hex(String.format("%s.%s", key, getUdid())) + DeviceUtils.getDeviceModel());
        PrefsHelper.putString("etj_final_udid", newFinalUdid);

        return newFinalUdid;
    }

    public static String getVendorUdid() {
        return getFinalUdid("com.example");
    }


    public static String getUdid() {
        // This check is unsynchronized; syncContext repeats it under the lock so that racing
        // callers do not both generate an id.
        if (udid == null) {
            syncContext();
        }
        return udid;
    }

    public static long getUdidTime() {
        if (udid == null) {
            syncContext();
        }
        return udidTime;
    }

    public static synchronized void syncContext() {
        if (udid == null) {

            try {
                Context context = AppContextHolder.getContext();
                String etjOpenudid = PrefsHelper.getString("etj_openudid");
                long etjTime = PrefsHelper.getLong("etj_time");
                // No stored id, a zero time or the literal "null" means a first run, so the id,
                // time and source are generated and persisted.
                if (etjOpenudid == null || etjTime == 0 || "null".equals(etjOpenudid)) {
                    generateOpenUdidInContext(context);
                    PrefsHelper.putString("etj_openudid", udid);
                    PrefsHelper.putLong("etj_time", udidTime);
                    PrefsHelper.putString("etj_src_code", udidSource);
                    PrefsHelper.putString("etj_src_code_type", udidSourceType);
                } else {

                    // A cached placeholder MAC id is regenerated; etj_time is not rewritten, so
                    // the old stored time remains.
                    if (etjOpenudid.equalsIgnoreCase("WIFIMAC:02:00:00:00:00:00")) {
                        generateOpenUdidInContext(context);
                        PrefsHelper.putString("etj_openudid", udid);
                        PrefsHelper.putString("etj_src_code", udidSource);
                        PrefsHelper.putString("etj_src_code_type", udidSourceType);
                    } else {
                        udid = etjOpenudid;
                        udidTime = etjTime;
                        PrefsHelper.putString("etj_src_code", udid);
                        PrefsHelper.putString("etj_src_code_type", UdidSourceType.cache.value());
                    }
                }
            } catch (Exception e) {
                // Failures are logged, not thrown; if udid is still null, the next getUdid call
                // tries again.
                AppLog.log(TAG, e.getMessage() == null ? "syncContext error" : e.getMessage());
            }
        }
    }

    public static int getSdkVersion(Context context) {
        return Build.VERSION.SDK_INT;
    }

}
