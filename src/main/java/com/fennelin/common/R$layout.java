package com.fennelin.common;

public final class R$layout {

		private R$layout() {
		}

		public static final int activity_banner = 2131558430;

		public static final int activity_common_web = 2131558432;

		public static final int activity_interstitial = 2131558434;

		public static final int activity_native = 2131558439;

		public static final int activity_reward = 2131558442;

		public static final int activity_rewarded_interstitial = 2131558443;

		public static final int activity_splash_ad = 2131558445;

		public static final int ad_unified = 2131558447;

		public static final int dialog_ad = 2131558474;

		public static final int dialog_loading = 2131558476;

		public static final int error_page = 2131558480;

		public static final int error_page_night = 2131558481;

		public static final int layout_common_dialog = 2131558511;

		public static final int layout_title_bar = 2131558514;

		public static final int loading_page = 2131558516;

		public static final int loading_page_night = 2131558517;

		public static final int pull_to_refresh_header_new = 2131558609;

		public static final int push_pop_layout = 2131558610;

		public static final int widget_tips_toast = 2131558624;
	}
