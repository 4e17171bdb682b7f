// Stand-in for ShareSDK's GooglePlus platform.
package cn.sharesdk.google;

import cn.sharesdk.framework.Platform;

public class GooglePlus extends Platform {
  public static final String NAME = "GooglePlus";

  @Override
  public String getName() {
    return NAME;
  }
}
