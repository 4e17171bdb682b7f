package com.fennelin.common;

public final class R$styleable {

		private R$styleable() {
		}

		public static final int[] BaseWebView = {
				2130969976
		};

		public static final int BaseWebView_webViewCache = 0;

		public static final int[] EmptyDataView = {
				2130968702, 2130969020, 2130969021, 2130969022
		};

		public static final int EmptyDataView_bg_color = 0;

		public static final int EmptyDataView_emptyImage = 1;

		public static final int EmptyDataView_emptyPaddingBottom = 2;

		public static final int EmptyDataView_emptyText = 3;

		public static final int[] TitleBar = {
				2130968658, 2130968711, 2130968712, 2130968713, 2130969316, 2130969317, 2130969318,
				2130969319, 2130969320, 2130969321, 2130969429, 2130969430, 2130969431, 2130969432,
				2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593,
				2130969640, 2130969646
		};

		public static final int TitleBar_background = 0;

		public static final int TitleBar_bottomText = 1;

		public static final int TitleBar_bottomTextColor = 2;

		public static final int TitleBar_bottomTextVisible = 3;

		public static final int TitleBar_leftIcon = 4;

		public static final int TitleBar_leftText = 5;

		public static final int TitleBar_leftTextBold = 6;

		public static final int TitleBar_leftTextColor = 7;

		public static final int TitleBar_leftTextSize = 8;

		public static final int TitleBar_leftVisible = 9;

		public static final int TitleBar_middleText = 10;

		public static final int TitleBar_middleTextBold = 11;

		public static final int TitleBar_middleTextColor = 12;

		public static final int TitleBar_middleTextVisible = 13;

		public static final int TitleBar_rightIcon = 14;

		public static final int TitleBar_rightIconVisible = 15;

		public static final int TitleBar_rightText = 16;

		public static final int TitleBar_rightTextBold = 17;

		public static final int TitleBar_rightTextColor = 18;

		public static final int TitleBar_rightTextSize = 19;

		public static final int TitleBar_rightVisible = 20;

		public static final int TitleBar_showDividerLine = 21;

		public static final int TitleBar_showStatusBar = 22;
	}
