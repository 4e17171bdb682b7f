package com.fennelin.es_login;

/**
 * Generated string ids. The text lives in string resources, so rewording needs no change here, but
 * renaming a string renames its constant.
 */
public final class R$string {
  public static final int app_name=0x7f140038;

  public static final int fennelin_private=0x7f140081;

  public static final int fennelin_user=0x7f140082;

  public static final int loading=0x7f1400eb;

  public static final int login_fail=0x7f1400ed;

  public static final int login_sns_facebook=0x7f1400ee;

  public static final int login_sns_google=0x7f1400ef;

  public static final int login_sns_tips=0x7f1400f0;

  public static final int login_sns_twitter=0x7f1400f1;

  public static final int login_sns_wechat=0x7f1400f2;

  public static final int login_success=0x7f1400f3;

  public static final int login_title_text=0x7f1400f4;

  public static final int no_client=0x7f14017d;

  public static final int perms3=0x7f1401a4;

  public static final int perms4=0x7f1401a5;

  public static final int perms5=0x7f1401a6;

  public static final int perms6=0x7f1401a7;

  public static final int share_dialog_cancel=0x7f1401be;

  public static final int share_dialog_share_to=0x7f1401bf;

  private R$string() {
  }
}
