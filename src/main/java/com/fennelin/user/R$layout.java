package com.fennelin.user;

/**
 * Layout resource IDs. The binding classes inflate act_video_history and
 * activity_collect_refresh_view through these.
 */
public final class R$layout {
	public static final int item_pay_history = 2131558500;
	public static final int item_collect = 2131558498;
	public static final int activity_collect_refresh_view = 2131558431;
	public static final int collect_empty_view = 2131558452;
	public static final int activity_refresh_view = 2131558441;
	public static final int act_video_history = 2131558428;
	public static final int history_list_foot_view = 2131558496;
	public static final int item_history = 2131558499;
	public static final int topic_empty = 2131558620;

	private R$layout() {}
}
