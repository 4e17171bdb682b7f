// Stand-in for the app's API server: its in-memory state and the answer to each API call, all
// computed from the request and that state.
package stub.server;

import com.esbook.reader.util.EncryptionClient;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

/** Users, sessions, dramas, orders, favourites, feedback and logs, behind one lock. */
final class ServerState {
  static final int LOGIN_TYPE = 20;
  static final int EPISODE_GOLD = 30;
  static final int FREE_EPISODES = 5;
  static final String PLAY_KEY = "play-stand-in";

  static final class Drama {
    long gid;
    String name;
    String author;
    String desc;
    String category;
    int count;
    int status;
    transient byte[][] keys;
  }

  static final class User {
    int uid;
    String type;
    String socialUid;
    String nickname;
    String imgUrl;
    int balance;
    int couponValue;
    long registerDate;
    long svipExpire;
    Set<String> paid = new LinkedHashSet<>();
    Map<Long, Fav> favourites = new LinkedHashMap<>();
    List<Spend> spends = new ArrayList<>();
    Set<String> tasks = new LinkedHashSet<>();
    List<String> promotions = new ArrayList<>();
  }

  /** A favourite: sequence is the episode (sort, from 1) the user reached; the list sends it from 0. */
  static final class Fav {
    long gid;
    int sequence;
    int progress;
    long time;
  }

  static final class Spend {
    int type;
    long gid;
    int sort;
    String product;
    String detail;
    int gold;
    long time;
  }

  static final class Order {
    String invoice;
    int uid;
    int channelid;
    String charge;
    int cents;
    /** Coins credited when paid: the charge times 100. */
    int coins;
    String chargeType;
    String flagId;
    String googleProductId;
    String giftVip;
    String gid;
    int status = -1;
    long time;
  }

  static final class Message {
    int id;
    String content;
    long time;
    int type;
    String email;
    String model;
  }

  private final List<Drama> dramas = new ArrayList<>();
  private final Map<String, User> users = new LinkedHashMap<>();
  private final Map<String, User> sessions = new HashMap<>();
  private final Map<String, Order> orders = new LinkedHashMap<>();
  private final Map<String, List<Message>> feedback = new LinkedHashMap<>();
  private final Map<String, Map<String, Object>> pushes = new LinkedHashMap<>();
  private final List<Map<String, Object>> logs = new ArrayList<>();
  private final Map<String, Integer> promotionStatus = new LinkedHashMap<>();
  private final SecureRandom random = new SecureRandom();
  private int nextUid = 10001;
  private int nextMessageId = 1;
  private int nextOrder = 1;
  private long lastMessageTime;

  ServerState() {
    addDrama(1001, "The Heiress Returns", "Lin Studio", "Romance", 24, 2,
        "Cast out on her wedding day, she comes back five years later to claim the family firm.");
    addDrama(1002, "Return of the Dragon King", "Red Pine Films", "Fantasy", 30, 1,
        "A humble son-in-law hides the power that once ruled the northern seas.");
    addDrama(1003, "Midnight Detective", "Harbor Pictures", "Mystery", 12, 2,
        "Every night at twelve a new case reaches the quiet detective on Fifth Street.");
    addDrama(1004, "Love Across Time", "Lin Studio", "Romance", 18, 1,
        "A modern doctor wakes in an ancient palace with a prince who needs her help.");
    promotionStatus.put("playlet_sign", 1);
  }

  private void addDrama(long gid, String name, String author, String category, int count, int status, String desc) {
    Drama d = new Drama();
    d.gid = gid;
    d.name = name;
    d.author = author;
    d.category = category;
    d.count = count;
    d.status = status;
    d.desc = desc;
    d.keys = new byte[count][16];
    for (byte[] key : d.keys) {
      random.nextBytes(key);
    }
    dramas.add(d);
  }

