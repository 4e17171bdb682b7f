package com.fennelin.common;

public final class R$color {

		private R$color() {
		}

		public static final int bg_dialog_night_mode = 2131099682;

		public static final int bg_global_color = 2131099683;

		public static final int bg_global_color_12 = 2131099684;

		public static final int bg_global_color_40 = 2131099685;

		public static final int bg_global_color_50 = 2131099686;

		public static final int bg_global_color_80 = 2131099687;

		public static final int bg_global_color_a = 2131099688;

		public static final int bg_global_color_black = 2131099689;

		public static final int bg_global_color_dark = 2131099690;

		public static final int bg_global_color_gray = 2131099691;

		public static final int bg_global_color_line = 2131099692;

		public static final int bg_global_color_orange = 2131099693;

		public static final int black = 2131099694;

		public static final int book_cover_module_bg = 2131099695;

		public static final int book_cover_text_sign = 2131099696;

		public static final int bug_page_robbery = 2131099709;

		public static final int colorAccent = 2131099716;

		public static final int colorPrimary = 2131099717;

		public static final int colorPrimaryDark = 2131099718;

		public static final int color_0159a5 = 2131099719;

		public static final int color_0165b8 = 2131099720;

		public static final int color_222427 = 2131099721;

		public static final int color_4f5356 = 2131099722;

		public static final int color_550165b8 = 2131099723;

		public static final int color_555555 = 2131099724;

		public static final int color_80ffffff = 2131099725;

		public static final int color_898e92 = 2131099726;

		public static final int color_8f8e94 = 2131099727;

		public static final int color_979797 = 2131099728;

		public static final int color_acb1b6 = 2131099729;

		public static final int color_b2d0e9 = 2131099730;

		public static final int color_b8cfe6 = 2131099731;

		public static final int color_dce0e4 = 2131099732;

		public static final int color_f0f2f4 = 2131099733;

		public static final int color_f2af00 = 2131099734;

		public static final int color_f3f7f8 = 2131099735;

		public static final int color_ff5827 = 2131099736;

		public static final int color_translucence = 2131099737;

		public static final int dialog_bg = 2131099804;

		public static final int dialog_bg_press = 2131099805;

		public static final int dialog_cancel = 2131099806;

		public static final int dialog_confirm = 2131099807;

		public static final int ffdc75 = 2131099823;

		public static final int ffe331 = 2131099824;

		public static final int item_press_layout_menu_main_w = 2131099830;

		public static final int item_selector_color_a = 2131099831;

		public static final int line_bokread_single_a = 2131099832;

		public static final int line_color = 2131099833;

		public static final int line_color_new = 2131099834;

		public static final int line_pop_w = 2131099835;

		public static final int line_single = 2131099836;

		public static final int line_single_gaps = 2131099837;

		public static final int list_item_tag_left_color = 2131099839;

		public static final int list_item_tag_left_color_night = 2131099840;

		public static final int list_item_tag_right_color = 2131099841;

		public static final int list_item_tag_right_color_night = 2131099842;

		public static final int loading_background_default = 2131099843;

		public static final int navigation_bg_color = 2131100467;

		public static final int navigation_edit_finish_text_color = 2131100468;

		public static final int navigation_edit_text_color = 2131100469;

		public static final int navigation_tab_text_color = 2131100470;

		public static final int navigation_text_color = 2131100471;

		public static final int new_user_gift_package_btn_background = 2131100472;

		public static final int new_user_gift_package_btn_solid_bg_color = 2131100473;

		public static final int new_user_gift_package_btn_text_color = 2131100474;

		public static final int new_user_gift_package_get_success_background = 2131100475;

		public static final int new_user_gift_package_get_success_des_text_color = 2131100476;

		public static final int new_user_gift_package_get_success_item_title_text_color = 2131100477;

		public static final int night_mode_dialog_bg = 2131100478;

		public static final int night_mode_dialog_button_gray = 2131100479;

		public static final int night_mode_dialog_line = 2131100480;

		public static final int night_mode_dialog_stroke = 2131100481;

		public static final int night_mode_dialog_text = 2131100482;

		public static final int night_mode_dialog_text_white = 2131100483;

		public static final int night_mode_dialog_theme = 2131100484;

		public static final int night_mode_dialog_title = 2131100485;

		public static final int pay_half_title_bg_color = 2131100489;

		public static final int pay_half_title_text = 2131100490;

		public static final int pay_state_line = 2131100491;

		public static final int purple_200 = 2131100501;

		public static final int purple_500 = 2131100502;

		public static final int purple_700 = 2131100503;

		public static final int read_background_paperYellow = 2131100504;

