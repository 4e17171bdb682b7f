// Stand-in for ShareSDK's entry point: the platform of a name, one instance per name.
package cn.sharesdk.framework;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {
  private static final Map<String, Platform> platforms = new HashMap<>();

  private ShareSDK() {
  }

  public static synchronized Platform getPlatform(String name) {
    Platform p = platforms.get(name);
    if (p == null) {
      switch (name) {
        case Facebook.NAME: p = new Facebook(); break;
        case Twitter.NAME: p = new Twitter(); break;
        case GooglePlus.NAME: p = new GooglePlus(); break;
        case Wechat.NAME: p = new Wechat(); break;
        case WechatMoments.NAME: p = new WechatMoments(); break;
        default: return null;
      }
      platforms.put(name, p);
    }
    return p;
  }
}
