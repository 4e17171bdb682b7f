package com.fennelin.network;

/**
 * Drawable resource ids for this module, fixed when resources are compiled.
 */
public final class R$drawable {
  public static final int ic_launcher_background=0x7f08011a;

  public static final int ic_launcher_foreground=0x7f08011b;

  private R$drawable() {}
}
