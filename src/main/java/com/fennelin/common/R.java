package com.fennelin.common;

public final class R {
    private R() {
    }

public static final class attr {

		private attr() {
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

public static final class color {

		private color() {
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

/**
 * Holds Android dimension resource ids, one int per named entry. Each value is an id to pass to
 * Resources (getDimension, getDimensionPixelSize, getDimensionPixelOffset) or to a layout
 * attribute. It is never a size in pixels, dp or sp, so arithmetic on these numbers means nothing.
 * All fields are static final ints with constant initializers, so javac copies each literal into
 * every class that reads it. A changed number here reaches callers only after they are recompiled
 * too. The numbers must agree with the resource table the app ships with. An id edited by hand
 * makes a lookup resolve to a different dimension or throw Resources.NotFoundException. Ids hold
 * only within one build, so anything that must outlive an update should store the field name, not
 * the int.
 */
public static final class dimen {
    /**
     * The constructor is private and empty, so the class acts only as a namespace for the
     * constants and is never instantiated.
     */
    private dimen() {}

    /**
     * bookshelf_banner_margin has the smallest id in this class, 0x7f070053. Every other id here
     * is larger and none repeats, so each id maps to exactly one field.
     */
    public static final int bookshelf_banner_margin = 0x7f070053;
    /**
     * The dp_ entries fill one unbroken id run, from 0x7f0700a5 (dp_0) to 0x7f07048c (dp_99_5).
     * 0x48c - 0xa5 = 999, so the run holds exactly 1000 ids. That matches dp_0 and dp_0_5 plus one
     * plain and one _5 entry for each number 1 to 499. There is no dp_500 or larger; a caller that
     * needs one has to add a resource, not compute an id.
     */
    public static final int dp_0 = 0x7f0700a5;
    /**
     * dp_0_5 is 0x7f0700a6, directly after dp_0 at 0x7f0700a5. For any id here, getDimension
     * returns a float pixel value and getDimensionPixelOffset truncates it. getDimensionPixelSize
     * rounds it and gives at least 1 for a non-zero value. Entries whose resolved sizes differ by
     * less than a pixel can therefore come out equal or unequal, depending on the call used.
     */
    public static final int dp_0_5 = 0x7f0700a6;
    public static final int dp_1 = 0x7f0700a7;
    /**
     * From dp_10 on, each number n in the dp run takes two consecutive ids, the plain one and its
     * _5 partner. The numbers that start with n come straight after them. For example, dp_10 is
     * 0xa9 and dp_10_5 is 0xaa, then dp_100 to dp_109_5 fill 0xab to 0xbe, and dp_11 follows at
     * 0xbf.
     */
    public static final int dp_10 = 0x7f0700a9;
    public static final int dp_100 = 0x7f0700ab;
    public static final int dp_100_5 = 0x7f0700ac;
    public static final int dp_101 = 0x7f0700ad;
    public static final int dp_101_5 = 0x7f0700ae;
    public static final int dp_102 = 0x7f0700af;
    public static final int dp_102_5 = 0x7f0700b0;
    public static final int dp_103 = 0x7f0700b1;
    public static final int dp_103_5 = 0x7f0700b2;
    public static final int dp_104 = 0x7f0700b3;
    public static final int dp_104_5 = 0x7f0700b4;
    public static final int dp_105 = 0x7f0700b5;
    public static final int dp_105_5 = 0x7f0700b6;
    public static final int dp_106 = 0x7f0700b7;
    public static final int dp_106_5 = 0x7f0700b8;
    public static final int dp_107 = 0x7f0700b9;
    public static final int dp_107_5 = 0x7f0700ba;
    public static final int dp_108 = 0x7f0700bb;
    public static final int dp_108_5 = 0x7f0700bc;
    public static final int dp_109 = 0x7f0700bd;
    public static final int dp_109_5 = 0x7f0700be;
    /**
     * Fields are listed in plain string order, where '_' sorts after the digits, so dp_10_5 shows
     * up after dp_109_5. The ids follow a different order: dp_10 is 0x7f0700a9, dp_10_5 is
     * 0x7f0700aa and dp_100 is 0x7f0700ab. Neither the listing order nor neighbouring ids can be
     * used to step to another size; look the field up by name.
     */
    public static final int dp_10_5 = 0x7f0700aa;
    public static final int dp_11 = 0x7f0700bf;
    public static final int dp_110 = 0x7f0700c1;
    public static final int dp_110_5 = 0x7f0700c2;
    public static final int dp_111 = 0x7f0700c3;
    public static final int dp_111_5 = 0x7f0700c4;
    public static final int dp_112 = 0x7f0700c5;
    public static final int dp_112_5 = 0x7f0700c6;
    public static final int dp_113 = 0x7f0700c7;
    public static final int dp_113_5 = 0x7f0700c8;
    public static final int dp_114 = 0x7f0700c9;
    public static final int dp_114_5 = 0x7f0700ca;
    public static final int dp_115 = 0x7f0700cb;
    public static final int dp_115_5 = 0x7f0700cc;
    public static final int dp_116 = 0x7f0700cd;
    public static final int dp_116_5 = 0x7f0700ce;
    public static final int dp_117 = 0x7f0700cf;
    public static final int dp_117_5 = 0x7f0700d0;
    public static final int dp_118 = 0x7f0700d1;
    public static final int dp_118_5 = 0x7f0700d2;
    public static final int dp_119 = 0x7f0700d3;
    public static final int dp_119_5 = 0x7f0700d4;
    public static final int dp_11_5 = 0x7f0700c0;
    public static final int dp_12 = 0x7f0700d5;
    public static final int dp_120 = 0x7f0700d7;
    public static final int dp_120_5 = 0x7f0700d8;
    public static final int dp_121 = 0x7f0700d9;
    public static final int dp_121_5 = 0x7f0700da;
    public static final int dp_122 = 0x7f0700db;
    public static final int dp_122_5 = 0x7f0700dc;
    public static final int dp_123 = 0x7f0700dd;
    public static final int dp_123_5 = 0x7f0700de;
    public static final int dp_124 = 0x7f0700df;
    public static final int dp_124_5 = 0x7f0700e0;
    public static final int dp_125 = 0x7f0700e1;
    public static final int dp_125_5 = 0x7f0700e2;
    public static final int dp_126 = 0x7f0700e3;
    public static final int dp_126_5 = 0x7f0700e4;
    public static final int dp_127 = 0x7f0700e5;
    public static final int dp_127_5 = 0x7f0700e6;
    public static final int dp_128 = 0x7f0700e7;
    public static final int dp_128_5 = 0x7f0700e8;
    public static final int dp_129 = 0x7f0700e9;
    public static final int dp_129_5 = 0x7f0700ea;
    public static final int dp_12_5 = 0x7f0700d6;
    public static final int dp_13 = 0x7f0700eb;
    public static final int dp_130 = 0x7f0700ed;
    public static final int dp_130_5 = 0x7f0700ee;
    public static final int dp_131 = 0x7f0700ef;
    public static final int dp_131_5 = 0x7f0700f0;
    public static final int dp_132 = 0x7f0700f1;
    public static final int dp_132_5 = 0x7f0700f2;
    public static final int dp_133 = 0x7f0700f3;
    public static final int dp_133_5 = 0x7f0700f4;
    public static final int dp_134 = 0x7f0700f5;
    public static final int dp_134_5 = 0x7f0700f6;
    public static final int dp_135 = 0x7f0700f7;
    public static final int dp_135_5 = 0x7f0700f8;
    public static final int dp_136 = 0x7f0700f9;
    public static final int dp_136_5 = 0x7f0700fa;
    public static final int dp_137 = 0x7f0700fb;
    public static final int dp_137_5 = 0x7f0700fc;
    public static final int dp_138 = 0x7f0700fd;
    public static final int dp_138_5 = 0x7f0700fe;
    public static final int dp_139 = 0x7f0700ff;
    public static final int dp_139_5 = 0x7f070100;
    public static final int dp_13_5 = 0x7f0700ec;
    public static final int dp_14 = 0x7f070101;
    public static final int dp_140 = 0x7f070103;
    public static final int dp_140_5 = 0x7f070104;
    public static final int dp_141 = 0x7f070105;
    public static final int dp_141_5 = 0x7f070106;
    public static final int dp_142 = 0x7f070107;
    public static final int dp_142_5 = 0x7f070108;
    public static final int dp_143 = 0x7f070109;
    public static final int dp_143_5 = 0x7f07010a;
    public static final int dp_144 = 0x7f07010b;
    public static final int dp_144_5 = 0x7f07010c;
    public static final int dp_145 = 0x7f07010d;
    public static final int dp_145_5 = 0x7f07010e;
    public static final int dp_146 = 0x7f07010f;
    public static final int dp_146_5 = 0x7f070110;
    public static final int dp_147 = 0x7f070111;
    public static final int dp_147_5 = 0x7f070112;
    public static final int dp_148 = 0x7f070113;
    public static final int dp_148_5 = 0x7f070114;
    public static final int dp_149 = 0x7f070115;
    public static final int dp_149_5 = 0x7f070116;
    public static final int dp_14_5 = 0x7f070102;
    public static final int dp_15 = 0x7f070117;
    public static final int dp_150 = 0x7f070119;
    public static final int dp_150_5 = 0x7f07011a;
    public static final int dp_151 = 0x7f07011b;
    public static final int dp_151_5 = 0x7f07011c;
    public static final int dp_152 = 0x7f07011d;
    public static final int dp_152_5 = 0x7f07011e;
    public static final int dp_153 = 0x7f07011f;
    public static final int dp_153_5 = 0x7f070120;
    public static final int dp_154 = 0x7f070121;
    public static final int dp_154_5 = 0x7f070122;
    public static final int dp_155 = 0x7f070123;
    public static final int dp_155_5 = 0x7f070124;
    public static final int dp_156 = 0x7f070125;
    public static final int dp_156_5 = 0x7f070126;
    public static final int dp_157 = 0x7f070127;
    public static final int dp_157_5 = 0x7f070128;
    public static final int dp_158 = 0x7f070129;
    public static final int dp_158_5 = 0x7f07012a;
    public static final int dp_159 = 0x7f07012b;
    public static final int dp_159_5 = 0x7f07012c;
    public static final int dp_15_5 = 0x7f070118;
    public static final int dp_16 = 0x7f07012d;
    public static final int dp_160 = 0x7f07012f;
    public static final int dp_160_5 = 0x7f070130;
    public static final int dp_161 = 0x7f070131;
    public static final int dp_161_5 = 0x7f070132;
    public static final int dp_162 = 0x7f070133;
    public static final int dp_162_5 = 0x7f070134;
    public static final int dp_163 = 0x7f070135;
    public static final int dp_163_5 = 0x7f070136;
    public static final int dp_164 = 0x7f070137;
    public static final int dp_164_5 = 0x7f070138;
    public static final int dp_165 = 0x7f070139;
    public static final int dp_165_5 = 0x7f07013a;
    public static final int dp_166 = 0x7f07013b;
    public static final int dp_166_5 = 0x7f07013c;
    public static final int dp_167 = 0x7f07013d;
    public static final int dp_167_5 = 0x7f07013e;
    public static final int dp_168 = 0x7f07013f;
    public static final int dp_168_5 = 0x7f070140;
    public static final int dp_169 = 0x7f070141;
    public static final int dp_169_5 = 0x7f070142;
    public static final int dp_16_5 = 0x7f07012e;
    public static final int dp_17 = 0x7f070143;
    public static final int dp_170 = 0x7f070145;
    public static final int dp_170_5 = 0x7f070146;
    public static final int dp_171 = 0x7f070147;
    public static final int dp_171_5 = 0x7f070148;
    public static final int dp_172 = 0x7f070149;
    public static final int dp_172_5 = 0x7f07014a;
    public static final int dp_173 = 0x7f07014b;
    public static final int dp_173_5 = 0x7f07014c;
    public static final int dp_174 = 0x7f07014d;
    public static final int dp_174_5 = 0x7f07014e;
    public static final int dp_175 = 0x7f07014f;
    public static final int dp_175_5 = 0x7f070150;
    public static final int dp_176 = 0x7f070151;
    public static final int dp_176_5 = 0x7f070152;
    public static final int dp_177 = 0x7f070153;
    public static final int dp_177_5 = 0x7f070154;
    public static final int dp_178 = 0x7f070155;
    public static final int dp_178_5 = 0x7f070156;
    public static final int dp_179 = 0x7f070157;
    public static final int dp_179_5 = 0x7f070158;
    public static final int dp_17_5 = 0x7f070144;
    public static final int dp_18 = 0x7f070159;
    public static final int dp_180 = 0x7f07015b;
    public static final int dp_180_5 = 0x7f07015c;
    public static final int dp_181 = 0x7f07015d;
    public static final int dp_181_5 = 0x7f07015e;
    public static final int dp_182 = 0x7f07015f;
    public static final int dp_182_5 = 0x7f070160;
    public static final int dp_183 = 0x7f070161;
    public static final int dp_183_5 = 0x7f070162;
    public static final int dp_184 = 0x7f070163;
    public static final int dp_184_5 = 0x7f070164;
    public static final int dp_185 = 0x7f070165;
    public static final int dp_185_5 = 0x7f070166;
    public static final int dp_186 = 0x7f070167;
    public static final int dp_186_5 = 0x7f070168;
    public static final int dp_187 = 0x7f070169;
    public static final int dp_187_5 = 0x7f07016a;
    public static final int dp_188 = 0x7f07016b;
    public static final int dp_188_5 = 0x7f07016c;
    public static final int dp_189 = 0x7f07016d;
    public static final int dp_189_5 = 0x7f07016e;
    public static final int dp_18_5 = 0x7f07015a;
    public static final int dp_19 = 0x7f07016f;
    public static final int dp_190 = 0x7f070171;
    public static final int dp_190_5 = 0x7f070172;
    public static final int dp_191 = 0x7f070173;
    public static final int dp_191_5 = 0x7f070174;
    public static final int dp_192 = 0x7f070175;
    public static final int dp_192_5 = 0x7f070176;
    public static final int dp_193 = 0x7f070177;
    public static final int dp_193_5 = 0x7f070178;
    public static final int dp_194 = 0x7f070179;
    public static final int dp_194_5 = 0x7f07017a;
    public static final int dp_195 = 0x7f07017b;
    public static final int dp_195_5 = 0x7f07017c;
    public static final int dp_196 = 0x7f07017d;
    public static final int dp_196_5 = 0x7f07017e;
    public static final int dp_197 = 0x7f07017f;
    public static final int dp_197_5 = 0x7f070180;
    public static final int dp_198 = 0x7f070181;
    public static final int dp_198_5 = 0x7f070182;
    public static final int dp_199 = 0x7f070183;
    public static final int dp_199_5 = 0x7f070184;
    public static final int dp_19_5 = 0x7f070170;
    /**
     * Listing order and id order split here too. dp_1 is 0x7f0700a7, dp_1_5 is 0x7f0700a8 and
     * dp_10 is 0x7f0700a9. In id order, dp_1_5 therefore sits directly between dp_1 and dp_10,
     * although it is listed down among the dp_19 entries.
     */
    public static final int dp_1_5 = 0x7f0700a8;
    public static final int dp_2 = 0x7f070185;
    public static final int dp_20 = 0x7f070187;
    public static final int dp_200 = 0x7f070189;
    public static final int dp_200_5 = 0x7f07018a;
    public static final int dp_201 = 0x7f07018b;
    public static final int dp_201_5 = 0x7f07018c;
    public static final int dp_202 = 0x7f07018d;
    public static final int dp_202_5 = 0x7f07018e;
    public static final int dp_203 = 0x7f07018f;
    public static final int dp_203_5 = 0x7f070190;
    public static final int dp_204 = 0x7f070191;
    public static final int dp_204_5 = 0x7f070192;
    public static final int dp_205 = 0x7f070193;
    public static final int dp_205_5 = 0x7f070194;
    public static final int dp_206 = 0x7f070195;
    public static final int dp_206_5 = 0x7f070196;
    public static final int dp_207 = 0x7f070197;
    public static final int dp_207_5 = 0x7f070198;
    public static final int dp_208 = 0x7f070199;
    public static final int dp_208_5 = 0x7f07019a;
    public static final int dp_209 = 0x7f07019b;
    public static final int dp_209_5 = 0x7f07019c;
    public static final int dp_20_5 = 0x7f070188;
    public static final int dp_21 = 0x7f07019d;
    public static final int dp_210 = 0x7f07019f;
    public static final int dp_210_5 = 0x7f0701a0;
    public static final int dp_211 = 0x7f0701a1;
    public static final int dp_211_5 = 0x7f0701a2;
    public static final int dp_212 = 0x7f0701a3;
    public static final int dp_212_5 = 0x7f0701a4;
    public static final int dp_213 = 0x7f0701a5;
    public static final int dp_213_5 = 0x7f0701a6;
    public static final int dp_214 = 0x7f0701a7;
    public static final int dp_214_5 = 0x7f0701a8;
    public static final int dp_215 = 0x7f0701a9;
    public static final int dp_215_5 = 0x7f0701aa;
    public static final int dp_216 = 0x7f0701ab;
    public static final int dp_216_5 = 0x7f0701ac;
    public static final int dp_217 = 0x7f0701ad;
    public static final int dp_217_5 = 0x7f0701ae;
    public static final int dp_218 = 0x7f0701af;
    public static final int dp_218_5 = 0x7f0701b0;
    public static final int dp_219 = 0x7f0701b1;
    public static final int dp_219_5 = 0x7f0701b2;
    public static final int dp_21_5 = 0x7f07019e;
    public static final int dp_22 = 0x7f0701b3;
    public static final int dp_220 = 0x7f0701b5;
    public static final int dp_220_5 = 0x7f0701b6;
    public static final int dp_221 = 0x7f0701b7;
    public static final int dp_221_5 = 0x7f0701b8;
    public static final int dp_222 = 0x7f0701b9;
    public static final int dp_222_5 = 0x7f0701ba;
    public static final int dp_223 = 0x7f0701bb;
    public static final int dp_223_5 = 0x7f0701bc;
    public static final int dp_224 = 0x7f0701bd;
    public static final int dp_224_5 = 0x7f0701be;
    public static final int dp_225 = 0x7f0701bf;
    public static final int dp_225_5 = 0x7f0701c0;
    public static final int dp_226 = 0x7f0701c1;
    public static final int dp_226_5 = 0x7f0701c2;
    public static final int dp_227 = 0x7f0701c3;
    public static final int dp_227_5 = 0x7f0701c4;
    public static final int dp_228 = 0x7f0701c5;
    public static final int dp_228_5 = 0x7f0701c6;
    public static final int dp_229 = 0x7f0701c7;
    public static final int dp_229_5 = 0x7f0701c8;
    public static final int dp_22_5 = 0x7f0701b4;
    public static final int dp_23 = 0x7f0701c9;
    public static final int dp_230 = 0x7f0701cb;
    public static final int dp_230_5 = 0x7f0701cc;
    public static final int dp_231 = 0x7f0701cd;
    public static final int dp_231_5 = 0x7f0701ce;
    public static final int dp_232 = 0x7f0701cf;
    public static final int dp_232_5 = 0x7f0701d0;
    public static final int dp_233 = 0x7f0701d1;
    public static final int dp_233_5 = 0x7f0701d2;
    public static final int dp_234 = 0x7f0701d3;
    public static final int dp_234_5 = 0x7f0701d4;
    public static final int dp_235 = 0x7f0701d5;
    public static final int dp_235_5 = 0x7f0701d6;
    public static final int dp_236 = 0x7f0701d7;
    public static final int dp_236_5 = 0x7f0701d8;
    public static final int dp_237 = 0x7f0701d9;
    public static final int dp_237_5 = 0x7f0701da;
    public static final int dp_238 = 0x7f0701db;
    public static final int dp_238_5 = 0x7f0701dc;
    public static final int dp_239 = 0x7f0701dd;
    public static final int dp_239_5 = 0x7f0701de;
    public static final int dp_23_5 = 0x7f0701ca;
    public static final int dp_24 = 0x7f0701df;
    public static final int dp_240 = 0x7f0701e1;
    public static final int dp_240_5 = 0x7f0701e2;
    public static final int dp_241 = 0x7f0701e3;
    public static final int dp_241_5 = 0x7f0701e4;
    public static final int dp_242 = 0x7f0701e5;
    public static final int dp_242_5 = 0x7f0701e6;
    public static final int dp_243 = 0x7f0701e7;
    public static final int dp_243_5 = 0x7f0701e8;
    public static final int dp_244 = 0x7f0701e9;
    public static final int dp_244_5 = 0x7f0701ea;
    public static final int dp_245 = 0x7f0701eb;
    public static final int dp_245_5 = 0x7f0701ec;
    public static final int dp_246 = 0x7f0701ed;
    public static final int dp_246_5 = 0x7f0701ee;
    public static final int dp_247 = 0x7f0701ef;
    public static final int dp_247_5 = 0x7f0701f0;
    public static final int dp_248 = 0x7f0701f1;
    public static final int dp_248_5 = 0x7f0701f2;
    public static final int dp_249 = 0x7f0701f3;
    public static final int dp_249_5 = 0x7f0701f4;
    public static final int dp_24_5 = 0x7f0701e0;
    public static final int dp_25 = 0x7f0701f5;
    public static final int dp_250 = 0x7f0701f7;
    public static final int dp_250_5 = 0x7f0701f8;
    public static final int dp_251 = 0x7f0701f9;
    public static final int dp_251_5 = 0x7f0701fa;
    public static final int dp_252 = 0x7f0701fb;
    public static final int dp_252_5 = 0x7f0701fc;
    public static final int dp_253 = 0x7f0701fd;
    public static final int dp_253_5 = 0x7f0701fe;
    public static final int dp_254 = 0x7f0701ff;
    public static final int dp_254_5 = 0x7f070200;
    public static final int dp_255 = 0x7f070201;
    public static final int dp_255_5 = 0x7f070202;
    public static final int dp_256 = 0x7f070203;
    public static final int dp_256_5 = 0x7f070204;
    public static final int dp_257 = 0x7f070205;
    public static final int dp_257_5 = 0x7f070206;
    public static final int dp_258 = 0x7f070207;
    public static final int dp_258_5 = 0x7f070208;
    public static final int dp_259 = 0x7f070209;
    public static final int dp_259_5 = 0x7f07020a;
    public static final int dp_25_5 = 0x7f0701f6;
    public static final int dp_26 = 0x7f07020b;
    public static final int dp_260 = 0x7f07020d;
    public static final int dp_260_5 = 0x7f07020e;
    public static final int dp_261 = 0x7f07020f;
    public static final int dp_261_5 = 0x7f070210;
    public static final int dp_262 = 0x7f070211;
    public static final int dp_262_5 = 0x7f070212;
    public static final int dp_263 = 0x7f070213;
    public static final int dp_263_5 = 0x7f070214;
    public static final int dp_264 = 0x7f070215;
    public static final int dp_264_5 = 0x7f070216;
    public static final int dp_265 = 0x7f070217;
    public static final int dp_265_5 = 0x7f070218;
    public static final int dp_266 = 0x7f070219;
    public static final int dp_266_5 = 0x7f07021a;
    public static final int dp_267 = 0x7f07021b;
    public static final int dp_267_5 = 0x7f07021c;
    public static final int dp_268 = 0x7f07021d;
    public static final int dp_268_5 = 0x7f07021e;
    public static final int dp_269 = 0x7f07021f;
    public static final int dp_269_5 = 0x7f070220;
    public static final int dp_26_5 = 0x7f07020c;
    public static final int dp_27 = 0x7f070221;
    public static final int dp_270 = 0x7f070223;
    public static final int dp_270_5 = 0x7f070224;
    public static final int dp_271 = 0x7f070225;
    public static final int dp_271_5 = 0x7f070226;
    public static final int dp_272 = 0x7f070227;
    public static final int dp_272_5 = 0x7f070228;
    public static final int dp_273 = 0x7f070229;
    public static final int dp_273_5 = 0x7f07022a;
    public static final int dp_274 = 0x7f07022b;
    public static final int dp_274_5 = 0x7f07022c;
    public static final int dp_275 = 0x7f07022d;
    public static final int dp_275_5 = 0x7f07022e;
    public static final int dp_276 = 0x7f07022f;
    public static final int dp_276_5 = 0x7f070230;
    public static final int dp_277 = 0x7f070231;
    public static final int dp_277_5 = 0x7f070232;
    public static final int dp_278 = 0x7f070233;
    public static final int dp_278_5 = 0x7f070234;
    public static final int dp_279 = 0x7f070235;
    public static final int dp_279_5 = 0x7f070236;
    public static final int dp_27_5 = 0x7f070222;
    public static final int dp_28 = 0x7f070237;
    public static final int dp_280 = 0x7f070239;
    public static final int dp_280_5 = 0x7f07023a;
    public static final int dp_281 = 0x7f07023b;
    public static final int dp_281_5 = 0x7f07023c;
    public static final int dp_282 = 0x7f07023d;
    public static final int dp_282_5 = 0x7f07023e;
    public static final int dp_283 = 0x7f07023f;
    public static final int dp_283_5 = 0x7f070240;
    public static final int dp_284 = 0x7f070241;
    public static final int dp_284_5 = 0x7f070242;
    public static final int dp_285 = 0x7f070243;
    public static final int dp_285_5 = 0x7f070244;
    public static final int dp_286 = 0x7f070245;
    public static final int dp_286_5 = 0x7f070246;
    public static final int dp_287 = 0x7f070247;
    public static final int dp_287_5 = 0x7f070248;
    public static final int dp_288 = 0x7f070249;
    public static final int dp_288_5 = 0x7f07024a;
    public static final int dp_289 = 0x7f07024b;
    public static final int dp_289_5 = 0x7f07024c;
    public static final int dp_28_5 = 0x7f070238;
    public static final int dp_29 = 0x7f07024d;
    public static final int dp_290 = 0x7f07024f;
    public static final int dp_290_5 = 0x7f070250;
    public static final int dp_291 = 0x7f070251;
    public static final int dp_291_5 = 0x7f070252;
    public static final int dp_292 = 0x7f070253;
    public static final int dp_292_5 = 0x7f070254;
    public static final int dp_293 = 0x7f070255;
    public static final int dp_293_5 = 0x7f070256;
    public static final int dp_294 = 0x7f070257;
    public static final int dp_294_5 = 0x7f070258;
    public static final int dp_295 = 0x7f070259;
    public static final int dp_295_5 = 0x7f07025a;
    public static final int dp_296 = 0x7f07025b;
    public static final int dp_296_5 = 0x7f07025c;
    public static final int dp_297 = 0x7f07025d;
    public static final int dp_297_5 = 0x7f07025e;
    public static final int dp_298 = 0x7f07025f;
    public static final int dp_298_5 = 0x7f070260;
    public static final int dp_299 = 0x7f070261;
    public static final int dp_299_5 = 0x7f070262;
    public static final int dp_29_5 = 0x7f07024e;
    /**
     * dp_2 at 0x7f070185 and dp_2_5 at 0x7f070186 are separated from dp_1_5 (0x7f0700a8) by 220
     * ids: 0x185 - 0xa8 - 1 = 220. Those are the 20 entries dp_10 to dp_19_5 plus the 200 entries
     * dp_100 to dp_199_5.
     */
    public static final int dp_2_5 = 0x7f070186;
    public static final int dp_3 = 0x7f070263;
    public static final int dp_30 = 0x7f070265;
    public static final int dp_300 = 0x7f070267;
    public static final int dp_300_5 = 0x7f070268;
    public static final int dp_301 = 0x7f070269;
    public static final int dp_301_5 = 0x7f07026a;
    public static final int dp_302 = 0x7f07026b;
    public static final int dp_302_5 = 0x7f07026c;
    public static final int dp_303 = 0x7f07026d;
    public static final int dp_303_5 = 0x7f07026e;
    public static final int dp_304 = 0x7f07026f;
    public static final int dp_304_5 = 0x7f070270;
    public static final int dp_305 = 0x7f070271;
    public static final int dp_305_5 = 0x7f070272;
    public static final int dp_306 = 0x7f070273;
    public static final int dp_306_5 = 0x7f070274;
    public static final int dp_307 = 0x7f070275;
    public static final int dp_307_5 = 0x7f070276;
    public static final int dp_308 = 0x7f070277;
    public static final int dp_308_5 = 0x7f070278;
    public static final int dp_309 = 0x7f070279;
    public static final int dp_309_5 = 0x7f07027a;
    public static final int dp_30_5 = 0x7f070266;
    public static final int dp_31 = 0x7f07027b;
    public static final int dp_310 = 0x7f07027d;
    public static final int dp_310_5 = 0x7f07027e;
    public static final int dp_311 = 0x7f07027f;
    public static final int dp_311_5 = 0x7f070280;
    public static final int dp_312 = 0x7f070281;
    public static final int dp_312_5 = 0x7f070282;
    public static final int dp_313 = 0x7f070283;
    public static final int dp_313_5 = 0x7f070284;
    public static final int dp_314 = 0x7f070285;
    public static final int dp_314_5 = 0x7f070286;
    public static final int dp_315 = 0x7f070287;
    public static final int dp_315_5 = 0x7f070288;
    public static final int dp_316 = 0x7f070289;
    public static final int dp_316_5 = 0x7f07028a;
    public static final int dp_317 = 0x7f07028b;
    public static final int dp_317_5 = 0x7f07028c;
    public static final int dp_318 = 0x7f07028d;
    public static final int dp_318_5 = 0x7f07028e;
    public static final int dp_319 = 0x7f07028f;
    public static final int dp_319_5 = 0x7f070290;
    public static final int dp_31_5 = 0x7f07027c;
    public static final int dp_32 = 0x7f070291;
    public static final int dp_320 = 0x7f070293;
    public static final int dp_320_5 = 0x7f070294;
    public static final int dp_321 = 0x7f070295;
    public static final int dp_321_5 = 0x7f070296;
    public static final int dp_322 = 0x7f070297;
    public static final int dp_322_5 = 0x7f070298;
    public static final int dp_323 = 0x7f070299;
    public static final int dp_323_5 = 0x7f07029a;
    public static final int dp_324 = 0x7f07029b;
    public static final int dp_324_5 = 0x7f07029c;
    public static final int dp_325 = 0x7f07029d;
    public static final int dp_325_5 = 0x7f07029e;
    public static final int dp_326 = 0x7f07029f;
    public static final int dp_326_5 = 0x7f0702a0;
    public static final int dp_327 = 0x7f0702a1;
    public static final int dp_327_5 = 0x7f0702a2;
    public static final int dp_328 = 0x7f0702a3;
    public static final int dp_328_5 = 0x7f0702a4;
    public static final int dp_329 = 0x7f0702a5;
    public static final int dp_329_5 = 0x7f0702a6;
    public static final int dp_32_5 = 0x7f070292;
    public static final int dp_33 = 0x7f0702a7;
    public static final int dp_330 = 0x7f0702a9;
    public static final int dp_330_5 = 0x7f0702aa;
    public static final int dp_331 = 0x7f0702ab;
    public static final int dp_331_5 = 0x7f0702ac;
    public static final int dp_332 = 0x7f0702ad;
    public static final int dp_332_5 = 0x7f0702ae;
    public static final int dp_333 = 0x7f0702af;
    public static final int dp_333_5 = 0x7f0702b0;
    public static final int dp_334 = 0x7f0702b1;
    public static final int dp_334_5 = 0x7f0702b2;
    public static final int dp_335 = 0x7f0702b3;
    public static final int dp_335_5 = 0x7f0702b4;
    public static final int dp_336 = 0x7f0702b5;
    public static final int dp_336_5 = 0x7f0702b6;
    public static final int dp_337 = 0x7f0702b7;
    public static final int dp_337_5 = 0x7f0702b8;
    public static final int dp_338 = 0x7f0702b9;
    public static final int dp_338_5 = 0x7f0702ba;
    public static final int dp_339 = 0x7f0702bb;
    public static final int dp_339_5 = 0x7f0702bc;
    public static final int dp_33_5 = 0x7f0702a8;
    public static final int dp_34 = 0x7f0702bd;
    public static final int dp_340 = 0x7f0702bf;
    public static final int dp_340_5 = 0x7f0702c0;
    public static final int dp_341 = 0x7f0702c1;
    public static final int dp_341_5 = 0x7f0702c2;
    public static final int dp_342 = 0x7f0702c3;
    public static final int dp_342_5 = 0x7f0702c4;
    public static final int dp_343 = 0x7f0702c5;
    public static final int dp_343_5 = 0x7f0702c6;
    public static final int dp_344 = 0x7f0702c7;
    public static final int dp_344_5 = 0x7f0702c8;
    public static final int dp_345 = 0x7f0702c9;
    public static final int dp_345_5 = 0x7f0702ca;
    public static final int dp_346 = 0x7f0702cb;
    public static final int dp_346_5 = 0x7f0702cc;
    public static final int dp_347 = 0x7f0702cd;
    public static final int dp_347_5 = 0x7f0702ce;
    public static final int dp_348 = 0x7f0702cf;
    public static final int dp_348_5 = 0x7f0702d0;
    public static final int dp_349 = 0x7f0702d1;
    public static final int dp_349_5 = 0x7f0702d2;
    public static final int dp_34_5 = 0x7f0702be;
    public static final int dp_35 = 0x7f0702d3;
    public static final int dp_350 = 0x7f0702d5;
    public static final int dp_350_5 = 0x7f0702d6;
    public static final int dp_351 = 0x7f0702d7;
    public static final int dp_351_5 = 0x7f0702d8;
    public static final int dp_352 = 0x7f0702d9;
    public static final int dp_352_5 = 0x7f0702da;
    public static final int dp_353 = 0x7f0702db;
    public static final int dp_353_5 = 0x7f0702dc;
    public static final int dp_354 = 0x7f0702dd;
    public static final int dp_354_5 = 0x7f0702de;
    public static final int dp_355 = 0x7f0702df;
    public static final int dp_355_5 = 0x7f0702e0;
    public static final int dp_356 = 0x7f0702e1;
    public static final int dp_356_5 = 0x7f0702e2;
    public static final int dp_357 = 0x7f0702e3;
    public static final int dp_357_5 = 0x7f0702e4;
    public static final int dp_358 = 0x7f0702e5;
    public static final int dp_358_5 = 0x7f0702e6;
    public static final int dp_359 = 0x7f0702e7;
    public static final int dp_359_5 = 0x7f0702e8;
    public static final int dp_35_5 = 0x7f0702d4;
    public static final int dp_36 = 0x7f0702e9;
    public static final int dp_360 = 0x7f0702eb;
    public static final int dp_360_5 = 0x7f0702ec;
    public static final int dp_361 = 0x7f0702ed;
    public static final int dp_361_5 = 0x7f0702ee;
    public static final int dp_362 = 0x7f0702ef;
    public static final int dp_362_5 = 0x7f0702f0;
    public static final int dp_363 = 0x7f0702f1;
    public static final int dp_363_5 = 0x7f0702f2;
    public static final int dp_364 = 0x7f0702f3;
    public static final int dp_364_5 = 0x7f0702f4;
    public static final int dp_365 = 0x7f0702f5;
    public static final int dp_365_5 = 0x7f0702f6;
    public static final int dp_366 = 0x7f0702f7;
    public static final int dp_366_5 = 0x7f0702f8;
    public static final int dp_367 = 0x7f0702f9;
    public static final int dp_367_5 = 0x7f0702fa;
    public static final int dp_368 = 0x7f0702fb;
    public static final int dp_368_5 = 0x7f0702fc;
    public static final int dp_369 = 0x7f0702fd;
    public static final int dp_369_5 = 0x7f0702fe;
    public static final int dp_36_5 = 0x7f0702ea;
    public static final int dp_37 = 0x7f0702ff;
    public static final int dp_370 = 0x7f070301;
    public static final int dp_370_5 = 0x7f070302;
    public static final int dp_371 = 0x7f070303;
    public static final int dp_371_5 = 0x7f070304;
    public static final int dp_372 = 0x7f070305;
    public static final int dp_372_5 = 0x7f070306;
    public static final int dp_373 = 0x7f070307;
    public static final int dp_373_5 = 0x7f070308;
    public static final int dp_374 = 0x7f070309;
    public static final int dp_374_5 = 0x7f07030a;
    public static final int dp_375 = 0x7f07030b;
    public static final int dp_375_5 = 0x7f07030c;
    public static final int dp_376 = 0x7f07030d;
    public static final int dp_376_5 = 0x7f07030e;
    public static final int dp_377 = 0x7f07030f;
    public static final int dp_377_5 = 0x7f070310;
    public static final int dp_378 = 0x7f070311;
    public static final int dp_378_5 = 0x7f070312;
    public static final int dp_379 = 0x7f070313;
    public static final int dp_379_5 = 0x7f070314;
    public static final int dp_37_5 = 0x7f070300;
    public static final int dp_38 = 0x7f070315;
    public static final int dp_380 = 0x7f070317;
    public static final int dp_380_5 = 0x7f070318;
    public static final int dp_381 = 0x7f070319;
    public static final int dp_381_5 = 0x7f07031a;
    public static final int dp_382 = 0x7f07031b;
    public static final int dp_382_5 = 0x7f07031c;
    public static final int dp_383 = 0x7f07031d;
    public static final int dp_383_5 = 0x7f07031e;
    public static final int dp_384 = 0x7f07031f;
    public static final int dp_384_5 = 0x7f070320;
    public static final int dp_385 = 0x7f070321;
    public static final int dp_385_5 = 0x7f070322;
    public static final int dp_386 = 0x7f070323;
    public static final int dp_386_5 = 0x7f070324;
    public static final int dp_387 = 0x7f070325;
    public static final int dp_387_5 = 0x7f070326;
    public static final int dp_388 = 0x7f070327;
    public static final int dp_388_5 = 0x7f070328;
    public static final int dp_389 = 0x7f070329;
    public static final int dp_389_5 = 0x7f07032a;
    public static final int dp_38_5 = 0x7f070316;
    public static final int dp_39 = 0x7f07032b;
    public static final int dp_390 = 0x7f07032d;
    public static final int dp_390_5 = 0x7f07032e;
    public static final int dp_391 = 0x7f07032f;
    public static final int dp_391_5 = 0x7f070330;
    public static final int dp_392 = 0x7f070331;
    public static final int dp_392_5 = 0x7f070332;
    public static final int dp_393 = 0x7f070333;
    public static final int dp_393_5 = 0x7f070334;
    public static final int dp_394 = 0x7f070335;
    public static final int dp_394_5 = 0x7f070336;
    public static final int dp_395 = 0x7f070337;
    public static final int dp_395_5 = 0x7f070338;
    public static final int dp_396 = 0x7f070339;
    public static final int dp_396_5 = 0x7f07033a;
    public static final int dp_397 = 0x7f07033b;
    public static final int dp_397_5 = 0x7f07033c;
    public static final int dp_398 = 0x7f07033d;
    public static final int dp_398_5 = 0x7f07033e;
    public static final int dp_399 = 0x7f07033f;
    public static final int dp_399_5 = 0x7f070340;
    public static final int dp_39_5 = 0x7f07032c;
    public static final int dp_3_5 = 0x7f070264;
    public static final int dp_4 = 0x7f070341;
    public static final int dp_40 = 0x7f070343;
    public static final int dp_400 = 0x7f070345;
    public static final int dp_400_5 = 0x7f070346;
    public static final int dp_401 = 0x7f070347;
    public static final int dp_401_5 = 0x7f070348;
    public static final int dp_402 = 0x7f070349;
    public static final int dp_402_5 = 0x7f07034a;
    public static final int dp_403 = 0x7f07034b;
    public static final int dp_403_5 = 0x7f07034c;
    public static final int dp_404 = 0x7f07034d;
    public static final int dp_404_5 = 0x7f07034e;
    public static final int dp_405 = 0x7f07034f;
    public static final int dp_405_5 = 0x7f070350;
    public static final int dp_406 = 0x7f070351;
    public static final int dp_406_5 = 0x7f070352;
    public static final int dp_407 = 0x7f070353;
    public static final int dp_407_5 = 0x7f070354;
    public static final int dp_408 = 0x7f070355;
    public static final int dp_408_5 = 0x7f070356;
    public static final int dp_409 = 0x7f070357;
    public static final int dp_409_5 = 0x7f070358;
    public static final int dp_40_5 = 0x7f070344;
    public static final int dp_41 = 0x7f070359;
    public static final int dp_410 = 0x7f07035b;
    public static final int dp_410_5 = 0x7f07035c;
    public static final int dp_411 = 0x7f07035d;
    public static final int dp_411_5 = 0x7f07035e;
    public static final int dp_412 = 0x7f07035f;
    public static final int dp_412_5 = 0x7f070360;
    public static final int dp_413 = 0x7f070361;
    public static final int dp_413_5 = 0x7f070362;
    public static final int dp_414 = 0x7f070363;
    public static final int dp_414_5 = 0x7f070364;
    public static final int dp_415 = 0x7f070365;
    public static final int dp_415_5 = 0x7f070366;
    public static final int dp_416 = 0x7f070367;
    public static final int dp_416_5 = 0x7f070368;
    public static final int dp_417 = 0x7f070369;
    public static final int dp_417_5 = 0x7f07036a;
    public static final int dp_418 = 0x7f07036b;
    public static final int dp_418_5 = 0x7f07036c;
    public static final int dp_419 = 0x7f07036d;
    public static final int dp_419_5 = 0x7f07036e;
    public static final int dp_41_5 = 0x7f07035a;
    public static final int dp_42 = 0x7f07036f;
    public static final int dp_420 = 0x7f070371;
    public static final int dp_420_5 = 0x7f070372;
    public static final int dp_421 = 0x7f070373;
    public static final int dp_421_5 = 0x7f070374;
    public static final int dp_422 = 0x7f070375;
    public static final int dp_422_5 = 0x7f070376;
    public static final int dp_423 = 0x7f070377;
    public static final int dp_423_5 = 0x7f070378;
    public static final int dp_424 = 0x7f070379;
    public static final int dp_424_5 = 0x7f07037a;
    public static final int dp_425 = 0x7f07037b;
    public static final int dp_425_5 = 0x7f07037c;
    public static final int dp_426 = 0x7f07037d;
    public static final int dp_426_5 = 0x7f07037e;
    public static final int dp_427 = 0x7f07037f;
    public static final int dp_427_5 = 0x7f070380;
    public static final int dp_428 = 0x7f070381;
    public static final int dp_428_5 = 0x7f070382;
    public static final int dp_429 = 0x7f070383;
    public static final int dp_429_5 = 0x7f070384;
    public static final int dp_42_5 = 0x7f070370;
    public static final int dp_43 = 0x7f070385;
    public static final int dp_430 = 0x7f070387;
    public static final int dp_430_5 = 0x7f070388;
    public static final int dp_431 = 0x7f070389;
    public static final int dp_431_5 = 0x7f07038a;
    public static final int dp_432 = 0x7f07038b;
    public static final int dp_432_5 = 0x7f07038c;
    public static final int dp_433 = 0x7f07038d;
    public static final int dp_433_5 = 0x7f07038e;
    public static final int dp_434 = 0x7f07038f;
    public static final int dp_434_5 = 0x7f070390;
    public static final int dp_435 = 0x7f070391;
    public static final int dp_435_5 = 0x7f070392;
    public static final int dp_436 = 0x7f070393;
    public static final int dp_436_5 = 0x7f070394;
    public static final int dp_437 = 0x7f070395;
    public static final int dp_437_5 = 0x7f070396;
    public static final int dp_438 = 0x7f070397;
    public static final int dp_438_5 = 0x7f070398;
    public static final int dp_439 = 0x7f070399;
    public static final int dp_439_5 = 0x7f07039a;
    public static final int dp_43_5 = 0x7f070386;
    public static final int dp_44 = 0x7f07039b;
    public static final int dp_440 = 0x7f07039d;
    public static final int dp_440_5 = 0x7f07039e;
    public static final int dp_441 = 0x7f07039f;
    public static final int dp_441_5 = 0x7f0703a0;
    public static final int dp_442 = 0x7f0703a1;
    public static final int dp_442_5 = 0x7f0703a2;
    public static final int dp_443 = 0x7f0703a3;
    public static final int dp_443_5 = 0x7f0703a4;
    public static final int dp_444 = 0x7f0703a5;
    public static final int dp_444_5 = 0x7f0703a6;
    public static final int dp_445 = 0x7f0703a7;
    public static final int dp_445_5 = 0x7f0703a8;
    public static final int dp_446 = 0x7f0703a9;
    public static final int dp_446_5 = 0x7f0703aa;
    public static final int dp_447 = 0x7f0703ab;
    public static final int dp_447_5 = 0x7f0703ac;
    public static final int dp_448 = 0x7f0703ad;
    public static final int dp_448_5 = 0x7f0703ae;
    public static final int dp_449 = 0x7f0703af;
    public static final int dp_449_5 = 0x7f0703b0;
    public static final int dp_44_5 = 0x7f07039c;
    public static final int dp_45 = 0x7f0703b1;
    public static final int dp_450 = 0x7f0703b3;
    public static final int dp_450_5 = 0x7f0703b4;
    public static final int dp_451 = 0x7f0703b5;
    public static final int dp_451_5 = 0x7f0703b6;
    public static final int dp_452 = 0x7f0703b7;
    public static final int dp_452_5 = 0x7f0703b8;
    public static final int dp_453 = 0x7f0703b9;
    public static final int dp_453_5 = 0x7f0703ba;
    public static final int dp_454 = 0x7f0703bb;
    public static final int dp_454_5 = 0x7f0703bc;
    public static final int dp_455 = 0x7f0703bd;
    public static final int dp_455_5 = 0x7f0703be;
    public static final int dp_456 = 0x7f0703bf;
    public static final int dp_456_5 = 0x7f0703c0;
    public static final int dp_457 = 0x7f0703c1;
    public static final int dp_457_5 = 0x7f0703c2;
    public static final int dp_458 = 0x7f0703c3;
    public static final int dp_458_5 = 0x7f0703c4;
    public static final int dp_459 = 0x7f0703c5;
    public static final int dp_459_5 = 0x7f0703c6;
    public static final int dp_45_5 = 0x7f0703b2;
    public static final int dp_46 = 0x7f0703c7;
    public static final int dp_460 = 0x7f0703c9;
    public static final int dp_460_5 = 0x7f0703ca;
    public static final int dp_461 = 0x7f0703cb;
    public static final int dp_461_5 = 0x7f0703cc;
    public static final int dp_462 = 0x7f0703cd;
    public static final int dp_462_5 = 0x7f0703ce;
    public static final int dp_463 = 0x7f0703cf;
    public static final int dp_463_5 = 0x7f0703d0;
    public static final int dp_464 = 0x7f0703d1;
    public static final int dp_464_5 = 0x7f0703d2;
    public static final int dp_465 = 0x7f0703d3;
    public static final int dp_465_5 = 0x7f0703d4;
    public static final int dp_466 = 0x7f0703d5;
    public static final int dp_466_5 = 0x7f0703d6;
    public static final int dp_467 = 0x7f0703d7;
    public static final int dp_467_5 = 0x7f0703d8;
    public static final int dp_468 = 0x7f0703d9;
    public static final int dp_468_5 = 0x7f0703da;
    public static final int dp_469 = 0x7f0703db;
    public static final int dp_469_5 = 0x7f0703dc;
    public static final int dp_46_5 = 0x7f0703c8;
    public static final int dp_47 = 0x7f0703dd;
    public static final int dp_470 = 0x7f0703df;
    public static final int dp_470_5 = 0x7f0703e0;
    public static final int dp_471 = 0x7f0703e1;
    public static final int dp_471_5 = 0x7f0703e2;
    public static final int dp_472 = 0x7f0703e3;
    public static final int dp_472_5 = 0x7f0703e4;
    public static final int dp_473 = 0x7f0703e5;
    public static final int dp_473_5 = 0x7f0703e6;
    public static final int dp_474 = 0x7f0703e7;
    public static final int dp_474_5 = 0x7f0703e8;
    public static final int dp_475 = 0x7f0703e9;
    public static final int dp_475_5 = 0x7f0703ea;
    public static final int dp_476 = 0x7f0703eb;
    public static final int dp_476_5 = 0x7f0703ec;
    public static final int dp_477 = 0x7f0703ed;
    public static final int dp_477_5 = 0x7f0703ee;
    public static final int dp_478 = 0x7f0703ef;
    public static final int dp_478_5 = 0x7f0703f0;
    public static final int dp_479 = 0x7f0703f1;
    public static final int dp_479_5 = 0x7f0703f2;
    public static final int dp_47_5 = 0x7f0703de;
    public static final int dp_48 = 0x7f0703f3;
    public static final int dp_480 = 0x7f0703f5;
    public static final int dp_480_5 = 0x7f0703f6;
    public static final int dp_481 = 0x7f0703f7;
    public static final int dp_481_5 = 0x7f0703f8;
    public static final int dp_482 = 0x7f0703f9;
    public static final int dp_482_5 = 0x7f0703fa;
    public static final int dp_483 = 0x7f0703fb;
    public static final int dp_483_5 = 0x7f0703fc;
    public static final int dp_484 = 0x7f0703fd;
    public static final int dp_484_5 = 0x7f0703fe;
    public static final int dp_485 = 0x7f0703ff;
    public static final int dp_485_5 = 0x7f070400;
    public static final int dp_486 = 0x7f070401;
    public static final int dp_486_5 = 0x7f070402;
    public static final int dp_487 = 0x7f070403;
    public static final int dp_487_5 = 0x7f070404;
    public static final int dp_488 = 0x7f070405;
    public static final int dp_488_5 = 0x7f070406;
    public static final int dp_489 = 0x7f070407;
    public static final int dp_489_5 = 0x7f070408;
    public static final int dp_48_5 = 0x7f0703f4;
    public static final int dp_49 = 0x7f070409;
    public static final int dp_490 = 0x7f07040b;
    public static final int dp_490_5 = 0x7f07040c;
    public static final int dp_491 = 0x7f07040d;
    public static final int dp_491_5 = 0x7f07040e;
    public static final int dp_492 = 0x7f07040f;
    public static final int dp_492_5 = 0x7f070410;
    public static final int dp_493 = 0x7f070411;
    public static final int dp_493_5 = 0x7f070412;
    public static final int dp_494 = 0x7f070413;
    public static final int dp_494_5 = 0x7f070414;
    public static final int dp_495 = 0x7f070415;
    public static final int dp_495_5 = 0x7f070416;
    public static final int dp_496 = 0x7f070417;
    public static final int dp_496_5 = 0x7f070418;
    public static final int dp_497 = 0x7f070419;
    public static final int dp_497_5 = 0x7f07041a;
    public static final int dp_498 = 0x7f07041b;
    public static final int dp_498_5 = 0x7f07041c;
    public static final int dp_499 = 0x7f07041d;
    public static final int dp_499_5 = 0x7f07041e;
    public static final int dp_49_5 = 0x7f07040a;
    public static final int dp_4_5 = 0x7f070342;
    /**
     * dp_5 is 0x7f07041f, right after dp_499_5 at 0x7f07041e. Every entry whose number starts with
     * 1 to 4 therefore has a smaller id than dp_5, even where that number is larger.
     */
    public static final int dp_5 = 0x7f07041f;
    public static final int dp_50 = 0x7f070421;
    public static final int dp_50_5 = 0x7f070422;
    public static final int dp_51 = 0x7f070423;
    public static final int dp_51_5 = 0x7f070424;
    public static final int dp_52 = 0x7f070425;
    public static final int dp_52_5 = 0x7f070426;
    public static final int dp_53 = 0x7f070427;
    public static final int dp_53_5 = 0x7f070428;
    public static final int dp_54 = 0x7f070429;
    public static final int dp_54_5 = 0x7f07042a;
    public static final int dp_55 = 0x7f07042b;
    public static final int dp_55_5 = 0x7f07042c;
    public static final int dp_56 = 0x7f07042d;
    public static final int dp_56_5 = 0x7f07042e;
    public static final int dp_57 = 0x7f07042f;
    public static final int dp_57_5 = 0x7f070430;
    public static final int dp_58 = 0x7f070431;
    public static final int dp_58_5 = 0x7f070432;
    public static final int dp_59 = 0x7f070433;
    public static final int dp_59_5 = 0x7f070434;
    public static final int dp_5_5 = 0x7f070420;
    public static final int dp_6 = 0x7f070435;
    public static final int dp_60 = 0x7f070437;
    public static final int dp_60_5 = 0x7f070438;
    public static final int dp_61 = 0x7f070439;
    public static final int dp_61_5 = 0x7f07043a;
    public static final int dp_62 = 0x7f07043b;
    public static final int dp_62_5 = 0x7f07043c;
    public static final int dp_63 = 0x7f07043d;
    public static final int dp_63_5 = 0x7f07043e;
    public static final int dp_64 = 0x7f07043f;
    public static final int dp_64_5 = 0x7f070440;
    public static final int dp_65 = 0x7f070441;
    public static final int dp_65_5 = 0x7f070442;
    public static final int dp_66 = 0x7f070443;
    public static final int dp_66_5 = 0x7f070444;
    public static final int dp_67 = 0x7f070445;
    public static final int dp_67_5 = 0x7f070446;
    public static final int dp_68 = 0x7f070447;
    public static final int dp_68_5 = 0x7f070448;
    public static final int dp_69 = 0x7f070449;
    public static final int dp_69_5 = 0x7f07044a;
    public static final int dp_6_5 = 0x7f070436;
    public static final int dp_7 = 0x7f07044b;
    public static final int dp_70 = 0x7f07044d;
    public static final int dp_70_5 = 0x7f07044e;
    public static final int dp_71 = 0x7f07044f;
    public static final int dp_71_5 = 0x7f070450;
    public static final int dp_72 = 0x7f070451;
    public static final int dp_72_5 = 0x7f070452;
    public static final int dp_73 = 0x7f070453;
    public static final int dp_73_5 = 0x7f070454;
    public static final int dp_74 = 0x7f070455;
    public static final int dp_74_5 = 0x7f070456;
    public static final int dp_75 = 0x7f070457;
    public static final int dp_75_5 = 0x7f070458;
    public static final int dp_76 = 0x7f070459;
    public static final int dp_76_5 = 0x7f07045a;
    public static final int dp_77 = 0x7f07045b;
    public static final int dp_77_5 = 0x7f07045c;
    public static final int dp_78 = 0x7f07045d;
    public static final int dp_78_5 = 0x7f07045e;
    public static final int dp_79 = 0x7f07045f;
    public static final int dp_79_5 = 0x7f070460;
    public static final int dp_7_5 = 0x7f07044c;
    public static final int dp_8 = 0x7f070461;
    public static final int dp_80 = 0x7f070463;
    public static final int dp_80_5 = 0x7f070464;
    public static final int dp_81 = 0x7f070465;
    public static final int dp_81_5 = 0x7f070466;
    public static final int dp_82 = 0x7f070467;
    public static final int dp_82_5 = 0x7f070468;
    public static final int dp_83 = 0x7f070469;
    public static final int dp_83_5 = 0x7f07046a;
    public static final int dp_84 = 0x7f07046b;
    public static final int dp_84_5 = 0x7f07046c;
    public static final int dp_85 = 0x7f07046d;
    public static final int dp_85_5 = 0x7f07046e;
    public static final int dp_86 = 0x7f07046f;
    public static final int dp_86_5 = 0x7f070470;
    public static final int dp_87 = 0x7f070471;
    public static final int dp_87_5 = 0x7f070472;
    public static final int dp_88 = 0x7f070473;
    public static final int dp_88_5 = 0x7f070474;
    public static final int dp_89 = 0x7f070475;
    public static final int dp_89_5 = 0x7f070476;
    public static final int dp_8_5 = 0x7f070462;
    public static final int dp_9 = 0x7f070477;
    public static final int dp_90 = 0x7f070479;
    public static final int dp_90_5 = 0x7f07047a;
    public static final int dp_91 = 0x7f07047b;
    public static final int dp_91_5 = 0x7f07047c;
    public static final int dp_92 = 0x7f07047d;
    public static final int dp_92_5 = 0x7f07047e;
    public static final int dp_93 = 0x7f07047f;
    public static final int dp_93_5 = 0x7f070480;
    public static final int dp_94 = 0x7f070481;
    public static final int dp_94_5 = 0x7f070482;
    public static final int dp_95 = 0x7f070483;
    public static final int dp_95_5 = 0x7f070484;
    public static final int dp_96 = 0x7f070485;
    public static final int dp_96_5 = 0x7f070486;
    public static final int dp_97 = 0x7f070487;
    public static final int dp_97_5 = 0x7f070488;
    public static final int dp_98 = 0x7f070489;
    public static final int dp_98_5 = 0x7f07048a;
    public static final int dp_99 = 0x7f07048b;
    public static final int dp_99_5 = 0x7f07048c;
    /**
     * dp_9_5 is listed last, but its id 0x7f070478 is not the largest in the dp run; dp_99_5 at
     * 0x7f07048c closes it. A range test from dp_0 to dp_9_5 misses entries; the full run is
     * 0x7f0700a5 to 0x7f07048c inclusive.
     */
    public static final int dp_9_5 = 0x7f070478;
    /**
     * The four margin_width_ ids are consecutive, 0x7f070629 to 0x7f07062c, in listed order.
     */
    public static final int margin_width_a = 0x7f070629;
    public static final int margin_width_b = 0x7f07062a;
    public static final int margin_width_c = 0x7f07062b;
    public static final int margin_width_topic_item = 0x7f07062c;
    /**
     * From here to native_page_ad_item_vertical_margin the ids run without a gap, 0x7f070716 to
     * 0x7f07071b, one per field in listed order. Renaming any field in this class breaks Java
     * references at compile time. References by name from layout XML fail at build time, and
     * lookups by name through getIdentifier return 0 at run time.
     */
    public static final int my_level_viewpager_card1_marginBottom = 0x7f070716;
    public static final int my_level_viewpager_card1_marginTop = 0x7f070717;
    public static final int my_level_viewpager_hight = 0x7f070718;
    public static final int my_vip_avatar_hight = 0x7f070719;
    public static final int my_vip_avatar_width = 0x7f07071a;
    public static final int native_page_ad_item_vertical_margin = 0x7f07071b;
    /**
     * The sp_ entries take 100 consecutive ids, from 0x7f070732 (sp_0) to 0x7f070795, with no _5
     * variants. Unlike the dp run, their ids follow the listed string order: sp_0 is 0x732, sp_1
     * is 0x733, sp_10 is 0x734, and sp_2 comes only at 0x73e, after sp_19.
     */
    public static final int sp_0 = 0x7f070732;
    public static final int sp_1 = 0x7f070733;
    public static final int sp_10 = 0x7f070734;
    public static final int sp_11 = 0x7f070735;
    public static final int sp_12 = 0x7f070736;
    public static final int sp_13 = 0x7f070737;
    public static final int sp_14 = 0x7f070738;
    public static final int sp_15 = 0x7f070739;
    public static final int sp_16 = 0x7f07073a;
    public static final int sp_17 = 0x7f07073b;
    public static final int sp_18 = 0x7f07073c;
    public static final int sp_19 = 0x7f07073d;
    /**
     * sp_2 is 0x7f07073e, ten ids after sp_1 at 0x7f070733, because sp_10 through sp_19 sit
     * between them. Adding 1 to the id of sp_n does not give the id of the next number.
     */
    public static final int sp_2 = 0x7f07073e;
    public static final int sp_20 = 0x7f07073f;
    public static final int sp_21 = 0x7f070740;
    public static final int sp_22 = 0x7f070741;
    public static final int sp_23 = 0x7f070742;
    public static final int sp_24 = 0x7f070743;
    public static final int sp_25 = 0x7f070744;
    public static final int sp_26 = 0x7f070745;
    public static final int sp_27 = 0x7f070746;
    public static final int sp_28 = 0x7f070747;
    public static final int sp_29 = 0x7f070748;
    public static final int sp_3 = 0x7f070749;
    public static final int sp_30 = 0x7f07074a;
    public static final int sp_31 = 0x7f07074b;
    public static final int sp_32 = 0x7f07074c;
    public static final int sp_33 = 0x7f07074d;
    public static final int sp_34 = 0x7f07074e;
    public static final int sp_35 = 0x7f07074f;
    public static final int sp_36 = 0x7f070750;
    public static final int sp_37 = 0x7f070751;
    public static final int sp_38 = 0x7f070752;
    public static final int sp_39 = 0x7f070753;
    public static final int sp_4 = 0x7f070754;
    public static final int sp_40 = 0x7f070755;
    public static final int sp_41 = 0x7f070756;
    public static final int sp_42 = 0x7f070757;
    public static final int sp_43 = 0x7f070758;
    public static final int sp_44 = 0x7f070759;
    public static final int sp_45 = 0x7f07075a;
    public static final int sp_46 = 0x7f07075b;
    public static final int sp_47 = 0x7f07075c;
    public static final int sp_48 = 0x7f07075d;
    public static final int sp_49 = 0x7f07075e;
    public static final int sp_5 = 0x7f07075f;
    public static final int sp_50 = 0x7f070760;
    public static final int sp_51 = 0x7f070761;
    public static final int sp_52 = 0x7f070762;
    public static final int sp_53 = 0x7f070763;
    public static final int sp_54 = 0x7f070764;
    public static final int sp_55 = 0x7f070765;
    public static final int sp_56 = 0x7f070766;
    public static final int sp_57 = 0x7f070767;
    public static final int sp_58 = 0x7f070768;
    public static final int sp_59 = 0x7f070769;
    public static final int sp_6 = 0x7f07076a;
    public static final int sp_60 = 0x7f07076b;
    public static final int sp_61 = 0x7f07076c;
    public static final int sp_62 = 0x7f07076d;
    public static final int sp_63 = 0x7f07076e;
    public static final int sp_64 = 0x7f07076f;
    public static final int sp_65 = 0x7f070770;
    public static final int sp_66 = 0x7f070771;
    public static final int sp_67 = 0x7f070772;
    public static final int sp_68 = 0x7f070773;
    public static final int sp_69 = 0x7f070774;
    public static final int sp_7 = 0x7f070775;
    public static final int sp_70 = 0x7f070776;
    public static final int sp_71 = 0x7f070777;
    public static final int sp_72 = 0x7f070778;
    public static final int sp_73 = 0x7f070779;
    public static final int sp_74 = 0x7f07077a;
    public static final int sp_75 = 0x7f07077b;
    public static final int sp_76 = 0x7f07077c;
    public static final int sp_77 = 0x7f07077d;
    public static final int sp_78 = 0x7f07077e;
    public static final int sp_79 = 0x7f07077f;
    public static final int sp_8 = 0x7f070780;
    public static final int sp_80 = 0x7f070781;
    public static final int sp_81 = 0x7f070782;
    public static final int sp_82 = 0x7f070783;
    public static final int sp_83 = 0x7f070784;
    public static final int sp_84 = 0x7f070785;
    public static final int sp_85 = 0x7f070786;
    public static final int sp_86 = 0x7f070787;
    public static final int sp_87 = 0x7f070788;
    public static final int sp_88 = 0x7f070789;
    public static final int sp_89 = 0x7f07078a;
    public static final int sp_9 = 0x7f07078b;
    public static final int sp_90 = 0x7f07078c;
    public static final int sp_91 = 0x7f07078d;
    public static final int sp_92 = 0x7f07078e;
    public static final int sp_93 = 0x7f07078f;
    public static final int sp_94 = 0x7f070790;
    public static final int sp_95 = 0x7f070791;
    public static final int sp_96 = 0x7f070792;
    public static final int sp_97 = 0x7f070793;
    public static final int sp_98 = 0x7f070794;
    /**
     * sp_99 at 0x7f070795 is the last sp_ id, and text_size_0 follows at 0x7f070796, so the two
     * groups touch. A range test on sp ids must stop at 0x795 inclusive.
     */
    public static final int sp_99 = 0x7f070795;
    /**
     * The text_size_ entries run from 0x7f070796 to 0x7f0707b9. 0x7b9 - 0x796 = 35, so there are
     * 36 ids: 25 numbered ones (0 to 24) and 11 lettered ones (a to k). The numbered ids follow
     * string order, so text_size_10 (0x798) comes before text_size_2 (0x7a2).
     */
    public static final int text_size_0 = 0x7f070796;
    public static final int text_size_1 = 0x7f070797;
    public static final int text_size_10 = 0x7f070798;
    public static final int text_size_11 = 0x7f070799;
    public static final int text_size_12 = 0x7f07079a;
    public static final int text_size_13 = 0x7f07079b;
    public static final int text_size_14 = 0x7f07079c;
    public static final int text_size_15 = 0x7f07079d;
    public static final int text_size_16 = 0x7f07079e;
    public static final int text_size_17 = 0x7f07079f;
    public static final int text_size_18 = 0x7f0707a0;
    public static final int text_size_19 = 0x7f0707a1;
    public static final int text_size_2 = 0x7f0707a2;
    public static final int text_size_20 = 0x7f0707a3;
    public static final int text_size_21 = 0x7f0707a4;
    public static final int text_size_22 = 0x7f0707a5;
    public static final int text_size_23 = 0x7f0707a6;
    public static final int text_size_24 = 0x7f0707a7;
    public static final int text_size_3 = 0x7f0707a8;
    public static final int text_size_4 = 0x7f0707a9;
    public static final int text_size_5 = 0x7f0707aa;
    public static final int text_size_6 = 0x7f0707ab;
    public static final int text_size_7 = 0x7f0707ac;
    public static final int text_size_8 = 0x7f0707ad;
    /**
     * text_size_9 at 0x7f0707ae is the last numbered entry in id order. text_size_24 is
     * 0x7f0707a7, before text_size_3 at 0x7f0707a8.
     */
    public static final int text_size_9 = 0x7f0707ae;
    /**
     * The lettered entries continue straight after text_size_9 (0x7f0707ae), from text_size_a at
     * 0x7f0707af to text_size_k at 0x7f0707b9. How their sizes compare with the numbered ones is
     * set only by the resource values, not by these ids.
     */
    public static final int text_size_a = 0x7f0707af;
    public static final int text_size_b = 0x7f0707b0;
    public static final int text_size_c = 0x7f0707b1;
    public static final int text_size_d = 0x7f0707b2;
    public static final int text_size_e = 0x7f0707b3;
    public static final int text_size_f = 0x7f0707b4;
    public static final int text_size_g = 0x7f0707b5;
    public static final int text_size_h = 0x7f0707b6;
    public static final int text_size_i = 0x7f0707b7;
    public static final int text_size_j = 0x7f0707b8;
    public static final int text_size_k = 0x7f0707b9;
    /**
     * The three view_title_ ids are consecutive, 0x7f0707c3 to 0x7f0707c5, in listed order, and
     * all lie above text_size_k.
     */
    public static final int view_title_button_menu_width_height = 0x7f0707c3;
    public static final int view_title_height = 0x7f0707c4;
    public static final int view_title_padding_left_right = 0x7f0707c5;
}

public static final class drawable {

		private drawable() {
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

public static final class id {

		private id() {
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

public static final class layout {

		private layout() {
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

public static final class mipmap {

		private mipmap() {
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

public static final class plurals {

		private plurals() {
		}

		public static final int more_coins_text = 2131886082;
	}

public static final class string {

		private string() {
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

public static final class style {

		private style() {
		}

		public static final int Theme_FennelinVideo = 2132083319;

		public static final int dialog = 2132083892;

		public static final int item_selector_a = 2132083893;

		public static final int line_aplit = 2132083896;

		public static final int line_single = 2132083897;

		public static final int loading_dialog = 2132083898;

		public static final int titleBarStyle = 2132083906;
	}

public static final class styleable {

		private styleable() {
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
}
