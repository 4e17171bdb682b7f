// Stand-in for the app's API server: the web pages its WebViews load (storefront, welfare,
// recharge, agreements), drawn from the server state and the page's query.
package stub.server;

import java.util.List;

/** The HTML pages; each calls the app through the J_search bridge. */
final class WebPages {
  private WebPages() {
  }

  /** Products of the recharge pages: Google product id, price, page type. */
  private static final String[][] COINS = {
      {"coins_099", "0.99", ""}, {"coins_499", "4.99", ""}, {"coins_999", "9.99", ""}, {"coins_1999", "19.99", ""}};
  private static final String[][] WELFARE = {{"coins_299", "2.99", "7"}, {"svip_799", "7.99", "2"}};

  /** The page at that path, or null when there is none. */
  static String page(String path, ApiServer.Req r, ServerState state) {
    ServerState.User u = state.session(r.params.containsKey("sessionId") ? r.str("sessionId") : r.str("session_id"));
    switch (path) {
      case "/android/v1030/charge_books.m": return storefront(r, state, u);
      case "/eavideo/v1100/user_sign.m": return welfare(r, state, u);
      case "/eavideo/v1100/pay.m": return recharge(r, u, "Recharge", COINS);
      case "/eavideo/v1100/payWelfare.m": return recharge(r, u, "Welfare packs", WELFARE);
      case "/eavideo/v1100/coupon.m":
        return html("Coupons", u == null ? "<p>Sign in to see your coupons.</p>"
            : "<h1>Coupons</h1><p>You have <b>" + u.couponValue + "</b> coupons.</p><p>Coupons come from the welfare "
            + "tasks and pay for episodes like coins.</p>");
      case "/eavideo/v1100/coupon_rule.m":
        return html("Coupon rules", "<h1>Coupon rules</h1><p>Each welfare task gives 10 coupons a day. An episode "
            + "is paid with coupons first, then with coins. Coupons cannot be bought, refunded or moved to another "
            + "account.</p>");
      case "/common/copyright/userRules.m":
        return html("User Agreement", "<h1>User Agreement</h1><p>By using this app you agree to watch short dramas for "
            + "your own enjoyment. Coins bought in the app unlock episodes and cannot be refunded once spent. "
            + "Do not copy or redistribute the videos.</p><p>We may change these terms; the current version is "
            + "always shown here.</p>");
      case "/common/copyright/privacy.m":
        return html("Privacy Policy", "<h1>Privacy Policy</h1><p>We keep your account id, your purchases, your "
            + "favourites and the feedback you send, to run the service. We do not sell them.</p><p>Write to us "
            + "through Feedback in the app to see or delete your data.</p>");
      default: return null;
    }
  }

  private static String html(String title, String body) {
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
        + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
  }

  static String esc(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
        .replace("'", "&#39;");
  }

  private static String storefront(ApiServer.Req r, ServerState state, ServerState.User u) {
    StringBuilder sb = new StringBuilder("<h1>Short dramas</h1><ul>");
    List<ServerState.Drama> dramas = state.dramas();
    for (ServerState.Drama d : dramas) {
      boolean saved = u != null && u.favourites.containsKey(d.gid);
      sb.append("<li><a href=\"javascript:J_search.enterShortPlay('").append(d.gid).append("','")
          .append(d.gid * 100 + 1).append("','home','0')\"><img src=\"").append(r.base()).append("/img/")
          .append(d.gid).append(".png\" width=\"45\" height=\"80\" alt=\"\"> ").append(esc(d.name)).append("</a> · ")
          .append(esc(d.category)).append(" · ").append(d.count).append(" episodes")
          .append(d.status == 2 ? " · complete" : " · ongoing").append(saved ? " · in your list" : "")
          .append("<p>").append(esc(d.desc)).append("</p></li>");
    }
    return html("Short dramas", sb.append("</ul>").toString());
  }

  private static String welfare(ApiServer.Req r, ServerState state, ServerState.User u) {
    boolean signed = state.doneToday(u, "sign_day");
    boolean notify = r.str("notifySwitch").equals("1");
    String videos = r.str("videoCount").isEmpty() ? "0" : esc(r.str("videoCount"));
    StringBuilder sb = new StringBuilder("<h1>Welfare</h1>");
    sb.append(u == null ? "<p>Sign in to collect points.</p>"
        : "<p>" + esc(u.nickname) + ", you have <b id=\"points\">" + u.couponValue + "</b> points.</p>");
    sb.append("<p id=\"sign_day\">").append(signed ? "Signed in today."
        : "<button onclick=\"J_search.getScore('sign_day', '1', '1')\">Sign in today (+10 points)</button>");
    sb.append("</p><p id=\"ad_task\">");
    sb.append(state.doneToday(u, "ad_task") ? "Ad reward collected today."
        : "<button onclick=\"J_search.watchAd('ad_task','1','1')\">Watch an ad (+10 points)</button>");
    sb.append("</p><p>Videos watched today: ").append(videos)
        .append(" <button onclick=\"J_search.watchShortVideo('p')\">Watch short dramas</button></p><p>");
    sb.append(notify ? "Notifications are on."
        : "Notifications are off. <button onclick=\"J_search.openSystemNotice('p')\">Turn on notifications</button>");
    sb.append("</p><script>function gettedScore(taskKey, taskNum) { var e = document.getElementById(taskKey); "
        + "if (e) { e.textContent = 'Collected ' + (10 * taskNum) + ' points.'; } }</script>");
    return html("Welfare", sb.toString());
  }

  private static String recharge(ApiServer.Req r, ServerState.User u, String title, String[][] products) {
    StringBuilder sb = new StringBuilder("<h1>").append(title).append("</h1>");
    sb.append(u == null ? "<p>Sign in to recharge.</p>" : "<p>Balance: " + u.balance + " coins, " + u.couponValue
        + " points" + (u.svipExpire > System.currentTimeMillis() ? ", SVIP active" : "") + ".</p>");
    if (!r.str("chapterPrice").isEmpty()) {
      sb.append("<p>This episode costs ").append(esc(r.str("chapterPrice"))).append(" coins.</p>");
    }
    if (!r.str("pushNum").isEmpty()) {
      sb.append("<p>Offer ").append(esc(r.str("pushNum"))).append(" for you.</p>");
    }
    sb.append("<ul>");
    int feeId = 1;
    for (String[] p : products) {
      int coins = Math.round(Float.parseFloat(p[1]) * 100);
      String args = "'" + (r.str("showType").equals("1") ? "pay_half" : "pay_center") + "', '" + p[1] + "', '', '"
          + feeId++ + "', 'flag_" + p[0] + "', '" + p[0] + "'" + (p[2].isEmpty() ? "" : ", '" + p[2] + "'");
      sb.append("<li>").append(coins).append(" coins").append(p[0].startsWith("svip_") ? " + 7 days SVIP" : "")
          .append(" for $").append(p[1]).append(" <button onclick=\"J_search.payMoney(").append(args)
          .append(")\">Buy</button></li>");
    }
    sb.append("</ul><p><button onclick=\"J_search.hasGettedCoins()\">I have received my coins</button> ")
        .append("<button onclick=\"J_search.openGiftWebView('/eavideo/v1100/payWelfare.m', 'Welfare packs')\">")
        .append("Welfare packs</button></p>");
    return html(title, sb.toString());
  }
}
