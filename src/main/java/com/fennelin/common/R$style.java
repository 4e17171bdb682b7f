package com.fennelin.common;

public final class R$style {

		private R$style() {
		}

		public static final int Theme_FennelinVideo = 2132083319;

		public static final int dialog = 2132083892;

		public static final int item_selector_a = 2132083893;

		public static final int line_aplit = 2132083896;

		public static final int line_single = 2132083897;

		public static final int loading_dialog = 2132083898;

		public static final int titleBarStyle = 2132083906;
	}
