package com.fennelin.user;

public final class R {
    private R() {
    }

/**
 * Color resource IDs. The numbers must agree with the compiled resource table, so change
 * resources, not these values.
 */
public static final class color {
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

	private color() {}
}

/**
 * Dimension resource ID, written in hex unlike the other resource classes.
 */
public static final class dimen {
	public static final int book_name_size = 0x7f070052;

	private dimen() {}
}

/**
 * Drawable resource IDs. Field names equal the resource file names, spellings such as shap and
 * cancle included, so they must stay as they are. A hand-edited number makes lookups fail or
 * resolve to another drawable.
 */
public static final class drawable {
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

	private drawable() {}
}

/**
 * View IDs used by the binding classes in this package. bind() passes them to findChildViewById,
 * and an ID absent from the inflated layout ends in a NullPointerException naming that resource.
 */
public static final class id {
	public static final int item_root_view = 2131362159;
	public static final int h1 = 2131362124;
	public static final int title_bar = 2131362546;
	public static final int open_book_store = 2131362313;
	public static final int tv_empty = 2131362578;
	public static final int bt_refresh = 2131361923;
	/**
	 * recyclerView and smartRefreshLayout keep camel case because each field name must equal the
	 * ID name in the layout.
	 */
	public static final int recyclerView = 2131362353;
	public static final int wrap_content = 2131362644;
	public static final int xxx = 2131362646;
	public static final int root_container = 2131362379;
	public static final int content_view = 2131361977;
	public static final int text = 2131362521;
	public static final int add_book = 2131361885;
	public static final int ll_book_circle = 2131362192;
	public static final int pay_status = 2131362330;
	public static final int tv_book_circle = 2131362572;
	public static final int tv_num_delete_menu_collect = 2131362587;
	public static final int btn_menu_select_all = 2131361926;
	public static final int remove_menu_cancle = 2131362357;
	public static final int pay_order_number = 2131362328;
	public static final int fl_image = 2131362103;
	public static final int tv_time = 2131362598;
	public static final int header = 2131362126;
	public static final int footer = 2131362108;
	public static final int ll_empty = 2131362196;
	public static final int edit_vp = 2131362028;
	public static final int lv_history = 2131362213;
	public static final int btn_menu_delete = 2131361925;
	public static final int content = 2131361975;
	public static final int v_empty = 2131362616;
	public static final int edit_button = 2131362026;
	public static final int iv = 2131362162;
	public static final int smartRefreshLayout = 2131362449;
	public static final int niv_book = 2131362299;
	public static final int tilte_view = 2131362540;
	public static final int pay_phone_number = 2131362329;
	public static final int pay_time = 2131362331;
	public static final int tv_author = 2131362569;
	public static final int tv_name = 2131362585;
	public static final int tv_no_data = 2131362586;

	private id() {}
}

/**
 * Layout resource IDs. The binding classes inflate act_video_history and
 * activity_collect_refresh_view through these.
 */
public static final class layout {
	public static final int item_pay_history = 2131558500;
	public static final int item_collect = 2131558498;
	public static final int activity_collect_refresh_view = 2131558431;
	public static final int collect_empty_view = 2131558452;
	public static final int activity_refresh_view = 2131558441;
	public static final int act_video_history = 2131558428;
	public static final int history_list_foot_view = 2131558496;
	public static final int item_history = 2131558499;
	public static final int topic_empty = 2131558620;

	private layout() {}
}

/**
 * Mipmap resource IDs. As in the other R classes, the numbers must agree with the compiled
 * resources and must not be edited by hand.
 */
public static final class mipmap {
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

	private mipmap() {}
}

/**
 * String resource IDs. A field holds an int ID, not text. Get the text through Resources.getString
 * or pass the ID to setText(int). Field names equal the resource names, spellings such as waitting
 * and cancle included, so a name changes only together with its resource. Similar names such as
 * user_pay_failed and pay_result_failed are separate entries with separate IDs.
 */
public static final class string {
	public static final int user_pay_failed = 2132017842;
	public static final int expense_book_chapter_text = 2132017346;
	public static final int title_text = 2132017830;
	public static final int my_expense_record_money_ebean = 2132017520;
	public static final int item_history_text_2 = 2132017379;
	public static final int fresh_fail = 2132017360;
	public static final int user_goto_pay = 2132017840;
	public static final int pay_result_card_failed = 2132017565;
	public static final int act_video_history_text_0 = 2132017199;
	public static final int pay_card_waitting_tips = 2132017556;
	public static final int pay_result_failed = 2132017566;
	public static final int video_history_update = 2132017850;
	public static final int item_history_text_3 = 2132017380;
	public static final int user_finish = 2132017838;
	public static final int order_number = 2132017550;
	public static final int user_freshing = 2132017839;
	public static final int history_list_foot_view_text_0 = 2132017373;
	public static final int my_expense_record_money_coupon = 2132017519;
	public static final int have_selected_collection_books = 2132017371;
	public static final int user_pay_wait = 2132017844;
	public static final int act_history_all_cancel = 2132017189;
	public static final int no_expenses = 2132017534;
	public static final int title_collect_middle_text = 2132017829;
	public static final int no_more_data = 2132017535;
	public static final int consume_history = 2132017275;
	public static final int user_update = 2132017847;
	public static final int act_history_all_select = 2132017190;
	public static final int act_history_manager = 2132017193;
	public static final int my_expense_record_book_title = 2132017515;
	public static final int user_release = 2132017846;
	public static final int act_collect_empty = 2132017181;
	public static final int act_history_cancel = 2132017191;
	public static final int act_history_delete_success = 2132017192;
	public static final int act_history_text_2 = 2132017194;
	public static final int act_history_text_3 = 2132017195;
	public static final int act_history_text_4 = 2132017196;
	public static final int act_video_history_text_1 = 2132017200;
	public static final int app_name = 2132017208;
	public static final int fragment_msg_nothing = 2132017359;
	public static final int fresh_success = 2132017361;
	public static final int item_history_text_0 = 2132017377;
	public static final int item_history_text_1 = 2132017378;
	public static final int my_expense_record_coupon = 2132017516;
	public static final int my_expense_record_ebean = 2132017517;
	public static final int my_expense_record_money = 2132017518;
	public static final int my_reward_record_book_title = 2132017521;
	public static final int my_unlock_record_book_title = 2132017525;
	public static final int pay_disable = 2132017559;
	public static final int pay_history = 2132017564;
	public static final int pay_result_success = 2132017567;
	public static final int pay_result_waitting = 2132017568;
	public static final int topic_empty_text_0 = 2132017831;
	public static final int topic_empty_text_1 = 2132017832;
	public static final int user_pay_cancel = 2132017841;
	public static final int user_pay_success = 2132017843;
	public static final int user_payrecord_empty = 2132017845;

	private string() {}
}

/**
 * Style resource IDs, applied to views or themes by their int value.
 */
public static final class style {
	public static final int Theme_FennelinVideo = 2132083319;
	public static final int cancle_button_style = 2132083883;
	public static final int ok_button_style = 2132083901;

	private style() {}
}
}
