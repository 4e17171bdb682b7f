/*
 * A mutable public static, so any code may replace the version reported.
 */
package unnamed;

/**
 * The analytics agent's version, sent as "sdk_version".
 */
public class SdkInfo {
    public static String version = "1.0";
}
