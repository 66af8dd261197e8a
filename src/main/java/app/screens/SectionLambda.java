/*
 * Two-argument function that draws the captured l7_2 by calling v_2.n with it, the composer and
 * fixed ints, unless the skip check on the second argument passes. All eleven branches, the
 * default included, do the same thing except case 6, which passes a different first int.
 */
package app.screens;

import c1.m0_2;

import ki.q_2;

import app.store.l7_2;
import app.store.v_2;

import xi.e_2;

public final class SectionLambda implements e_2 {
	/**
	 * Picks the branch; indices 0 to 9 and any other value behave alike except 6.
	 */
	public final int index;
	public final l7_2 content;

	/**
	 * Content comes first and index second, the reverse of the field order.
	 */
	public SectionLambda(l7_2 content, int i) {
		this.index = i;
		this.content = content;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.index) {
			case 0:
				m0_2 composer = (m0_2) obj;
				// Skips with V() only when flags & 3 is 2 and E() returns true; e.g. flags 2 or 6
				// may skip, while flags 1 or 3 always draw.
				if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
					composer.V();
				} else {
					v_2.n(this.content, null, null, composer, 6, 6);
				}

				return q_2.a;
			case 1:
				m0_2 composer2 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
					composer2.V();
				} else {
					v_2.n(this.content, null, null, composer2, 6, 6);
				}

				return q_2.a;
			case 2:
				m0_2 composer3 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
					composer3.V();
				} else {
					v_2.n(this.content, null, null, composer3, 6, 6);
				}

				return q_2.a;
			case 3:
				m0_2 composer4 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer4.E()) {
					composer4.V();
				} else {
					v_2.n(this.content, null, null, composer4, 6, 6);
				}

				return q_2.a;
			case 4:
				m0_2 composer5 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer5.E()) {
					composer5.V();
				} else {
					v_2.n(this.content, null, null, composer5, 6, 6);
				}

				return q_2.a;
			case 5:
				m0_2 composer6 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer6.E()) {
					composer6.V();
				} else {
					v_2.n(this.content, null, null, composer6, 6, 6);
				}

				return q_2.a;
			case 6:
				m0_2 composer7 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer7.E()) {
					composer7.V();
				} else {
					// Case 6 alone passes 0 instead of 6 as the first of the two trailing ints to
					// v_2.n.
					v_2.n(this.content, null, null, composer7, 0, 6);
				}

				return q_2.a;
			case 7:
				m0_2 composer8 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer8.E()) {
					composer8.V();
				} else {
					v_2.n(this.content, null, null, composer8, 6, 6);
				}

				return q_2.a;
			case 8:
				m0_2 composer9 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer9.E()) {
					composer9.V();
				} else {
					v_2.n(this.content, null, null, composer9, 6, 6);
				}

				return q_2.a;
			case 9:
				m0_2 composer10 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer10.E()) {
					composer10.V();
				} else {
					v_2.n(this.content, null, null, composer10, 6, 6);
				}

				return q_2.a;
			// Any index outside 0 to 9 takes this branch, which is identical to case 0.
			default:
				m0_2 composer11 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer11.E()) {
					composer11.V();
				} else {
					v_2.n(this.content, null, null, composer11, 6, 6);
				}

				return q_2.a;
		}
	}
}
