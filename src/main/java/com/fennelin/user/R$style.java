package com.fennelin.user;

/**
 * Style resource IDs, applied to views or themes by their int value.
 */
public final class R$style {
	public static final int Theme_FennelinVideo = 2132083319;
	public static final int cancle_button_style = 2132083883;
	public static final int ok_button_style = 2132083901;

	private R$style() {}
}
