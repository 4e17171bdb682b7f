package com.fennelin.es_login;

/**
 * Generated theme id. Renaming the style in XML renames this constant.
 */
public final class R$style {
  public static final int Theme_FennelinVideo=0x7f150277;

  private R$style() {
  }
}
