/*
 * Two-argument function that draws the captured label as text through x8_2.b, with index choosing
 * the styling: defaults, theme primaryColor with a size and modifier, an s_2 weight, a font
 * family, a display-name lookup, theme body colours, or a "Report " prefix. Indices 0 to 14 skip
 * drawing when the low two bits of the second argument equal 2 and E() returns true. Indices 15,
 * 16 and the default instead call S with bit 0 of the flags and whether their low two bits differ
 * from 2, and draw only when S returns true.
 */
package app.screens;

import c1.m0_2;

import h3.l_2;
import h3.s_2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import ki.q_2;

import app.data.d0_2;

import q1.v_2;

import app.ui2.AdminComposables;
import app.ui2.AdminScreensKt;

import theme.ThemeColors;
import theme.ThemeTypography;

import app.store.x8_2;

import t.r1_2;

import xi.e_2;

public final class TextLambda implements e_2 {
	/**
	 * Branch selector; the constructor takes the label first and the index second.
	 */
	public final int index;
	public final String $label;

	public TextLambda(String str, int i) {
		this.index = i;
		this.$label = str;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.index) {
			case 0:
				m0_2 composer2 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
					composer2.V();
				} else {
					// Plain label with every optional slot left at its default.
					x8_2.b(this.$label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
				}

				return q_2.a;
			case 1:
				m0_2 composer3 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
					composer3.V();
				} else {
					long primaryColor = ThemeColors.primaryColor;
					long fontSize = d0_2.N(12);
					// Builds the modifier from s1.n_2.a with 10 and 5, takes the size from
					// d0_2.N(12) and the colour from ThemeColors.primaryColor.
					s1.q_2 modifier = z.c_2.z(s1.n_2.a, 10, 5);
					String text = this.$label;
					m0_2 composer4 = composer3;
					x8_2.b(text, modifier, primaryColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 24624, 0, 262120);
				}

