package com.fennelin.common;

public final class R$id {

		private R$id() {
		}

		public static final int ad_advertiser = 2131361873;

		public static final int ad_app_icon = 2131361874;

		public static final int ad_body = 2131361875;

		public static final int ad_call_to_action = 2131361876;

		public static final int ad_frame = 2131361877;

		public static final int ad_headline = 2131361878;

		public static final int ad_media = 2131361879;

		public static final int ad_price = 2131361880;

		public static final int ad_stars = 2131361881;

		public static final int ad_store = 2131361882;

		public static final int ad_view = 2131361883;

		public static final int cancel = 2131361931;

		public static final int click_debounce_action = 2131361951;

		public static final int click_time_stamp = 2131361952;

		public static final int coin_count_text = 2131361957;

		public static final int container = 2131361974;

		public static final int content = 2131361975;

		public static final int divider_line = 2131362012;

		public static final int game_title = 2131362113;

		public static final int immersion_status_bar_view = 2131362149;

		public static final int ivImage = 2131362163;

		public static final int iv_left_icon = 2131362170;

		public static final int ll_back_layer = 2131362191;

		public static final int ll_right_layer = 2131362198;

		public static final int loading_error_linear = 2131362204;

		public static final int loading_error_reload = 2131362205;

		public static final int loading_error_setting = 2131362206;

		public static final int loading_progress1 = 2131362208;

		public static final int nav_status_bar = 2131362284;

		public static final int night_view = 2131362298;

		public static final int ok = 2131362308;

		public static final int pop_window_txt = 2131362335;

		public static final int pull_to_refresh_image_list = 2131362346;

		public static final int pull_to_refresh_text_list = 2131362347;

		public static final int push_cancel = 2131362348;

		public static final int push_open = 2131362349;

		public static final int refresh_button = 2131362355;

		public static final int retry_button = 2131362361;

		public static final int right_iv_icon = 2131362368;

		public static final int root = 2131362378;

		public static final int root_view = 2131362381;

		public static final int show_video_button = 2131362443;

		public static final int splash_activity_image = 2131362462;

		public static final int splash_activity_title = 2131362463;

		public static final int start_muted_checkbox = 2131362493;

		public static final int timer = 2131362542;

		public static final int tip_toast_txt = 2131362543;

		public static final int title = 2131362544;

		public static final int title_bar = 2131362546;

		public static final int toast = 2131362548;

		public static final int tvMsg = 2131362568;

		public static final int tv_left = 2131362582;

		public static final int tv_loading_progress = 2131362583;

		public static final int tv_middle = 2131362584;

		public static final int tv_right = 2131362592;

		public static final int videostatus_text = 2131362622;

		public static final int webview = 2131362636;

		public static final int webview_container = 2131362637;
	}
