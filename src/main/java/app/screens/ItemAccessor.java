/*
 * One-argument function that turns its argument into an int, calls get on the captured list with
 * it, then returns null. Every index value, the default included, takes the same steps, so the
 * only outcome besides null is an exception.
 */
package app.screens;

import java.util.List;

import xi.c_2;

public final class ItemAccessor implements c_2 {
	public final List $items;
	public final int index;

	/**
	 * Arguments arrive index first and list second.
	 */
	public ItemAccessor(int i, List list) {
		this.index = i;
		this.$items = list;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.index) {
			case 0:
				// A non-Number argument throws ClassCastException, and intValue truncates, so 2.9
				// reads as 2.
				int intValue = ((Number) obj).intValue();
				// Outside 0 to size minus 1 this throws IndexOutOfBoundsException, as List.get
				// requires.
				this.$items.get(intValue);
				return null;
			case 1:
				int intValue2 = ((Number) obj).intValue();
				this.$items.get(intValue2);
				return null;
			case 2:
				int intValue3 = ((Number) obj).intValue();
				this.$items.get(intValue3);
				return null;
			case 3:
				int intValue4 = ((Number) obj).intValue();
				this.$items.get(intValue4);
				return null;
			case 4:
				int intValue5 = ((Number) obj).intValue();
				this.$items.get(intValue5);
				return null;
			case 5:
				int intValue6 = ((Number) obj).intValue();
				this.$items.get(intValue6);
				return null;
			case 6:
				int intValue7 = ((Number) obj).intValue();
				this.$items.get(intValue7);
				return null;
			case 7:
				int intValue8 = ((Number) obj).intValue();
				this.$items.get(intValue8);
				return null;
			case 8:
				int intValue9 = ((Number) obj).intValue();
				this.$items.get(intValue9);
				return null;
			case 9:
				int intValue10 = ((Number) obj).intValue();
				this.$items.get(intValue10);
				return null;
			case 10:
				int intValue11 = ((Number) obj).intValue();
				this.$items.get(intValue11);
				return null;
			case 11:
				int intValue12 = ((Number) obj).intValue();
				this.$items.get(intValue12);
				return null;
			case 12:
				int intValue13 = ((Number) obj).intValue();
				this.$items.get(intValue13);
				return null;
			// Any index other than 0 to 12 lands here.
			default:
				int intValue14 = ((Number) obj).intValue();
				this.$items.get(intValue14);
				return null;
		}
	}
}
