package com.fennelin.common;

public final class R$attr {

		private R$attr() {
		}

		public static final int background = 2130968658;

		public static final int bg_color = 2130968702;

		public static final int bottomText = 2130968711;

		public static final int bottomTextColor = 2130968712;

		public static final int bottomTextVisible = 2130968713;

		public static final int emptyImage = 2130969020;

		public static final int emptyPaddingBottom = 2130969021;

		public static final int emptyText = 2130969022;

		public static final int leftIcon = 2130969316;

		public static final int leftText = 2130969317;

		public static final int leftTextBold = 2130969318;

		public static final int leftTextColor = 2130969319;

		public static final int leftTextSize = 2130969320;

		public static final int leftVisible = 2130969321;

		public static final int middleText = 2130969429;

		public static final int middleTextBold = 2130969430;

		public static final int middleTextColor = 2130969431;

		public static final int middleTextVisible = 2130969432;

		public static final int rightIcon = 2130969587;

		public static final int rightIconVisible = 2130969588;

		public static final int rightText = 2130969589;

		public static final int rightTextBold = 2130969590;

		public static final int rightTextColor = 2130969591;

		public static final int rightTextSize = 2130969592;

		public static final int rightVisible = 2130969593;

		public static final int showDividerLine = 2130969640;

		public static final int showStatusBar = 2130969646;

		public static final int webViewCache = 2130969976;
	}
