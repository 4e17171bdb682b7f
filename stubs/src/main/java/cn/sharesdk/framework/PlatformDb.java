// Stand-in for ShareSDK's PlatformDb: the signed-in account of a platform.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
  /**
   * Held in memory only; ShareSDK persists the account.
   */
  final HashMap<String, Object> values = new HashMap<>();

  void put(String key, String value) {
    values.put(key, value);
  }

  public String get(String key) {
    Object v = values.get(key);
    return v == null ? null : v.toString();
  }

  public String getUserId() {
    return get("userID");
  }

  public String getUserName() {
    return get("nickname");
  }

  public String getUserIcon() {
    return get("icon");
  }

  public String getToken() {
    return get("token");
  }
}
