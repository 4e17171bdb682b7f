package com.fennelin.common;

public final class R$plurals {

		private R$plurals() {
		}

		public static final int more_coins_text = 2131886082;
	}
