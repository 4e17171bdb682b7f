package com.fennelin.common;

public final class R$string {

		private R$string() {
		}

		public static final int ad_no_data = 2132017203;

		public static final int app_name = 2132017208;

		public static final int common_dialog_cancel = 2132017252;

		public static final int common_dialog_content = 2132017253;

		public static final int common_dialog_ok = 2132017254;

		public static final int common_dialog_title = 2132017255;

		public static final int error_page_text_0 = 2132017285;

		public static final int error_page_text_1 = 2132017286;

		public static final int loading_dialog = 2132017388;

		public static final int negative_button_text = 2132017531;

		public static final int net_error = 2132017532;

		public static final int push_cancel = 2132017582;

		public static final int push_on = 2132017583;

		public static final int push_title = 2132017584;

		public static final int video_starting_in_text = 2132017852;
	}
