/*
 * Two-argument function that renders AppUi.showBadge from the captured item, flags and callback,
 * with the first argument cast to m0_2.
 */
package app.screens;

import c1.m0_2;
import c1.u_2;

import app.social.ShopItem;

import app.ui3.AppUi;

import ki.q_2;

import xi.a_2;
import xi.e_2;

public final class ContentLambda implements e_2 {
	public final a_2 callback;
	public final boolean isEnabled;
	public final boolean isExpanded;
	public final ShopItem state;

	public ContentLambda(ShopItem shopItem, boolean expanded, boolean enabled, a_2 callback, int i) {
		this.state = shopItem;
		this.isExpanded = expanded;
		this.isEnabled = enabled;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The flags come from u_2.M(7) on each call, and the second argument is ignored.
		int changed = u_2.M(7);
		AppUi.showBadge(this.state, this.isExpanded, this.isEnabled, this.callback, (m0_2) obj, changed);
		return q_2.a;
	}
}
