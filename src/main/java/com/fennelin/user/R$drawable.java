package com.fennelin.user;

/**
 * Drawable resource IDs. Field names equal the resource file names, spellings such as shap and
 * cancle included, so they must stay as they are. A hand-edited number makes lookups fail or
 * resolve to another drawable.
 */
public final class R$drawable {
	public static final int btn_refresh_balance = 2131230858;
	public static final int public_button_shap_cancle_nomal = 2131231159;
	public static final int item_selector = 2131231015;
	public static final int selector_act_history_item_check = 2131231170;
	public static final int history_bg_button_line_gray = 2131230995;
	public static final int public_button_shap_ok_nomal = 2131231162;
	public static final int public_button_shap_ok_disable = 2131231161;
	public static final int public_button_shap_select_all = 2131231164;
	public static final int public_button_shap_cancle_disable = 2131231158;
	public static final int public_button_shap_cancle_press = 2131231160;
	public static final int prl_refresh_loading = 2131231155;
	public static final int selector_color_public_button_ok = 2131231172;
	public static final int public_button_shap_ok_press = 2131231163;
	public static final int act_history_shucheng_button = 2131230840;
	public static final int history_bg_button_line = 2131230994;
	public static final int ic_launcher_background = 2131231002;
	public static final int ic_launcher_foreground = 2131231003;
	public static final int book_list_item_selector = 2131230846;
	public static final int selector_color_public_button_cancle = 2131231171;
	public static final int selector_color_public_text_cancle = 2131231173;

	private R$drawable() {}
}
