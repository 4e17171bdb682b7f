package com.fennelin.user;

/**
 * Color resource IDs. The numbers must agree with the compiled resource table, so change
 * resources, not these values.
 */
public final class R$color {
	public static final int purple_200 = 2131100501;
	public static final int purple_700 = 2131100503;
	public static final int bookrack_name = 2131099697;
	public static final int teal_200 = 2131100554;
	public static final int teal_700 = 2131100555;
	public static final int purple_500 = 2131100502;
	public static final int black = 2131099694;
	public static final int item_selector_color_a = 2131099831;
	public static final int white = 2131100591;
	public static final int list_devider = 2131099838;

	private R$color() {}
}
