/*
 * Draws a route's like indicator, an icon, a gap and the like count, in one of two styles picked
 * by kind. Both styles choose the icon from route.likedByMe and ignore the first argument. Kind 0
 * tints the icon and the count and labels the icon "Like", while any other kind passes 0L as the
 * colour and sets a text weight instead.
 */
package app.ui2

import com.solleza.strengthbuilder.model.PopularRoute
import theme.ThemeColors
import app.store.x8_2

class PopularRouteLikeContent(
    val route: PopularRoute,
    val kind: Int
) : xi.f_2 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as c1.m0_2
                val changed = (o2 as Number).toInt()
                // When changed has 16 set and 1 clear and E returns true, V runs and nothing is
                // drawn on this call.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val route = this.route
                    val icon = if (route.likedByMe) u0.a_2.b() else u0.k_2.i()
                    composer.c0(2096144581)
                    // Liked routes use tertiaryColor for the icon and the count alike, and other
                    // routes use getBodyWeight(composer). For example, 42 likes with likedByMe
                    // true shows "42" in tertiaryColor.
                    val iconTint = if (route.likedByMe) ThemeColors.tertiaryColor else ThemeColors.getBodyWeight(composer)
                    composer.p(false)
                    val modifier = s1.n_2.a
                    x0.b4.b(icon, "Like", z.a2_2.o(modifier, 18f), iconTint, composer, 432, 0)
                    z.c_2.g(composer, z.a2_2.s(modifier, 6f))
                    val likesText = route.likes.toString()
                    composer.c0(2096151973)
                    val textColor = if (route.likedByMe) ThemeColors.tertiaryColor else ThemeColors.getBodyWeight(composer)
                    composer.p(false)
                    x8_2.b(
                        likesText, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138
                    )
                }
                return ki.q_2.a
            }
            else -> {
                val composer = o1 as c1.m0_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val route = this.route
                    val icon = if (route.likedByMe) u0.a_2.b() else u0.k_2.i()
                    val iconSize = 18f
                    val modifier = s1.n_2.a
                    // This style has no content description and a 0L tint, with an 8f gap before
                    // the count instead of 6f.
                    x0.b4.b(icon, null, z.a2_2.o(modifier, iconSize), 0L, composer, 432, 8)
                    z.c_2.g(composer, z.a2_2.s(modifier, 8f))
                    x8_2.b(
                        route.likes.toString(), null, 0L, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1572864, 0, 262078
                    )
                }
                return ki.q_2.a
            }
        }
    }
}
