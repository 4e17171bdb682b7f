package com.fennelin.user;

/**
 * Mipmap resource IDs. As in the other R classes, the numbers must agree with the compiled
 * resources and must not be edited by hand.
 */
public final class R$mipmap {
	public static final int book_shadow = 2131755013;
	public static final int vip_book_recommend_selected = 2131755087;
	public static final int personalpage_blank_cartoon = 2131755055;
	public static final int vip_book_recommend_unselected = 2131755088;
	public static final int act_history_empty = 2131755008;
	public static final int btn_balance_refresh = 2131755014;
	public static final int btn_balance_refresh_pressed = 2131755015;
	public static final int ic_launcher_round = 2131755023;
	public static final int refresh_loading_mark = 2131755060;
	public static final int ic_launcher = 2131755022;
	public static final int bg_default_video_cover = 2131755010;

	private R$mipmap() {}
}
