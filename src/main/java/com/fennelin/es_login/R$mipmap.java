package com.fennelin.es_login;

/**
 * Generated mipmap ids. Their values follow the resource build and are not edited by hand.
 */
public final class R$mipmap {
  public static final int ic_launcher=0x7f10000e;

  public static final int ic_launcher_round=0x7f10000f;

  public static final int login_sns_bg=0x7f100023;

  public static final int login_sns_facebook=0x7f100024;

  public static final int login_sns_google=0x7f100025;

  public static final int login_sns_icon=0x7f100026;

  public static final int login_sns_twitter=0x7f100027;

  public static final int login_sns_wechat=0x7f100028;

  private R$mipmap() {
  }
}
