package com.fennelin.es_login;

/**
 * Generated view ids for this module's layouts. Renaming or removing an id in XML renames or
 * removes its constant here, which breaks code referring to it.
 */
public final class R$id {
  public static final int div_line=0x7f0a00db;

  public static final int img_facebook=0x7f0a015f;

  public static final int img_google=0x7f0a0160;

  public static final int img_icon=0x7f0a0161;

  public static final int img_twitter=0x7f0a0162;

  public static final int img_wechat=0x7f0a0164;

  public static final int ll_icon=0x7f0a0195;

  public static final int rl_login_facebook=0x7f0a0244;

  public static final int rl_login_google=0x7f0a0245;

  public static final int rl_login_twitter=0x7f0a0246;

  public static final int rl_login_wechat=0x7f0a0247;

  public static final int share_close=0x7f0a027f;

  public static final int share_content=0x7f0a0280;

  public static final int share_facebook=0x7f0a0281;

  public static final int share_title=0x7f0a0282;

  public static final int share_twitter=0x7f0a0283;

  public static final int share_wechat=0x7f0a0284;

  public static final int title_bar=0x7f0a02f2;

  public static final int user_private=0x7f0a0333;

  public static final int webview=0x7f0a034c;

  public static final int webview_container=0x7f0a034d;

  private R$id() {
  }
}
