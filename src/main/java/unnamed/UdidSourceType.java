/*
 * value returns name(), so the stored text equals the constant name, e.g. cache.
 */
package unnamed;

/**
 * Where the device id came from, stored with it as "etj_src_code_type".
 */
public enum UdidSourceType {
    android_id, android_id_8_10, imei, imsi, wifi_mac, wlan_mac, udid_old, udid_random, cache;

    public String value() {
        return name();
    }
}
