package com.fennelin.es_login;

/**
 * Generated drawable ids. Regenerate them rather than edit by hand.
 */
public final class R$drawable {
  public static final int ic_launcher_background=0x7f08011a;

  public static final int ic_launcher_foreground=0x7f08011b;

  public static final int share_dialog_bg=0x7f0801cc;

  private R$drawable() {
  }
}
