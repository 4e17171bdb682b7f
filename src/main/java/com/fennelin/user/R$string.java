package com.fennelin.user;

/**
 * String resource IDs. A field holds an int ID, not text. Get the text through Resources.getString
 * or pass the ID to setText(int). Field names equal the resource names, spellings such as waitting
 * and cancle included, so a name changes only together with its resource. Similar names such as
 * user_pay_failed and pay_result_failed are separate entries with separate IDs.
 */
public final class R$string {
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

	private R$string() {}
}
