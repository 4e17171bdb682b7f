/*
 * key returns name(), so each JSON key is exactly the constant's name.
 */
package unnamed;

/**
 * Keys of the device id sources in the "src_code" JSON.
 */
public enum SourceKey {
    android_id, wifi_mac, imsi, sim_sn, wlan_mac;

    public String key() {
        return name();
    }
}
