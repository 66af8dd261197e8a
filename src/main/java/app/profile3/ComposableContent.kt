/*
 * Supplies three kinds of composable content, selected by kind. Kind 0 shows the admin screen,
 * kind 1 shows the profile summary, and any other value draws one recommended route card in a
 * list. Kinds 0 and 1 read a shared MealState from the state held in provider and treat subject as
 * the navigation controller. The list kind instead treats subject as the route list and provider
 * as the click handler. Each callback built here is cached in the composer and rebuilt only when
 * its inputs change.
 */
package app.profile3

import app.user.MealState
import app.maps.util.ComposeUtilsKt
import app.maps.util.WalkImages
import app.profile.ProfileSummary
import app.screens.ItemClickAction
import app.log.WalkScreenComponents
import app.ui2.AdminScreensKt
import app.ui3.AppUi
import c1.h1_2
import c1.m0_2
import c1.z2_2
import com.solleza.strengthbuilder.model.RecommendedRoute
import com.solleza.strengthbuilder.model.WalkSession
import j9.f0_2

/** Content of the admin and identity destinations and of recommended route list items. */
class ComposableContent(
    val kind: Int,
    val subject: Any?,
    val provider: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The four parameters mean different things per kind: kinds 0 and 1 use only p3, the composer,
     * and cast and drop the rest, while the list kind uses the item scope, the index and the
     * change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.kind) {
            0 -> {
                p1 as q.m_2
                p2 as j9.k_2
                val composer = p3 as m0_2
                (p4 as Number).toInt()
                val uiState: z2_2<Any?> = provider as h1_2<Any?>
                val hasAccess = ComposeUtilsKt.hasAccess((uiState.value as MealState).accessInfo)
                composer.c0(1628495659)
                val navController = subject as f0_2
                val changed = composer.h(navController)
                // The cached slot is read first, and a new NavAction is made and stored with n0
                // only when the controller changed or the slot still holds the empty sentinel
                // c1.n_2.a, so later recompositions reuse the same callback.
                var rememberedPrimary = composer.P()
                val empty = c1.n_2.a
                if (changed || rememberedPrimary === empty) {
                    rememberedPrimary = NavAction(navController, 3)
                    composer.n0(rememberedPrimary)
                }
                val primaryAction = rememberedPrimary as Function0<*>
                // Each c0 is closed by p(false) before the next one opens, which keeps the two
                // cached actions in separate slots.
                composer.p(false)
                composer.c0(1628497847)
                val changedAgain = composer.h(navController)
                var rememberedSecondary = composer.P()
                if (changedAgain || rememberedSecondary === empty) {
                    rememberedSecondary = NavAction(navController, 4)
                    composer.n0(rememberedSecondary)
                }
                val secondaryAction = rememberedSecondary as Function0<*>
                composer.p(false)
                val role = (uiState.value as MealState).adminRole
                // A null admin role falls back to li.u_2.a, so the admin screen always receives a
                // map.
                val permissions: Map<*, *> = role?.permissions ?: li.u_2.a
                AdminScreensKt.adminScreen(primaryAction, secondaryAction, hasAccess, permissions, null, composer, 0)
                return Unit
            }
            1 -> {
                p1 as q.m_2
                p2 as j9.k_2
                val composer = p3 as m0_2
                (p4 as Number).toInt()
                val navController = subject as f0_2
                val uiState: z2_2<Any?> = provider as h1_2<Any?>
                val level = WalkImages.profileStats(uiState.value as MealState).level
                val sessionCount = (uiState.value as MealState).walkSessions.size
                val streakDays = WalkImages.profileStats(uiState.value as MealState).streakDays
                // Distances are summed in meters and divided by 1000 when the summary is built, so
                // sessions of 1200 and 800 meters give 2.0.
                var distanceMeters = 0.0
                for (session in (uiState.value as MealState).walkSessions as List<WalkSession>) {
                    distanceMeters += session.distanceMeters.toDouble()
                }
                val hasAccess = ComposeUtilsKt.hasAccess((uiState.value as MealState).accessInfo)
                val summary = ProfileSummary(level, sessionCount, streakDays, distanceMeters / 1000.0, hasAccess)
                composer.c0(1628581515)
                val changed = composer.h(navController)
                var remembered = composer.P()
                if (changed || remembered === c1.n_2.a) {
                    remembered = NavAction(navController, 18)
                    composer.n0(remembered)
                }
                val backAction = remembered as Function0<*>
                composer.p(false)
                AppUi.summaryScreen(summary, backAction, null, composer, 0)
                return Unit
            }
            else -> {
                val itemScope = p1 as b0.d_2
                val index = (p2 as Number).toInt()
                val composer = p3 as m0_2
                val changed = (p4 as Number).toInt()
                val onRouteClick = provider as Function1<*, *>
                var dirty: Int
                // The composer is asked only about inputs whose flag bits the caller left unset:
                // with changed = 0, a changed scope adds 4 and a changed index adds 32, giving
                // dirty = 36.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // The card is drawn when composer.S returns true. Its second argument is true
                // whenever dirty and 0x93 is not 146, and for dirty = 36 the masked value is 0.
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val route = (subject as List<*>)[index] as RecommendedRoute
                    composer.c0(-1083051630)
                    composer.c0(-1697503958)
                    // The click action is rebuilt when either the handler or the route changes, so
                    // an index that now holds a different route gets a fresh callback.
                    val invalid = composer.f(onRouteClick) or composer.h(route)
                    var remembered = composer.P()
                    if (invalid || remembered === c1.n_2.a) {
                        remembered = ItemClickAction(7, onRouteClick, route)
                        composer.n0(remembered)
                    }
                    val clickAction = remembered as Function0<*>
                    composer.p(false)
                    WalkScreenComponents.routeCard(route, clickAction, composer, 0)
                    composer.p(false)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