		public static final int read_page_novel_buy_lable_text_color_color = 2131100505;

		public static final int reading_bg_pic_1_page = 2131100506;

		public static final int reading_bg_pic_1_page_curl = 2131100507;

		public static final int reading_bg_pic_1_text = 2131100508;

		public static final int reading_bg_pic_1_thf = 2131100509;

		public static final int reading_bg_pic_2_page = 2131100510;

		public static final int reading_bg_pic_2_page_curl = 2131100511;

		public static final int reading_bg_pic_2_text = 2131100512;

		public static final int reading_bg_pic_2_thf = 2131100513;

		public static final int reading_bg_pic_3_page = 2131100514;

		public static final int reading_bg_pic_3_page_curl = 2131100515;

		public static final int reading_bg_pic_3_text = 2131100516;

		public static final int reading_bg_pic_3_thf = 2131100517;

		public static final int reading_page_ad_text_color_night = 2131100518;

		public static final int reading_pay_chapter_btn_bg_color_l = 2131100519;

		public static final int reading_pay_chapter_btn_bg_color_n = 2131100520;

		public static final int reading_pay_chapter_btn_text_color_l = 2131100521;

		public static final int reading_pay_chapter_btn_text_color_n = 2131100522;

		public static final int reading_pay_chapter_charge_badge_btn_bg_color_l = 2131100523;

		public static final int reading_pay_chapter_charge_badge_btn_bg_color_n = 2131100524;

		public static final int reading_pay_chapter_charge_badge_btn_text_color_l = 2131100525;

		public static final int reading_pay_chapter_charge_badge_btn_text_color_n = 2131100526;

		public static final int reading_pay_fuli_activitys = 2131100527;

		public static final int reading_pay_other_chapters_btn_bg_color_l = 2131100528;

		public static final int reading_pay_other_chapters_btn_bg_color_n = 2131100529;

		public static final int reading_pay_other_chapters_btn_text_color_l = 2131100530;

		public static final int reading_pay_other_chapters_btn_text_color_n = 2131100531;

		public static final int select_indicator_girl_color = 2131100538;

		public static final int select_indicator_man_color = 2131100539;

		public static final int select_search_bg_color = 2131100540;

		public static final int select_vip_search_bg_color = 2131100541;

		public static final int select_vip_tab_indicator_color = 2131100542;

		public static final int select_vip_tab_search_text_color = 2131100543;

		public static final int select_vip_tab_unselect_text_color = 2131100544;

		public static final int selected_vip_header_bg = 2131100545;

		public static final int status_bar_bg = 2131100547;

		public static final int teal_200 = 2131100554;

		public static final int teal_700 = 2131100555;

		public static final int text_color_a = 2131100556;

		public static final int text_color_a_multi = 2131100557;

		public static final int text_color_b = 2131100558;

		public static final int text_color_bokread_a = 2131100559;

		public static final int text_color_bokread_a_l = 2131100560;

		public static final int text_color_bokread_a_n = 2131100561;

		public static final int text_color_bokread_b_l = 2131100562;

		public static final int text_color_bokread_b_n = 2131100563;

		public static final int text_color_bokread_c_l = 2131100564;

		public static final int text_color_bokread_c_n = 2131100565;

		public static final int text_color_bokread_d_l = 2131100566;

		public static final int text_color_bokread_d_n = 2131100567;

		public static final int text_color_bokread_e_l = 2131100568;

		public static final int text_color_bokread_e_n = 2131100569;

		public static final int text_color_bokread_f_l = 2131100570;

		public static final int text_color_bokread_f_n = 2131100571;

		public static final int text_color_bokread_f_n_disable = 2131100572;

		public static final int text_color_bokread_f_n_k = 2131100573;

		public static final int text_color_c = 2131100574;

		public static final int text_color_d = 2131100575;

		public static final int text_color_e = 2131100576;

		public static final int text_color_e_multi = 2131100577;

		public static final int text_color_g = 2131100578;

		public static final int text_color_h = 2131100579;

		public static final int text_color_k = 2131100580;

		public static final int title_bar_color = 2131100581;

		public static final int title_bar_jifen_lottery = 2131100582;

		public static final int title_bar_jifenlottery = 2131100583;

		public static final int title_bar_my_jifen = 2131100584;

		public static final int title_bar_read_challege = 2131100585;

		public static final int topic_replay_background_color = 2131100588;

		public static final int transparent = 2131100589;

		public static final int transparent_ad_reading_page = 2131100590;

		public static final int white = 2131100591;

		public static final int widget_bg = 2131100592;

		public static final int widget_title = 2131100593;

		public static final int widget_tv_white = 2131100594;
	}
