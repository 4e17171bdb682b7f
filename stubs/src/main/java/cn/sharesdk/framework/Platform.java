// Stand-in for ShareSDK's Platform: one social platform on this device. Its client is taken as
// installed; showUser signs in with this platform's account on the device, and share posts, each
// ending through the listener on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public abstract class Platform {
  private final List<ShareParams> posts = new ArrayList<>();
  public static final int SHARE_IMAGE = 2;
  public static final int SHARE_WEBPAGE = 4;
  public static final int ACTION_USER_INFOR = 8;
  public static final int ACTION_SHARE = 9;

  private final PlatformDb db = new PlatformDb();
  private final Handler main = new Handler(Looper.getMainLooper());
  private PlatformActionListener listener;

  public abstract String getName();

  public PlatformDb getDb() {
    return db;
  }

  public boolean isClientValid() {
    // Always true here, unlike ShareSDK, which checks that the platform's app is installed.
    return true;
  }

  public PlatformActionListener getPlatformActionListener() {
    return listener;
  }

  public void setPlatformActionListener(PlatformActionListener listener) {
    this.listener = listener;
  }

  /** Signs in with the device's account of this platform (a fresh token each time). */
  public void showUser(String account) {
    // The account argument is ignored; every call fills the same fixed user for this platform.
    String name = getName();
    db.put("userID", name.toLowerCase() + "-10001");
    db.put("nickname", name + " user");
    db.put("icon", "https://img.example/" + name.toLowerCase() + ".png");
    db.put("picture", db.getUserIcon());
    db.put("token", UUID.randomUUID().toString().replace("-", ""));
    HashMap<String, Object> user = new HashMap<>(db.values);
    main.post(() -> {
      if (listener != null) {
        listener.onComplete(this, ACTION_USER_INFOR, user);
      }
    });
  }

  /** What was shared on this platform, oldest first. */
  public List<ShareParams> getPosts() {
    return posts;
  }

  public void share(ShareParams params) {
    // The post is only recorded and reported complete; ShareSDK would send it to the platform.
    posts.add(params);
    main.post(() -> {
      if (listener != null) {
        listener.onComplete(this, ACTION_SHARE, new HashMap<>());
      }
    });
  }

  /** What a share posts. */
  public static class ShareParams {
    private String hashtag;
    private String imageUrl;
    private int shareType;
    private String text;
    private String title;
    private String url;

    public String getHashtag() {
      return hashtag;
    }

    public void setHashtag(String hashtag) {
      this.hashtag = hashtag;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    public int getShareType() {
      return shareType;
    }

    public void setShareType(int shareType) {
      this.shareType = shareType;
    }

    public String getText() {
      return text;
    }

    public void setText(String text) {
      this.text = text;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getUrl() {
      return url;
    }

    public void setUrl(String url) {
      this.url = url;
    }
  }
}
