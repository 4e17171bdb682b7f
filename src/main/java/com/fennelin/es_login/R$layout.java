package com.fennelin.es_login;

/**
 * Generated layout ids, regenerated from the layout files and not edited by hand.
 */
public final class R$layout {
  public static final int activity_login_about_web=0x7f0d0024;

  public static final int activity_login_sns=0x7f0d0025;

  public static final int dialog_share=0x7f0d004d;

  private R$layout() {
  }
}
