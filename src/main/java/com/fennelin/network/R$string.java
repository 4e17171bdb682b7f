package com.fennelin.network;

/**
 * String resource ids for this module, fixed when resources are compiled.
 */
public final class R$string {
  public static final int app_name=0x7f140038;

  private R$string() {}
}
