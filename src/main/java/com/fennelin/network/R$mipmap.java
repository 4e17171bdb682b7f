package com.fennelin.network;

/**
 * Mipmap resource ids for this module, fixed when resources are compiled.
 */
public final class R$mipmap {
  public static final int ic_launcher=0x7f10000e;

  public static final int ic_launcher_round=0x7f10000f;

  private R$mipmap() {}
}
