package com.fennelin.network;

/**
 * Color resource ids for this module, fixed when resources are compiled.
 */
public final class R$color {
  public static final int black=0x7f06002e;

  public static final int purple_200=0x7f060355;

  public static final int purple_500=0x7f060356;

  public static final int purple_700=0x7f060357;

  public static final int teal_200=0x7f06038a;

  public static final int teal_700=0x7f06038b;

  public static final int white=0x7f0603af;

  private R$color() {}
}
