package com.fennelin.es_login;

/**
 * Generated color resource ids. Each value must match the compiled resource table, so change the
 * resource files, not these numbers.
 */
public final class R$color {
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
  private R$color() {
  }
}
