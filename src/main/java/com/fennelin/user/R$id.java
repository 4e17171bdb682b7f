package com.fennelin.user;

/**
 * View IDs used by the binding classes in this package. bind() passes them to findChildViewById,
 * and an ID absent from the inflated layout ends in a NullPointerException naming that resource.
 */
public final class R$id {
	public static final int item_root_view = 2131362159;
	public static final int h1 = 2131362124;
	public static final int title_bar = 2131362546;
	public static final int open_book_store = 2131362313;
	public static final int tv_empty = 2131362578;
	public static final int bt_refresh = 2131361923;
	/**
	 * recyclerView and smartRefreshLayout keep camel case because each field name must equal the
	 * ID name in the layout.
	 */
	public static final int recyclerView = 2131362353;
	public static final int wrap_content = 2131362644;
	public static final int xxx = 2131362646;
	public static final int root_container = 2131362379;
	public static final int content_view = 2131361977;
	public static final int text = 2131362521;
	public static final int add_book = 2131361885;
	public static final int ll_book_circle = 2131362192;
	public static final int pay_status = 2131362330;
	public static final int tv_book_circle = 2131362572;
	public static final int tv_num_delete_menu_collect = 2131362587;
	public static final int btn_menu_select_all = 2131361926;
	public static final int remove_menu_cancle = 2131362357;
	public static final int pay_order_number = 2131362328;
	public static final int fl_image = 2131362103;
	public static final int tv_time = 2131362598;
	public static final int header = 2131362126;
	public static final int footer = 2131362108;
	public static final int ll_empty = 2131362196;
	public static final int edit_vp = 2131362028;
	public static final int lv_history = 2131362213;
	public static final int btn_menu_delete = 2131361925;
	public static final int content = 2131361975;
	public static final int v_empty = 2131362616;
	public static final int edit_button = 2131362026;
	public static final int iv = 2131362162;
	public static final int smartRefreshLayout = 2131362449;
	public static final int niv_book = 2131362299;
	public static final int tilte_view = 2131362540;
	public static final int pay_phone_number = 2131362329;
	public static final int pay_time = 2131362331;
	public static final int tv_author = 2131362569;
	public static final int tv_name = 2131362585;
	public static final int tv_no_data = 2131362586;

	private R$id() {}
}
