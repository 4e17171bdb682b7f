package com.fennelin.common;

public final class R$drawable {

		private R$drawable() {
		}

		public static final int common_dialog_bg = 2131230882;

		public static final int dialog_loading_bg = 2131230909;

		public static final int grey_btn = 2131230992;

		public static final int grey_btn_night = 2131230993;

		public static final int ic_back = 2131230998;

		public static final int ic_launcher_background = 2131231002;

		public static final int ic_launcher_foreground = 2131231003;

		public static final int item_selector = 2131231015;

		public static final int orange_btn = 2131231152;

		public static final int orange_btn_night = 2131231153;

		public static final int public_button_gray = 2131231156;

		public static final int public_button_orange = 2131231157;

		public static final int push_pop_background_shap = 2131231166;

		public static final int push_pop_btn_cancle = 2131231167;

		public static final int push_pop_btn_ok = 2131231168;

		public static final int tip_toast_bg_conner_4 = 2131231273;
	}
