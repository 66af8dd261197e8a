/*
 * Picks one of 23 pieces of content by index and emits it through the passed composer, each
 * showing a string from owner, mostly via x8_2.b. Every call first casts its three untyped
 * arguments to a scope, a composer and an Int of change flags. It then tests those flags, and
 * either calls composer.V() or makes the drawing calls for its branch. Some branches put an icon
 * and a z.c_2.g call before the text. Two of those icons are built on first use and kept in static
 * fields, so later calls and other instances reuse them.
 */
package app.ui2

import app.notify.AppHelpers
import app.i18n.AppStrings
import app.theme.AppColors
import app.theme.AppFonts
import app.store.x8_2

/**
 * Content of the app's buttons and list items; [index] selects which content is drawn.
 * Each branch skips to the group end when the composer reports nothing has changed.
 */
class ButtonContentLambda(@JvmField val owner: AppStrings, @JvmField val index: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * The parameters are Any? because the class implements the untyped Function3, so each branch
     * must cast them itself; the result is Unit whichever branch runs.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // Read on every call but used only by branches 8, 11, 14, 15, 19 and 20, as the base
        // passed to z.a2_2.o and z.a2_2.s.
        val modifier = s1.n_2.a
        // Indices 0 to 21 have their own branch; any other value, including 22, negatives and
        // large numbers, falls through to else and shows owner.done().
        when (index) {
            0 -> {
                // The cast result is unused; it only checks the type and throws ClassCastException
                // if the caller passes a different scope, and only branch 12 expects b0.d_2
                // instead.
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                // A null changedArg makes this cast throw NullPointerException, and a non-Number
                // throws ClassCastException.
                val changed = (changedArg as Number).toInt()
                // Only bit 4 set with bit 0 clear passes: changed = 0x10 gives 0x10 & 0x11 = 16,
                // which passes, while 0x11 gives 17 and 0 gives 0, both of which draw.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Branches 0, 3, 5, 10 and 13 make this same call, so a change to the cancel
                    // content must be repeated in each of them.
                    x8_2.b(owner.cancel(), null, AppColors.secondaryText(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }

            1 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Unlike the cancel branches, the reset text uses AppColors.error, which is
                    // read without the composer.
                    x8_2.b(owner.reset(), null, AppColors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }

            2 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Identical to branch 4; branch 9 also shows owner.save() but adds h3.s_2.v
                    // and different integer arguments.
                    x8_2.b(owner.save(), null, AppColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                }
            }

            3 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x8_2.b(owner.cancel(), null, AppColors.secondaryText(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }

            4 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x8_2.b(owner.save(), null, AppColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                }
            }

            5 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x8_2.b(owner.cancel(), null, AppColors.secondaryText(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }

            6 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Same argument pattern as the save branches, with owner.log() as the text.
                    x8_2.b(owner.log(), null, AppColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                }
            }

            7 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Same argument pattern as the save branches, with owner.adjustGoals() as the
                    // text.
                    x8_2.b(owner.adjustGoals(), null, AppColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                }
            }

            8 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Three calls run in this order, x0.b4.b, then z.c_2.g, then the text; unlike
                    // branch 11, this passes owner.addWater() as the second argument and
                    // z.a2_2.o(modifier, 18) as the third.
                    x0.b4.b(ha.h0_2.A(), owner.addWater(), z.a2_2.o(modifier, 18), 0L, composer, 384, 8)
                    z.c_2.g(composer, z.a2_2.s(modifier, 4))
                    x8_2.b(owner.cupSizeLabel(), null, 0L, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                }
            }

            9 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Shares the text and color of branches 2 and 4, but passes h3.s_2.v in the
                    // fifth slot with its own integer values.
                    x8_2.b(owner.save(), null, AppColors.primary, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
                }
            }

            10 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x8_2.b(owner.cancel(), null, AppColors.secondaryText(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }

            11 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Same order as branch 8, but passes null for the second and third arguments,
                    // with 8 rather than 4 given to z.a2_2.s.
                    x0.b4.b(ha.h0_2.A(), null, null, 0L, composer, 48, 12)
                    z.c_2.g(composer, z.a2_2.s(modifier, 8))
                    x8_2.b(owner.logWalk(), null, 0L, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                }
            }

            12 -> {
                // The only branch whose scope is b0.d_2 and whose output goes through
                // AppHelpers.sectionHeader rather than x8_2.b.
                scope as b0.d_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    AppHelpers.sectionHeader(owner.sessions(), null, null, composer, 0, 6)
                }
            }

            13 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x8_2.b(owner.cancel(), null, AppColors.secondaryText(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }

            14 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Builds the DeleteOutline icon once and caches it.
                    var icon: f2.f_2? = u0.e_2.a_3
                    // The cache is a static field, so every instance with index 14 shares one
                    // icon; it is null only until the first time this branch runs.
                    if (icon == null) {
                        // The name string and the four 24.0f values describe a 24 by 24 space that
                        // all path coordinates below are given in.
                        val builder = f2.e_2("Filled.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = z1.p0_2(z1.s_2.b)
                        // The path starts at (6, 19) and is written as three groups, each ended by
                        // a path.e() call.
                        val path = q1.v_2.g(6.0f, 19.0f)
                        path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.i(8.0f)
                        path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.j(18.0f, 7.0f)
                        path.j(6.0f, 7.0f)
                        path.p(12.0f)
                        path.e()
                        path.l(8.0f, 9.0f)
                        path.i(8.0f)
                        path.p(10.0f)
                        path.j(8.0f, 19.0f)
                        path.j(8.0f, 9.0f)
                        path.e()
                        path.l(15.5f, 4.0f)
                        path.k(-1.0f, -1.0f)
                        path.i(-5.0f)
                        path.k(-1.0f, 1.0f)
                        path.j(5.0f, 4.0f)
                        path.p(2.0f)
                        path.i(14.0f)
                        path.j(19.0f, 4.0f)
                        path.e()
                        // The path's accumulated list path.a is added to the builder together with
                        // the fill created above.
                        f2.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        // Storing the built icon here is what lets later calls skip the whole
                        // construction above.
                        u0.e_2.a_3 = icon
                    }
                    // One color value feeds both the icon and the text, so they always match.
                    val color = AppColors.error
                    x0.b4.b(icon, null, z.a2_2.o(modifier, 17), color, composer, 432, 0)
                    z.c_2.g(composer, z.a2_2.s(modifier, 6))
                    x8_2.b(owner.delete(), null, color, 0L, h3.s_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
                }
            }

            15 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // This icon comes ready-made from u0.g_2.k() and is not cached in this class.
                    val icon = u0.g_2.k()
                    val color = AppColors.primary
                    x0.b4.b(icon, null, z.a2_2.o(modifier, 17), color, composer, 432, 0)
                    z.c_2.g(composer, z.a2_2.s(modifier, 6))
                    x8_2.b(owner.share(), null, color, 0L, h3.s_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
                }
            }

            16 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Shows the same owner.delete() text as branch 14, but with no icon, no
                    // z.c_2.g call and h3.s_2.v instead of h3.s_2.f.
                    x8_2.b(owner.delete(), null, AppColors.error, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
                }
            }

            17 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Passes li.d0_2.N(15) in the fourth slot and no color, with its own integer
                    // values.
                    x8_2.b(owner.grantPermissions(), null, 0L, li.d0_2.N(15), h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
                }
            }

            18 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val text = owner.skipStepsOnly()
                    // Branch 18 is the only one that passes a font family to x8_2.b.
                    val fontFamily: h3.l_2 = AppFonts.fontFamily
                    val fontSize = li.d0_2.N(13)
                    x8_2.b(text, null, AppColors.secondaryText(composer), fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 12607488, 0, 261994)
                }
            }

            19 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Builds the Stop icon once and caches it.
                    var icon: f2.f_2? = u0.j_2.d
                    // Uses the same build-once pattern as branch 14, but with its own static field
                    // u0.j_2.d.
                    if (icon == null) {
                        val builder = f2.e_2("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = z1.p0_2(z1.s_2.b)
                        // The list is given room for 32 entries, although only five are added.
                        val nodes = ArrayList<Any>(32)
                        nodes.add(f2.o_2(6.0f, 6.0f))
                        nodes.add(f2.u_2(12.0f))
                        nodes.add(f2.a0_2(12.0f))
                        nodes.add(f2.m_2(6.0f))
                        nodes.add(f2.k_2.c)
                        f2.e_2.a(builder, nodes, fill)
                        icon = builder.b()
                        u0.j_2.d = icon
                    }
                    // Unlike branches 14, 15 and 20, the icon gets 0L instead of a color, and 24
                    // is passed to z.a2_2.o.
                    x0.b4.b(icon, null, z.a2_2.o(modifier, 24), 0L, composer, 432, 8)
                    z.c_2.g(composer, z.a2_2.s(modifier, 8))
                    x8_2.b(owner.stop(), null, 0L, li.d0_2.N(16), h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
                }
            }

            20 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Uses the same icon source and color as branch 15, but passes 18 rather than
                    // 17, a gap of 8 rather than 6, and no text style.
                    val icon = u0.g_2.k()
                    val color = AppColors.primary
                    x0.b4.b(icon, null, z.a2_2.o(modifier, 18), color, composer, 3504, 0)
                    z.c_2.g(composer, z.a2_2.s(modifier, 8))
                    x8_2.b(owner.share(), null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                }
            }

            21 -> {
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Uses the same argument pattern as branch 41's reset, in the error color.
                    x8_2.b(owner.deleteThisWalk(), null, AppColors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                }
            }

            else -> {
                // The fallback for every index without its own branch.
                scope as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x8_2.b(owner.done(), null, 0L, li.d0_2.N(17), h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
                }
            }
        }
        // Every branch ends here, so callers always receive Unit.
        return Unit
    }
}
