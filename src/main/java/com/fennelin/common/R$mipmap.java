package com.fennelin.common;

public final class R$mipmap {

		private R$mipmap() {
		}

		public static final int bg_default_cover = 2131755009;

		public static final int es_launcher = 2131755017;

		public static final int es_launcher_circle = 2131755018;

		public static final int ic_launcher = 2131755022;

		public static final int ic_launcher_round = 2131755023;

		public static final int ic_loading = 2131755024;

		public static final int loadingfail_pic = 2131755041;

		public static final int loadingfail_pic_night = 2131755042;

		public static final int title_back = 2131755080;

		public static final int widget_toast_success = 2131755089;

		public static final int widget_toast_warning = 2131755090;
	}
