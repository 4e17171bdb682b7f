package com.fennelin.user;

/**
 * Dimension resource ID, written in hex unlike the other resource classes.
 */
public final class R$dimen {
	public static final int book_name_size = 0x7f070052;

	private R$dimen() {}
}
