/*
 * Three shared two-argument bodies kept in static fields and picked by index: 0 draws the text
 * "Shop", 1 calls b4.b with s_2.C() and "Back", and any other index draws "Confirm purchase".
 */
package app.screens;

import c1.m0_2;

import ia.s_2;

import ki.q_2;

import app.store.b4;
import app.store.x8_2;

import xi.e_2;

public final class ScreenContent implements e_2 {
	public static final ScreenContent backButton;
	public static final ScreenContent confirmPurchase;
	public static final ScreenContent shopScreen;
	public final int index;

	static {
		ScreenContent screenContent = new ScreenContent(0);
		shopScreen = screenContent;
		ScreenContent screenContent2 = new ScreenContent(1);
		backButton = screenContent2;
		ScreenContent screenContent3 = new ScreenContent(2);
		confirmPurchase = screenContent3;
	}

	public ScreenContent(int i) {
		this.index = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.index) {
			case 0:
				m0_2 composer = (m0_2) obj;
				// Drawing is skipped with V() only when the low two bits of the second argument
				// equal 2 and E() returns true; e.g. 6 & 3 is 2 and may skip, while 7 & 3 is 3 and
				// always draws.
				if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
					composer.V();
				} else {
					x8_2.b("Shop", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}

				return q_2.a;
			case 1:
				m0_2 composer2 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
					composer2.V();
				} else {
					b4.b(s_2.C(), "Back", null, 0L, composer2, 48, 12);
				}

				return q_2.a;
			default:
				m0_2 composer3 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
					composer3.V();
				} else {
					x8_2.b("Confirm purchase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
				}

				return q_2.a;
		}
	}
}
