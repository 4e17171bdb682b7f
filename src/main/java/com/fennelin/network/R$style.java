package com.fennelin.network;

/**
 * Style resource ids for this module, fixed when resources are compiled.
 */
public final class R$style {
  public static final int Theme_FennelinVideo=0x7f150277;

  private R$style() {}
}