				return q_2.a;
			case 2:
				m0_2 composer5 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer5.E()) {
					composer5.V();
				} else {
					long primaryColor2 = ThemeColors.primaryColor;
					s_2 fontWeight = s_2.f;
					long fontSize2 = d0_2.N(13);
					s1.q_2 modifier2 = z.c_2.z(s1.n_2.a, 12, 5);
					String text2 = this.$label;
					m0_2 composer6 = composer5;
					// Same as case 1 but with s_2.f in the weight slot, 12 and 5 for the modifier,
					// and d0_2.N(13) for the size.
					x8_2.b(text2, modifier2, primaryColor2, fontSize2, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 1597488, 0, 262056);
				}

				return q_2.a;
			case 3:
				m0_2 composer7 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer7.E()) {
					composer7.V();
				} else {
					// Looks the label up in AdminComposables.permissions and falls back to the raw
					// label when the map gives null, e.g. a key with no entry prints unchanged.
					String displayName = (String) ((Map) AdminComposables.permissions).get(this.$label);
					if (displayName == null) {
						displayName = this.$label;
					}

					l_2 fontFamily = ThemeTypography.typography;
					long fontSize3 = d0_2.N(10);
					long primaryColor3 = ThemeColors.primaryColor;
					s1.q_2 modifier3 = z.c_2.z(s1.n_2.a, 6, 3);
					m0_2 composer8 = composer7;
					x8_2.b(displayName, modifier3, primaryColor3, fontSize3, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer8, 12607920, 0, 261992);
				}

				return q_2.a;
			case 4:
				m0_2 composer9 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer9.E()) {
					composer9.V();
				} else {
					String labelName = (String) ((Map) AdminScreensKt.permissionLabels).get(this.$label);
					// When AdminScreensKt.permissionLabels has no entry for the label, the text is
					// gj.p_2.u0 applied to the label with '_' and ' '.
					String displayName2 = labelName == null ? gj.p_2.u0(this.$label, '_', ' ') : labelName;
					l_2 fontFamily2 = ThemeTypography.typography;
					long fontSize4 = d0_2.N(10);
					long primaryColor4 = ThemeColors.primaryColor;
					m0_2 composer10 = composer9;
					x8_2.b(displayName2, z.c_2.z(s1.n_2.a, 6, 3), primaryColor4, fontSize4, null, fontFamily2, 0L, null, 0L, 0, false, 0, 0, null, composer10, 24624, 0, 261992);
				}

				return q_2.a;
			case 5:
				m0_2 composer11 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer11.E()) {
					composer11.V();
				} else {
					// The colour comes from ThemeColors.getBodyWeight, read through the composer
					// on each draw.
					long color = ThemeColors.getBodyWeight(composer11);
					x8_2.b(this.$label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262138);
				}

				return q_2.a;
			case 6:
				m0_2 composer12 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer12.E()) {
					composer12.V();
				} else {
					// Cases 6 and 7 are identical, both coloured by ThemeColors.getBodyFontSize.
					long color2 = ThemeColors.getBodyFontSize(composer12);
					x8_2.b(this.$label, null, color2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262138);
				}

				return q_2.a;
			case 7:
				m0_2 composer13 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer13.E()) {
					composer13.V();
				} else {
					long color3 = ThemeColors.getBodyFontSize(composer13);
					x8_2.b(this.$label, null, color3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262138);
				}

				return q_2.a;
			case 8:
				m0_2 composer14 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer14.E()) {
					composer14.V();
				} else {
					// The text is "Report " joined to the label by v_2.j, with s_2.v in the weight
					// slot and the getBodyWeight colour.
					x8_2.b(v_2.j("Report ", this.$label), null, ThemeColors.getBodyWeight(composer14), 0L, s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 1572864, 0, 262074);
				}

				return q_2.a;
			case 9:
				m0_2 composer15 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer15.E()) {
					composer15.V();
				} else {
					long bodyFontSize = ThemeColors.getBodyFontSize(composer15);
					long packed = d0_2.N(12);
					// The colour comes from getBodyFontSize, the size from d0_2.N(12), and the
					// modifier from 14 and 10.
					s1.q_2 modifier4 = z.c_2.z(s1.n_2.a, 14, 10);
					String text3 = this.$label;
					m0_2 composer16 = composer15;
					x8_2.b(text3, modifier4, bodyFontSize, packed, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 24624, 0, 262120);
				}

				return q_2.a;
			case 10:
				m0_2 composer17 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer17.E()) {
					composer17.V();
				} else {
					// Cases 10 to 14 are identical: the label with only the size set, from
					// d0_2.N(11).
					long packed2 = d0_2.N(11);
					x8_2.b(this.$label, null, 0L, packed2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 24576, 0, 262126);
				}

				return q_2.a;
			case 11:
				m0_2 composer18 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer18.E()) {
					composer18.V();
				} else {
					long packed3 = d0_2.N(11);
					x8_2.b(this.$label, null, 0L, packed3, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 24576, 0, 262126);
				}

				return q_2.a;
			case 12:
				m0_2 composer19 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer19.E()) {
					composer19.V();
				} else {
					long packed4 = d0_2.N(11);
					x8_2.b(this.$label, null, 0L, packed4, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 24576, 0, 262126);
				}

				return q_2.a;
			case 13:
				m0_2 composer20 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer20.E()) {
					composer20.V();
				} else {
					long packed5 = d0_2.N(11);
					x8_2.b(this.$label, null, 0L, packed5, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 24576, 0, 262126);
				}

				return q_2.a;
			case 14:
				m0_2 composer21 = (m0_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer21.E()) {
					composer21.V();
				} else {
					long packed6 = d0_2.N(11);
					x8_2.b(this.$label, null, 0L, packed6, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 24576, 0, 262126);
				}

				return q_2.a;
			case 15:
				m0_2 composer22 = (m0_2) obj;
				// Unlike cases 0 to 14, the skip decision belongs to S, given bit 0 of the flags
				// and whether their low two bits differ from 2; V() runs only when S returns
				// false.
				if (composer22.S(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
					// When P() returns c1.n_2.a, a new r1_2(14) is created and passed to n0;
					// otherwise the object P() returned is used.
					Object remembered = composer22.P();
					if (remembered == c1.n_2.a) {
						remembered = new r1_2(14);
						composer22.n0(remembered);
					}

					xi.c_2 function1 = (xi.c_2) remembered;
					AtomicInteger atomicInteger = a3.p_2.a;
					// The function is wrapped in a3.c_2 and passed as the text modifier.
					a3.c_2 modifier5 = new a3.c_2(function1);
					x8_2.b(this.$label, modifier5, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262140);
				} else {
					composer22.V();
				}

				return q_2.a;
			case 16:
				m0_2 composer23 = (m0_2) obj;
				if (composer23.S(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
					// Case 16 and the default are identical: the plain label under the S check.
					x8_2.b(this.$label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
				} else {
					composer23.V();
				}

				return q_2.a;
			default:
				m0_2 composer24 = (m0_2) obj;
				if (composer24.S(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
					x8_2.b(this.$label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
				} else {
					composer24.V();
				}

				return q_2.a;
		}
	}
}
