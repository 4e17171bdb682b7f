package com.fennelin.network;

public final class R {
    private R() {
    }

/**
 * Color resource ids for this module, fixed when resources are compiled.
 */
public static final class color {
  public static final int black=0x7f06002e;

  public static final int purple_200=0x7f060355;

  public static final int purple_500=0x7f060356;

  public static final int purple_700=0x7f060357;

  public static final int teal_200=0x7f06038a;

  public static final int teal_700=0x7f06038b;

  public static final int white=0x7f0603af;

  private color() {}
}

/**
 * Drawable resource ids for this module, fixed when resources are compiled.
 */
public static final class drawable {
  public static final int ic_launcher_background=0x7f08011a;

  public static final int ic_launcher_foreground=0x7f08011b;

  private drawable() {}
}

/**
 * Mipmap resource ids for this module, fixed when resources are compiled.
 */
public static final class mipmap {
  public static final int ic_launcher=0x7f10000e;

  public static final int ic_launcher_round=0x7f10000f;

  private mipmap() {}
}

/**
 * String resource ids for this module, fixed when resources are compiled.
 */
public static final class string {
  public static final int app_name=0x7f140038;

  private string() {}
}

/**
 * Style resource ids for this module, fixed when resources are compiled.
 */
public static final class style {
  public static final int Theme_FennelinVideo=0x7f150277;

  private style() {}
}
}
