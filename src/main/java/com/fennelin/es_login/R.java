package com.fennelin.es_login;

public final class R {
    private R() {
    }

/**
 * Generated color resource ids. Each value must match the compiled resource table, so change the
 * resource files, not these numbers.
 */
public static final class color {
  public static final int black=0x7f06002e;

  public static final int purple_200=0x7f060355;

  public static final int purple_500=0x7f060356;

  public static final int purple_700=0x7f060357;

  public static final int teal_200=0x7f06038a;

  public static final int teal_700=0x7f06038b;

  public static final int text_color_a=0x7f06038c;

  public static final int text_color_b=0x7f06038e;

  public static final int text_color_c=0x7f06039e;

  public static final int text_color_d=0x7f06039f;

  public static final int text_color_e=0x7f0603a0;

  public static final int text_color_g=0x7f0603a2;

  public static final int text_color_h=0x7f0603a3;

  public static final int text_color_k=0x7f0603a4;

  public static final int transparent=0x7f0603ad;

  public static final int white=0x7f0603af;

  /**
   * The private constructor keeps this constants holder from being instantiated.
   */
  private color() {
  }
}

/**
 * Generated drawable ids. Regenerate them rather than edit by hand.
 */
public static final class drawable {
  public static final int ic_launcher_background=0x7f08011a;

  public static final int ic_launcher_foreground=0x7f08011b;

  public static final int share_dialog_bg=0x7f0801cc;

  private drawable() {
  }
}

/**
 * Generated view ids for this module's layouts. Renaming or removing an id in XML renames or
 * removes its constant here, which breaks code referring to it.
 */
public static final class id {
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

  private id() {
  }
}

/**
 * Generated layout ids, regenerated from the layout files and not edited by hand.
 */
public static final class layout {
  public static final int activity_login_about_web=0x7f0d0024;

  public static final int activity_login_sns=0x7f0d0025;

  public static final int dialog_share=0x7f0d004d;

  private layout() {
  }
}

/**
 * Generated mipmap ids. Their values follow the resource build and are not edited by hand.
 */
public static final class mipmap {
  public static final int ic_launcher=0x7f10000e;

  public static final int ic_launcher_round=0x7f10000f;

  public static final int login_sns_bg=0x7f100023;

  public static final int login_sns_facebook=0x7f100024;

  public static final int login_sns_google=0x7f100025;

  public static final int login_sns_icon=0x7f100026;

  public static final int login_sns_twitter=0x7f100027;

  public static final int login_sns_wechat=0x7f100028;

  private mipmap() {
  }
}

/**
 * Generated string ids. The text lives in string resources, so rewording needs no change here, but
 * renaming a string renames its constant.
 */
public static final class string {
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

  private string() {
  }
}

/**
 * Generated theme id. Renaming the style in XML renames this constant.
 */
public static final class style {
  public static final int Theme_FennelinVideo=0x7f150277;

  private style() {
  }
}
}
