/*
 * Trims whitespace from ids. MAC addresses are also upper-cased with Locale.ROOT so the result
 * doesn't depend on the device language; for example, " aa:bb " gives "AA:BB".
 */
package unnamed;

import java.util.Locale;

/**
 * Normalizes the hardware ids the device id is made from; null stays null.
 */
public class IdFormatter {
    public static String formatImei(String imei) {
        return imei == null ? null : imei.trim();
    }

    public static String formatMac(String mac) {
        return mac == null ? null : mac.trim().toUpperCase(Locale.ROOT);
    }
}