  /** Builds a JSON object from name/value pairs, in order. */
  static Map<String, Object> o(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) {
      m.put((String) kv[i], kv[i + 1]);
    }
    return m;
  }

  // ---- lookups shared with the web pages ----

  synchronized List<Drama> dramas() {
    return new ArrayList<>(dramas);
  }

  synchronized Drama drama(long gid) {
    for (Drama d : dramas) {
      if (d.gid == gid) {
        return d;
      }
    }
    return null;
  }

  synchronized User session(String sessionId) {
    return sessionId == null ? null : sessions.get(sessionId);
  }

  synchronized boolean doneToday(User u, String taskKey) {
    return u != null && u.tasks.contains(taskKey + "|" + today());
  }

  synchronized byte[] episodeKey(long gid, int sort) {
    Drama d = drama(gid);
    return d == null || sort < 1 || sort > d.count ? null : d.keys[sort - 1];
  }

  private static String today() {
    return new SimpleDateFormat("yyyyMMdd").format(new Date());
  }

  // ---- API calls ----

  /** The answer to api/<name>, or null for an unknown call. */
  synchronized Object api(String name, ApiServer.Req r) {
    User u = session(r.str("session_id"));
    String login = u == null ? "not logged in" : "";
    switch (name) {
      case "login/sns": return loginSns(r);
      case "login/exit": return exitLogin(r, u);
      case "video/info": return videoInfo(r, u);
      case "video/buy": return buyEpisode(r, u);
      case "video/next": return nextRecommend(r, u);
      case "collect/add": return collect(r, u);
      case "collect/list": return collectList(r, u);
      case "collect/cancel": return cancelCollect(r, u);
      case "user/balance": return balanceInfo(u, login);
      case "pay/order": return payOrder(r, u);
      case "pay/verify": return payVerify(r);
      case "pay/result": return payResult(r);
      case "pay/cancel": return payCancel(r);
      case "pay/status": return payStatus(r);
      case "user/payHistory": return payHistory(r, u);
      case "user/consumeHistory": return consumeHistory(r, u);
      case "feedback/send": return sendFeedback(r, u);
      case "feedback/list": return listFeedback(r, u);
      case "area/status": return areaStatus(r, u);
      case "promotion/info": return promotionInfo(r);
      case "promotion/join": return joinPromotion(r, u);
      case "task/score": return taskScore(r, u);
      case "activity/entrance": return activityEntrance(u);
      case "push/upload": return pushUpload(r);
      case "log/upload": return logUpload(r);
      default: return null;
    }
  }

  private Object loginSns(ApiServer.Req r) {
    String social = r.str("socialUid");
    if (social.isEmpty()) {
      return userInfo(null, "", r, "no social account");
    }
    String key = r.str("type") + ":" + social;
    User u = users.get(key);
    boolean created = u == null;
    if (created) {
      u = new User();
      u.uid = nextUid++;
      u.type = r.str("type");
      u.socialUid = social;
      u.registerDate = System.currentTimeMillis();
      users.put(key, u);
    }
    if (!r.str("nickname").isEmpty() || created) {
      u.nickname = r.str("nickname").isEmpty() ? "User" + u.uid : r.str("nickname");
    }
    if (!r.str("imgUrl").isEmpty() || created) {
      u.imgUrl = r.str("imgUrl");
    }
    byte[] id = new byte[16];
    random.nextBytes(id);
    String sessionId = ApiServer.hex(id);
    sessions.put(sessionId, u);
    Map<String, Object> info = userInfo(u, sessionId, r, "");
    info.put("newUserPresent", created ? 1 : 0);
    return info;
  }

  private Object exitLogin(ApiServer.Req r, User u) {
    if (u != null) {
      sessions.remove(r.str("session_id"));
    }
    return o("errorlog", u == null ? "not logged in" : "", "num", 0, "success", u != null, "tuid", u == null ? 0 : u.uid);
  }

  private Map<String, Object> userInfo(User u, String sessionId, ApiServer.Req r, String err) {
    int uid = u == null ? 0 : u.uid;
    return o("abnormityUid", 0, "adCount", adUnlocksToday(u), "answer", "", "areacode", r.str("area"),
        "balance", u == null ? 0.0 : (double) u.balance, "bookcaseAdCnt", 0, "chType", 0,
        "charge", charged(u), "couponValue", u == null ? 0 : u.couponValue, "ebean", 0, "errorlog", err,
        "extChargeAdCnt", 0, "freeInfo", freeInfo(uid), "giftVip", 0,
        "image_url", u == null ? "" : u.imgUrl, "isTempUser", 0, "level_vo", levelVo(u),
        "loginActivityStatus", 0, "loginType", u == null ? 0 : LOGIN_TYPE, "newUserPresent", 0,
        "newUserPresent2", 0, "nickname", u == null ? "" : u.nickname, "phone", "", "phoneExist", false,
        "promotionStatus", promotionStatus.getOrDefault("playlet_sign", 0), "readTime", 0, "readTimeToday", 0,
        "registerDate", u == null ? 0L : u.registerDate, "remainingTime", 0L, "session_id", sessionId,
        "success", u != null && err.isEmpty(), "uid", uid, "vipInfo", vipInfo(uid), "svipInfo", svipInfo(u));
  }

  private static Map<String, Object> freeInfo(int uid) {
    return o("expireTime", 0, "expired", true, "freePrivilege", false, "uid", uid);
  }

  private static Map<String, Object> vipInfo(int uid) {
    return o("autoTime", 0, "expireTime", 0L, "uid", uid, "vip", false, "vipStatus", 0);
  }

  private static Map<String, Object> svipInfo(User u) {
    boolean svip = u != null && u.svipExpire > System.currentTimeMillis();
    return o("expireTime", u == null ? 0L : u.svipExpire, "svip", svip, "uid", u == null ? 0 : u.uid);
  }

  /** Experience is the gold spent; each level takes 300 more. */
  private static Map<String, Object> levelVo(User u) {
    int exp = spent(u);
    int level = 1 + exp / 300;
    return o("credit", u == null ? 0 : u.couponValue, "exp", exp, "level", level, "nextExp", level * 300,
        "remainingTime", 0L);
  }

  private static int spent(User u) {
    int sum = 0;
    if (u != null) {
      for (Spend s : u.spends) {
        sum += s.gold;
      }
    }
    return sum;
  }

  private boolean charged(User u) {
    for (Order o : orders.values()) {
      if (u != null && o.uid == u.uid && o.status == 1) {
        return true;
      }
    }
    return false;
  }

  private static int adUnlocksToday(User u) {
    int n = 0;
    String day = today();
    if (u != null) {
      for (Spend s : u.spends) {
        if (s.type == 15 && new SimpleDateFormat("yyyyMMdd").format(new Date(s.time)).equals(day)) {
          n++;
        }
      }
    }
    return n;
  }

  private Map<String, Object> balanceInfo(User u, String err) {
    int uid = u == null ? 0 : u.uid;
    long now = System.currentTimeMillis();
    return o("abnormityUid", 0, "adCount", adUnlocksToday(u),
        "adStatus", o("begin", 0L, "comment", "", "contents", "", "ctime", now, "daysNum", 0, "end", 0L,
            "remainingTime", 0L, "uid", uid, "userdScore", 0),
        "balance", u == null ? 0.0 : (double) u.balance, "bookcaseAdCnt", 0, "charge", charged(u),
        "couponCount", 0, "couponValue", u == null ? 0 : u.couponValue, "credit", u == null ? 0 : u.couponValue,
        "ebean", 0, "errorlog", err, "expNum", spent(u), "extChargeAdCnt", 0, "freeInfo", freeInfo(uid),
        "hasGift", false, "level", levelVo(u).get("level"), "loginType", u == null ? 0 : LOGIN_TYPE,
        "medalCnt", o("notLightCnt", 0, "total", 0), "myPosition", "", "readTimeToday", 0,
        "success", u != null, "svipInfo", svipInfo(u), "today_readTime", 0, "userAvatarForbid", 0,
        "valiDisCnt", 0, "vipInfo", vipInfo(uid));
  }

  // ---- dramas and episodes ----

  private static boolean paid(Drama d, int sort, User u) {
    return sort <= FREE_EPISODES || (u != null && u.paid.contains(d.gid + ":" + sort));
  }

  private static Map<String, Object> episode(Drama d, int sort, User u, ApiServer.Req r) {
    if (d == null) {
      return o("charge", 0, "gold", 0, "height", 0, "id", 0, "imgUrl", "", "name", "", "paid", 0, "sort", sort,
          "status", 0, "url", "", "width", 0, "gid", 0L, "rootOrder", -1, "usableOrder", -1,
          "shouldPayPage", false, "type", 0);
    }
    boolean paid = paid(d, sort, u);
    return o("charge", sort <= FREE_EPISODES ? 0 : 1, "gold", sort <= FREE_EPISODES ? 0 : EPISODE_GOLD,
        "height", 1280, "id", (int) d.gid * 100 + sort, "imgUrl", r.base() + "/img/" + d.gid + ".png",
        "name", "EP " + sort, "paid", paid ? 1 : 0, "sort", sort, "status", 1,
        "url", r.base() + "/video/" + d.gid + "/" + sort + ".m3u8", "width", 720, "gid", d.gid,
        "rootOrder", sort - 1, "usableOrder", paid ? 0 : -1, "shouldPayPage", !paid, "type", 0);
  }

  private int favouriteCount(Drama d) {
    int n = 0;
    for (User u : users.values()) {
      n += u.favourites.containsKey(d.gid) ? 1 : 0;
    }
    return n;
  }

  /** The fields MediaSummary and NextRecommendInfo share. */
  private Map<String, Object> summary(Drama d, User u, ApiServer.Req r, String err) {
    List<Object> episodes = new ArrayList<>();
    for (int sort = 1; d != null && sort <= d.count; sort++) {
      episodes.add(episode(d, sort, u, r));
    }
    boolean ok = d != null && err.isEmpty();
    return o("agentName", "", "author", ok ? d.author : "", "category", ok ? d.category : "",
        "charge", ok && d.count > FREE_EPISODES ? 1 : 0, "classify1", ok ? d.category : "", "classify2", "",
        "collect", ok && u != null && u.favourites.containsKey(d.gid), "cpid", 0, "desc", ok ? d.desc : "",
        "episodeCount", ok ? d.count : 0, "episodes", episodes, "errorlog", err, "gid", ok ? d.gid : 0L,
        "imgUrl", ok ? r.base() + "/img/" + d.gid + ".png" : "", "name", ok ? d.name : "",
        "nid", r.num("nid", 0), "price", ok ? Math.max(0, d.count - FREE_EPISODES) * EPISODE_GOLD : 0,
        "status", ok ? d.status : 0, "success", ok, "unitPrice", ok ? EPISODE_GOLD : 0);
  }

  private Object videoInfo(ApiServer.Req r, User u) {
    Drama d = drama(r.num("gid", 0));
    Map<String, Object> m = summary(d, u, r, d == null ? "no such drama" : "");
    List<Object> usable = new ArrayList<>();
    for (Object e : (List<?>) m.get("episodes")) {
      if ((Integer) ((Map<?, ?>) e).get("paid") == 1) {
        usable.add(e);
      }
    }
    m.put("adNum", adUnlocksToday(u));
    m.put("allAdNum", 10);
    m.put("favoriteCnt", d == null ? 0 : favouriteCount(d));
    m.put("usableEpisodes", usable);
    m.put("filmClipCount", 0);
    return m;
  }

  private Object nextRecommend(ApiServer.Req r, User u) {
    Set<String> seen = new HashSet<>(Arrays.asList(r.str("ids").split(",")));
    for (Drama d : dramas) {
      if (!seen.contains(String.valueOf(d.gid))) {
        Map<String, Object> m = summary(d, u, r, "");
        m.put("nid", (long) d.gid * 100 + 1);
        return m;
      }
    }
    return summary(null, u, r, "no more dramas");
  }

  private Object buyEpisode(ApiServer.Req r, User u) {
    Drama d = drama(r.num("gid", 0));
    int sort = (int) r.num("sort", 0);
    boolean adLock = r.str("adLock").equals("true") || r.str("adLock").equals("1");
    String err = "";
    int gold = 0;
    if (d == null || sort < 1 || sort > d.count) {
      d = null;
      err = "no such episode";
    } else if (u == null) {
      err = "not logged in";
    } else if (!paid(d, sort, u)) {
      gold = adLock ? 0 : EPISODE_GOLD;
      if (u.balance < gold) {
        err = "balance not enough";
        gold = 0;
      } else {
        u.balance -= gold;
        u.paid.add(d.gid + ":" + sort);
        Spend s = new Spend();
        s.type = adLock ? 15 : 6;
        s.gid = d.gid;
        s.sort = sort;
        s.product = d.name;
        s.detail = "EP " + sort;
        s.gold = gold;
        s.time = System.currentTimeMillis();
        u.spends.add(s);
      }
    }
    return o("success", err.isEmpty(), "errorlog", err, "goldExpense", String.valueOf(gold), "couponExpense", "0",
        "balance", u == null ? 0 : u.balance, "couponValue", u == null ? 0 : u.couponValue,
        "episode", episode(d, sort, u, r), "adLock", adLock);
  }

  /** VideoKey: hex(DES(Base64(AES key))) of an episode the session's user may watch. */
  synchronized Object mediaKey(ApiServer.Req r) {
    Drama d = drama(r.num("gid", 0));
    int sort = (int) r.num("sort", 0);
    User u = session(r.str("session_id"));
    if (d == null || sort < 1 || sort > d.count) {
      return o("success", false, "key", "", "errorlog", "no such episode");
    }
    if (!paid(d, sort, u)) {
      return o("success", false, "key", "", "errorlog", u == null ? "not logged in" : "episode not paid");
    }
    try {
      byte[] text = Base64.getEncoder().encodeToString(d.keys[sort - 1]).getBytes(StandardCharsets.UTF_8);
      String key = ApiServer.hex(EncryptionClient.des(Cipher.ENCRYPT_MODE).doFinal(text));
      return o("success", true, "key", key, "errorlog", "");
    } catch (Exception e) {
      return o("success", false, "key", "", "errorlog", String.valueOf(e));
    }
  }

  // ---- favourites ----

  private Object collect(ApiServer.Req r, User u) {
    Drama d = drama(r.num("gid", 0));
    String err = u == null ? "not logged in" : d == null ? "no such drama" : "";
    if (err.isEmpty()) {
      Fav f = u.favourites.remove(d.gid);
      if (f == null) {
        f = new Fav();
        f.gid = d.gid;
      }
      f.sequence = (int) Math.max(1, Math.min(d.count, r.num("duration", 1)));
      f.progress = (int) r.num("totalDuration", 0);
      f.time = System.currentTimeMillis();
      u.favourites.put(d.gid, f);
    }
    return o("errorlog", err, "success", err.isEmpty());
  }

  private Object collectList(ApiServer.Req r, User u) {
    List<Object> items = new ArrayList<>();
    List<Fav> favs = u == null ? new ArrayList<>() : new ArrayList<>(u.favourites.values());
    Collections.reverse(favs);
    for (Fav f : page(favs, r)) {
      Drama d = drama(f.gid);
      items.add(o("gid", (int) d.gid, "nid", (int) d.gid * 100 + f.sequence, "name", d.name, "author", d.author,
          "desc", d.desc, "imgUrl", r.base() + "/img/" + d.gid + ".png", "category", d.category, "status", d.status,
          "price", Math.max(0, d.count - FREE_EPISODES) * EPISODE_GOLD, "episodeCount", d.count,
          "unitPrice", EPISODE_GOLD, "sort", f.sequence, "bookStatus", d.status, "sequence_time", f.time,
          "bookTimestamp", f.time, "giftType", 0, "readSequenceTime", f.progress, "sequence", f.sequence - 1,
          "charge", d.count > FREE_EPISODES ? 1 : 0, "cpid", 0, "isSelect", false));
    }
    return o("errorlog", u == null ? "not logged in" : "", "mediaItems", items, "success", u != null,
        "total", favs.size());
  }

  private Object cancelCollect(ApiServer.Req r, User u) {
    if (u != null) {
      for (String gid : r.str("gids").split(",")) {
        try {
          u.favourites.remove(Long.parseLong(gid.trim()));
        } catch (NumberFormatException ignored) {
          // not a gid: nothing to remove
        }
      }
    }
    return o("errorlog", u == null ? "not logged in" : "", "success", u != null);
  }

  /** The page (from 1) of that size, 20 by default. */
  private static <T> List<T> page(List<T> all, ApiServer.Req r) {
    int size = (int) Math.max(1, r.num("size", 20));
    int from = (int) Math.max(0, (r.num("page", 1) - 1) * size);
    return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
  }

  // ---- money ----

  private User byUid(int uid) {
    for (User u : users.values()) {
      if (u.uid == uid) {
        return u;
      }
    }
    return null;
  }

  private Map<String, Object> money(User u, Map<String, Object> m) {
    m.put("balance", u == null ? 0.0 : (double) u.balance);
    m.put("couponValue", u == null ? 0.0 : (double) u.couponValue);
    m.put("ebean", 0);
    m.put("svipInfo", svipInfo(u));
    m.put("timeMillis", (int) (System.currentTimeMillis() / 1000));
    m.put("url", "");
    return m;
  }

  private Object payOrder(ApiServer.Req r, User u) {
    int cents = -1;
    try {
      cents = new BigDecimal(r.str("charge").trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValueExact();
    } catch (ArithmeticException | NumberFormatException ignored) {
      // cents stays -1: a bad charge
    }
    String err = u == null ? "not logged in" : cents <= 0 ? "bad charge" : "";
    String invoice = "";
    if (err.isEmpty()) {
      Order o = new Order();
      o.invoice = invoice = "GP" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%05d", nextOrder++);
      o.uid = u.uid;
      o.channelid = (int) r.num("channelid", 18);
      o.charge = r.str("charge").trim();
      o.cents = cents;
      o.coins = cents;
      o.chargeType = r.str("chargeType");
      o.flagId = r.str("flagId");
      o.googleProductId = r.str("googleProductId");
      o.giftVip = r.str("giftVip");
      o.gid = r.str("gid");
      o.time = System.currentTimeMillis();
      orders.put(invoice, o);
    }
    Map<String, Object> m = money(u, o("errorlog", err, "invoice", invoice, "success", err.isEmpty()));
    m.put("freeInfo", freeInfo(u == null ? 0 : u.uid));
    m.put("vipInfo", vipInfo(u == null ? 0 : u.uid));
    return m;
  }

  /** A Play purchase is genuine when its token is HMAC(play key, invoice|product id). */
  private Object payVerify(ApiServer.Req r) {
    Order o = orders.get(r.str("invoice"));
    boolean valid = o != null && ApiServer.hmac(PLAY_KEY, o.invoice + "|" + o.googleProductId).equals(r.str("token"));
    User u = o == null ? null : byUid(o.uid);
    if (valid && o.status != 1 && u != null) {
      o.status = 1;
      u.balance += o.coins;
      if (o.googleProductId.startsWith("svip_")) {
        u.svipExpire = Math.max(u.svipExpire, System.currentTimeMillis()) + 7L * 24 * 3600 * 1000;
      }
    }
    return o("errorlog", o == null ? "no such order" : valid ? "" : "bad purchase token", "success", valid,
        "item", valid ? 2 : 0);
  }

  private Object payResult(ApiServer.Req r) {
    Order o = orders.get(r.str("invoice"));
    String err = o == null ? "no such order" : o.status != 1 ? "order not paid" : "";
    return money(o == null ? null : byUid(o.uid),
        o("errorlog", err, "invoice", r.str("invoice"), "success", err.isEmpty()));
  }

  private Object payCancel(ApiServer.Req r) {
    Order o = orders.get(r.str("invoice"));
    String err = o == null ? "no such order" : o.status == 1 ? "order already paid" : "";
    if (err.isEmpty()) {
      o.status = -2;
    }
    return o("errorlog", err, "success", err.isEmpty());
  }

  private Object payStatus(ApiServer.Req r) {
    Order o = orders.get(r.str("orderNum"));
    return o("errorlog", o == null ? "no such order" : "", "num", o == null ? 0 : o.status, "success", o != null);
  }

  private Object payHistory(ApiServer.Req r, User u) {
    List<Order> mine = new ArrayList<>();
    for (Order o : orders.values()) {
      if (u != null && o.uid == u.uid) {
        mine.add(0, o);
      }
    }
    List<Object> items = new ArrayList<>();
    for (Order o : page(mine, r)) {
      items.add(o("activityType", 0, "channelName", "Google Play", "channelid", o.channelid, "charge_time", o.time,
          "desc", o.coins + " coins ($" + o.charge + ")", "goods", o.coins, "money", o.cents,
          "order_number", o.invoice, "phone_number", "", "status", o.status, "isRefreshing", false));
    }
    return o("errorlog", u == null ? "not logged in" : "", "items", items, "success", u != null, "total", mine.size());
  }

  private Object consumeHistory(ApiServer.Req r, User u) {
    List<Spend> spends = u == null ? new ArrayList<>() : new ArrayList<>(u.spends);
    Collections.reverse(spends);
    List<Object> items = new ArrayList<>();
    for (Spend s : page(spends, r)) {
      items.add(o("chapterCount", 1, "chapters", String.valueOf(s.sort), "couponOriginValue", 0, "couponValue", 0,
          "createTime", s.time, "detail", s.detail, "expenseEbean", 0, "expensePrice", s.gold,
          "fixedPrice", (double) s.gold, "novelId", (int) s.gid, "novelName", s.product, "price", s.gold,
          "product", s.product, "scoreNum", 0, "type", s.type));
    }
    return o("errorlog", u == null ? "not logged in" : "", "items", items, "success", u != null,
        "total", spends.size());
  }

  // ---- feedback ----

  private static String thread(User u, String udid) {
    return u != null ? "uid:" + u.uid : udid.isEmpty() ? null : "udid:" + udid;
  }

  private Message addMessage(String thread, String content, int type) {
    Message m = new Message();
    m.id = nextMessageId++;
    m.content = content;
    m.time = lastMessageTime = Math.max(System.currentTimeMillis(), lastMessageTime + 1);
    m.type = type;
    feedback.computeIfAbsent(thread, k -> new ArrayList<>()).add(m);
    return m;
  }

  private Object sendFeedback(ApiServer.Req r, User u) {
    String thread = thread(u, r.str("udid"));
    String content = r.str("content").trim();
    if (thread == null || content.isEmpty()) {
      return o("success", false, "errorlog", thread == null ? "no udid" : "empty content");
    }
    Message m = addMessage(thread, content, 0);
    m.email = r.str("qq");
    m.model = r.str("model");
    return o("success", true, "id", m.id, "content", m.content, "time", m.time, "type", 0);
  }

  private Object listFeedback(ApiServer.Req r, User u) {
    String thread = thread(u, r.str("udid"));
    long since = r.num("time", 0);
    List<Object> items = new ArrayList<>();
    for (Message m : feedback.getOrDefault(thread, new ArrayList<>())) {
      if (m.time > since) {
        items.add(o("id", m.id, "content", m.content, "time", m.time, "type", m.type, "success", true));
      }
    }
    return o("success", thread != null, "items", items);
  }

  // ---- promotion, tasks, push, logs ----

  private Object areaStatus(ApiServer.Req r, User u) {
    boolean paid = charged(u);
    return o("adChannel", 1, "adStatus", o("coverAdStatus", 1, "endpageAdStatus", 1, "searchAdStatus", 0),
        "ageType", 0, "bidType", 0, "chargeWayLimit", 0, "citycode", 0, "comicRight", 0, "comicSearchRight", 0,
        "errorlog", "", "item", 0, "mobRight", "", "paidRate", 1.0, "paidType", paid ? 1 : 0,
        "regionType", r.str("isZhHant").equals("1") ? 2 : 1, "rightStatus", 1, "success", true,
        "userType", u == null ? 0 : paid ? 2 : 1, "watchAdCount", adUnlocksToday(u), "wxRightStatus", 0,
        "ximaRight", 0, "ximaSearchRight", 0);
  }

  private Object promotionInfo(ApiServer.Req r) {
    List<Object> items = new ArrayList<>();
    int id = 1;
    for (Map.Entry<String, Integer> e : promotionStatus.entrySet()) {
      items.add(o("closeAble", 1, "discountValue", "", "floatImage", "", "goldImage", "", "id", id++,
          "myPosition", e.getKey(), "name", e.getKey(), "popupType", 0, "status", e.getValue(),
          "target", "/eavideo/v1100/user_sign.m", "targetType", "web"));
    }
    int first = (int) r.num("postScene", 0);
    return o("chType", 0, "dailyRecRate", o("firstInstall", first, "free", 1, "free_paid", 1, "old", 1, "paid", 1),
        "endPageAdNum", 3, "errorlog", "",
        "excPriceDetail", o("maxBalance", EPISODE_GOLD - 1, "minBalance", 0, "startSort", FREE_EPISODES + 1, "status", 0),
        "chargePanel", o("days", 7, "type", 0), "intervalTime", 30, "promotionItems", items, "success", true);
  }

  private Object joinPromotion(ApiServer.Req r, User u) {
    if (u == null) {
      return o("errorlog", "not logged in", "success", false);
    }
    u.promotions.add(r.str("type") + "@" + today());
    return o("errorlog", "", "success", true);
  }

  /** Points (kept in couponValue) for a task, once per task key a day: 10 per unit of taskNum. */
  private Object taskScore(ApiServer.Req r, User u) {
    String key = r.str("taskKey");
    String err = u == null ? "not logged in" : key.isEmpty() ? "no task" : doneToday(u, key) ? "already done today" : "";
    if (err.isEmpty()) {
      u.tasks.add(key + "|" + today());
      u.couponValue += 10 * (int) Math.max(1, Math.min(100, r.num("taskNum", 1)));
    }
    return o("errorlog", err, "success", err.isEmpty());
  }

  private Object activityEntrance(User u) {
    long start = u == null ? 0 : u.registerDate;
    int today = (int) ((System.currentTimeMillis() - start) / (24L * 3600 * 1000) % 7) + 1;
    int[] amounts = {10, 20, 30, 40, 50, 60, 100};
    List<Object> tickets = new ArrayList<>();
    for (int day = 1; day <= 7; day++) {
      tickets.add(o("day", day, "ticket", amounts[day - 1], "today", day == today ? 1 : 0, "type", 0));
    }
    return o("bookShelfItems", new ArrayList<>(), "endPageItems", new ArrayList<>(), "errorlog", "",
        "floatItems", new ArrayList<>(), "myPageitems", new ArrayList<>(), "success", true, "tickets", tickets);
  }

  private Object pushUpload(ApiServer.Req r) {
    String udid = r.str("udid");
    if (udid.isEmpty() || r.str("pushid").isEmpty()) {
      return o("errorlog", "no udid or push id", "success", false);
    }
    pushes.put(udid, o("pushid", r.str("pushid"), "timeZone", r.str("timeZone"), "zoneTime", r.str("zoneTime"),
        "localtime", r.num("localtime", 0), "area", r.str("area")));
    return o("errorlog", "", "success", true);
  }

  private Object logUpload(ApiServer.Req r) {
    byte[] data;
    try {
      data = Base64.getMimeDecoder().decode(r.str("data"));
    } catch (IllegalArgumentException e) {
      return o("errorlog", "bad data", "success", false);
    }
    logs.add(o("logType", r.str("logType"), "udid", r.str("udid"), "time", System.currentTimeMillis(),
        "size", data.length, "data", r.str("data")));
    return o("errorlog", "", "success", true);
  }

  // ---- admin ----

  /** The answer to /admin/<name>, or null for an unknown one. */
  synchronized Object admin(String name, ApiServer.Req r) {
    if (name.equals("feedback/reply") && r.method.equals("POST")) {
      String thread = thread(session(r.str("session_id")), r.str("udid"));
      if (thread == null || r.str("content").isEmpty()) {
        return o("success", false, "errorlog", "no thread or content");
      }
      Message m = addMessage(thread, r.str("content"), 1);
      return o("success", true, "id", m.id, "time", m.time, "thread", thread);
    } else if (name.equals("promotion") && r.method.equals("POST")) {
      if (r.str("name").isEmpty()) {
        return o("success", false, "errorlog", "no name");
      }
      promotionStatus.put(r.str("name"), (int) r.num("status", 0));
      return o("success", true, "promotions", promotionStatus);
    } else if (name.equals("logs")) {
      Map<String, Integer> counts = new LinkedHashMap<>();
      for (Map<String, Object> batch : logs) {
        counts.merge((String) batch.get("logType"), 1, Integer::sum);
      }
      return o("counts", counts, "batches", logs);
    } else if (name.equals("state")) {
      Map<String, Integer> sessionUids = new LinkedHashMap<>();
      sessions.forEach((id, u) -> sessionUids.put(id, u.uid));
      Map<String, Object> favourites = new LinkedHashMap<>();
      users.values().forEach(u -> favourites.put(String.valueOf(u.uid), u.favourites.values()));
      return o("users", users.values(), "sessions", sessionUids, "orders", orders.values(),
          "favourites", favourites, "feedback", feedback, "pushes", pushes, "promotions", promotionStatus);
    }
    return null;
  }
}
