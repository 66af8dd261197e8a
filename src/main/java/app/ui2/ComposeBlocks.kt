/*
 * Supplies thirty reusable composable blocks as instances of one Function3 class, each instance
 * fixed to a kind number that invoke switches on. Callers pass a receiver scope as p1, an m0_2 as
 * p2 and an Int flags value as p3. Each branch casts these, then either emits its content through
 * p2 or, when the flags test and p2.E() allow, calls p2.V() and emits nothing. Most branches pass
 * one label string and styling arguments to x8_2.b, some emit an icon or spacer first, and kind 11
 * builds a layout node step by step. No state is held beyond the kind.
 */
package app.ui2

import app.sections.SectionHeader
import app.widgets.LoadingSpinner
import b0.d_2
import c1.m0_2
import c1.u_2
import app.data.d0_2
import s1.a_2
import s1.b_2
import s1.n_2
import s2.g_2
import theme.ThemeColors
import theme.ThemeTypography
import app.store.b4
import app.store.c6_2
import app.store.x8_2
import z.a2_2
import z.o_2
import z.x1_2

// Composable content blocks shared by several screens, selected by [kind].
class ComposeBlocks(val kind: Int) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Each field is a shared singleton. The constructor number, not the field name, decides what
     * invoke draws, so renumbering an argument changes the block that every caller of that field
     * sees.
     */
    companion object {

        /**
         * Several kinds produce the same output. Kinds 2, 5, 7, 13, 17 and 25 all make the same
         * Cancel call, and kinds 12 and 18 make the same Post call, so editing one of them leaves
         * its twins unchanged. Kind 29 (SpacerEighty) has no branch of its own and is served by
         * the else arm.
         */
        @JvmField val RefreshTextButton = ComposeBlocks(0)
        @JvmField val SaveDialogButton = ComposeBlocks(1)
        @JvmField val CancelTextButton = ComposeBlocks(2)
        @JvmField val CreateChallengeButton = ComposeBlocks(3)
        @JvmField val SaveTextButton = ComposeBlocks(4)
        @JvmField val CancelTextButtonAlt = ComposeBlocks(5)
        @JvmField val ConfirmTextButton = ComposeBlocks(6)
        @JvmField val CancelOutlinedButton = ComposeBlocks(7)
        @JvmField val RolesTextButton = ComposeBlocks(8)
        @JvmField val RefreshFooterButton = ComposeBlocks(9)
        @JvmField val UnblockOutlinedButton = ComposeBlocks(10)
        @JvmField val LoadingItem = ComposeBlocks(11)
        @JvmField val PostButton = ComposeBlocks(12)
        @JvmField val CancelDialogButton = ComposeBlocks(13)
        @JvmField val RemoveTextButton = ComposeBlocks(14)
        @JvmField val AddPhotoButton = ComposeBlocks(15)
        @JvmField val SubmitReportButton = ComposeBlocks(16)
        @JvmField val CancelReportButton = ComposeBlocks(17)
        @JvmField val PostFooterButton = ComposeBlocks(18)
        @JvmField val ExploreWorldMapButton = ComposeBlocks(19)
        @JvmField val BuildLoopItem = ComposeBlocks(20)
        @JvmField val CommunityRoutesHeader = ComposeBlocks(21)
        @JvmField val RoutesListItem = ComposeBlocks(22)
        @JvmField val SpacerTwelve = ComposeBlocks(23)
        @JvmField val SubmitTextButton = ComposeBlocks(24)
        @JvmField val CancelFooterButton = ComposeBlocks(25)
        @JvmField val WalkRouteButton = ComposeBlocks(26)
        @JvmField val DiscoverPeopleItem = ComposeBlocks(27)
        @JvmField val AcceptTextButton = ComposeBlocks(28)
        @JvmField val SpacerEighty = ComposeBlocks(29)
    }

    // Each block skips to the group end when its inputs are unchanged and the composer is skipping.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Any kind outside 0 to 28 reaches the else branch. A p1 of the wrong type, or a p3 that
        // is not a Number, throws ClassCastException at the casts.
        return when (kind) {
            0 -> {
                p1 as x1_2
                p2 as m0_2
                // p3 is used only for the skip test below and is never passed on to the content
                // calls.
                val dirty = (p3 as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4, and the result equals 16 only when bit 4
                // is set and bit 0 is clear. For example, dirty 16 gives 16 and leaves the choice
                // to p2.E(). Dirty 17 gives 17 and dirty 0 gives 0, and both emit content without
                // calling p2.E() at all, because of the short-circuit ||. Every branch below
                // repeats this same test.
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // Kinds 0 and 9 pass the same label and color and differ only in the trailing
                    // Int arguments: 390 here, 6 in kind 9.
                    x8_2.b("Refresh", null, ThemeColors.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 390, 0, 262138)
                } else {
                    p2.V()
                }
                // The result is always Unit; the Any return type exists only to satisfy Function3.
                return Unit
            }
            1 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // Unlike kind 4's Save, this call also passes h3.s_2.v in the fifth slot and
                    // uses different trailing Ints, so the two Save blocks cannot be swapped.
                    x8_2.b("Save", null, ThemeColors.primaryColor, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 1573254, 0, 262074)
                } else {
                    p2.V()
                }
                return Unit
            }
            2 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // The third argument is computed by ThemeColors.getBodyFontSize(p2) on each
                    // composition, rather than read from a constant field as in the other kinds.
                    // This exact call recurs in every Cancel kind.
                    x8_2.b("Cancel", null, ThemeColors.getBodyFontSize(p2), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            3 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    x8_2.b("Create Challenge", null, ThemeColors.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            4 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    x8_2.b("Save", null, ThemeColors.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            5 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    x8_2.b("Cancel", null, ThemeColors.getBodyFontSize(p2), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            6 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // Kind 6 is the only block that uses tertiaryColor, and kind 8 is the only one
                    // that uses secondaryColor.
                    x8_2.b("Confirm", null, ThemeColors.tertiaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            7 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    x8_2.b("Cancel", null, ThemeColors.getBodyFontSize(p2), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            8 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    x8_2.b("Roles", null, ThemeColors.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            9 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    x8_2.b("Refresh", null, ThemeColors.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            10 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // This call passes 0L in the third slot and h3.s_2.v in the fifth. Kind 26
                    // repeats this argument pattern after its icon.
                    x8_2.b("Unblock", null, 0L, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 1572870, 0, 262078)
                } else {
                    p2.V()
                }
                return Unit
            }
            11 -> {
                // Kind 11 takes a d_2 receiver instead of x1_2, as do kinds 20 to 23, kind 27 and
                // the else branch.
                p1 as d_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // The a2_2.f result is the input to z.c_2.y, so the 1.0f step is applied first
                    // and the 24f step wraps it.
                    val modifier = z.c_2.y(a2_2.f(n_2.a, 1.0f), 24f)
                    val measurePolicy = o_2.d(b_2.e, false)
                    // compoundKeyHash, localMap and materializedModifier are all read from p2
                    // before g0() opens the node. Each is handed back to u_2.J after the node
                    // exists.
                    val compoundKeyHash = p2.T.hashCode()
                    val localMap = p2.l()
                    val materializedModifier = a_2.c(p2, modifier)
                    val factory = g_2.b
                    // Emits the box layout node, creating it when inserting and reusing it otherwise.
                    p2.g0()
                    if (p2.S) {
                        p2.k(factory)
                    } else {
                        p2.q0()
                    }
                    // Each u_2.J call pairs one computed value with its own g_2 field (f, e, g,
                    // then d), and u_2.F sits between the hash and the modifier. All of them run
                    // between g0() and p(true).
                    u_2.J(p2, measurePolicy, g_2.f)
                    u_2.J(p2, localMap, g_2.e)
                    u_2.J(p2, compoundKeyHash, g_2.g)
                    u_2.F(p2, g_2.h)
                    u_2.J(p2, materializedModifier, g_2.d)
                    // c6_2.a is emitted inside the node, with primaryColor as its only non-default
                    // value, and it comes before p(true).
                    c6_2.a(null, ThemeColors.primaryColor, 0.0f, 0L, 0, 0.0f, p2, 48, 61)
                    // p(true) is reached only on the emitting path, where it pairs with the g0()
                    // call above.
                    p2.p(true)
                } else {
                    p2.V()
                }
                return Unit
            }
            12 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // The Post blocks use z1.s_2.b in the third slot, and kind 18 repeats this
                    // call exactly.
                    x8_2.b("Post", null, z1.s_2.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 390, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            13 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    x8_2.b("Cancel", null, ThemeColors.getBodyFontSize(p2), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            14 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    x8_2.b("Remove", null, ThemeColors.getBodyFontSize(p2), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            15 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // The icon and the label share the single ic value, so both follow
                    // primaryColor together. An 8f spacer from a2_2.s separates them.
                    val imageVector = u0.f_2.h()
                    val ic = ThemeColors.primaryColor
                    b4.b(imageVector, null, null, ic, p2, 3120, 4)
                    z.c_2.g(p2, a2_2.s(n_2.a, 8f))
                    x8_2.b("Add photo", null, ic, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 390, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            16 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // The z1.s_2.c used here differs from the z1.s_2.b used by the Post blocks.
                    x8_2.b("Submit report", null, z1.s_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 390, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            17 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    x8_2.b("Cancel", null, ThemeColors.getBodyFontSize(p2), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            18 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    x8_2.b("Post", null, z1.s_2.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 390, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            19 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    val imageVector = u0.c_2.c()
                    // The order is fixed: icon, then a 10f spacer, then the label. The label call
                    // also passes d0_2.N(14) in the fourth slot, where most other blocks pass 0L.
                    b4.b(imageVector, null, a2_2.o(n_2.a, 20f), 0L, p2, 432, 8)
                    z.c_2.g(p2, a2_2.s(n_2.a, 10f))
                    x8_2.b("Explore the World Map — routes from everyone", null, 0L, d0_2.N(14), h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 1597446, 0, 262062)
                } else {
                    p2.V()
                }
                return Unit
            }
            20 -> {
                p1 as d_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // The third argument comes from ThemeColors.getBodyWeight(p2) and the fourth
                    // from d0_2.N(15). No icon precedes this label.
                    x8_2.b("Build a loop near you", null, ThemeColors.getBodyWeight(p2), d0_2.N(15), h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 1597446, 0, 262058)
                } else {
                    p2.V()
                }
                return Unit
            }
            21 -> {
                p1 as d_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // A 2f spacer from a2_2.h is emitted first, followed by SectionHeader with a
                    // fixed title.
                    z.c_2.g(p2, a2_2.h(n_2.a, 2f))
                    SectionHeader("Community routes near you", null, null, p2, 6, 6)
                } else {
                    p2.V()
                }
                return Unit
            }
            22 -> {
                p1 as d_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // This block's entire content is LoadingSpinner(0, p2).
                    LoadingSpinner(0, p2)
                } else {
                    p2.V()
                }
                return Unit
            }
            23 -> {
                p1 as d_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // This branch and the else branch differ only in the a2_2.h value: 12f here
                    // versus 80f there.
                    z.c_2.g(p2, a2_2.h(n_2.a, 12f))
                } else {
                    p2.V()
                }
                return Unit
            }
            24 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    x8_2.b("Submit", null, ThemeColors.primaryColor, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 1573254, 0, 262074)
                } else {
                    p2.V()
                }
                return Unit
            }
            25 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    x8_2.b("Cancel", null, ThemeColors.getBodyFontSize(p2), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262138)
                } else {
                    p2.V()
                }
                return Unit
            }
            26 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // This follows kind 19's icon, spacer and label order, but uses an 8f spacer
                    // and takes its icon from qa.f_2.D().
                    val imageVector = qa.f_2.D()
                    b4.b(imageVector, null, a2_2.o(n_2.a, 20f), 0L, p2, 432, 8)
                    z.c_2.g(p2, a2_2.s(n_2.a, 8f))
                    x8_2.b("Walk this route", null, 0L, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 1572870, 0, 262078)
                } else {
                    p2.V()
                }
                return Unit
            }
            27 -> {
                p1 as d_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    val ff = ThemeTypography.typography
                    val fontSize = d0_2.N(12)
                    val color = ThemeColors.getBodyFontSize(p2)
                    // This is the only block that passes ThemeTypography.typography (in the sixth
                    // slot) and a modifier built by z.c_2.C with 14f and 2f. It also puts
                    // d0_2.N(12) in the fourth slot.
                    x8_2.b("Discover people", z.c_2.C(n_2.a, 0.0f, 14f, 0.0f, 2f, 5), color, fontSize, null, ff, 0L, null, 0L, 0, false, 0, 0, null, p2, 12607542, 0, 261992)
                } else {
                    p2.V()
                }
                return Unit
            }
            28 -> {
                p1 as x1_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    // Accept uses the same argument layout as kind 24's Submit, apart from its
                    // label and the first trailing Int.
                    x8_2.b("Accept", null, ThemeColors.primaryColor, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 1572870, 0, 262074)
                } else {
                    p2.V()
                }
                return Unit
            }
            else -> {
                // Because of this d_2 cast, any unknown kind also requires a d_2 receiver.
                p1 as d_2
                p2 as m0_2
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) != 16 || !p2.E()) {
                    z.c_2.g(p2, a2_2.h(n_2.a, 80f))
                } else {
                    p2.V()
                }
                return Unit
            }
        }
    }
}
