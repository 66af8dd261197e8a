/*
 * Builds a walk summary card in a single invoke: one outer column holding a header row, a stats
 * row, an optional map area and a row of action buttons. The isExpanded field decides whether the
 * card is clickable and whether the header thumbnail, the map area and the map button can appear
 * at all. Inside the map area, the value held by expandedState picks between a clickable preview
 * box and a hint row. mapState, detailsState and dismissState are only handed to FlagToggleAction
 * callbacks, and onMapClick only to GuardedInvokeAction. Each nested layout repeats the same
 * node-building sequence, and its opening and closing calls must stay paired.
 */
package app.ui2

import app.i18n.AppStrings
import app.screens.ScreenContentLambda
import com.solleza.strengthbuilder.model.ActivityType
import com.solleza.strengthbuilder.model.RoutePoint
import com.solleza.strengthbuilder.model.WalkSession
import maps.RouteMapView
import theme.ThemeColors
import theme.ThemeTypography
import app.store.n9_2
import app.store.o9_2
import app.store.x8_2

// Summary card of a finished walk: header with route thumbnail, stats row, optional map preview and actions.
class WalkSummaryScreen(
    @JvmField val isExpanded: Boolean,
    @JvmField val expandedState: c1.h1_2<Any?>,
    @JvmField val currentStartTime: Long,
    @JvmField val session: WalkSession,
    @JvmField val title: String?,
    @JvmField val subtitle: String,
    @JvmField val activityType: ActivityType,
    @JvmField val strings: AppStrings,
    @JvmField val mapState: c1.h1_2<Any?>,
    @JvmField val showMapButton: Boolean,
    @JvmField val hideStats: Boolean,
    @JvmField val onMapClick: xi.a_2,
    @JvmField val detailsState: c1.h1_2<Any?>,
    @JvmField val dismissState: c1.h1_2<Any?>
) : xi.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c1.m0_2
        // The card is replaced by a call to V only when the low two bits of changedArg equal 2
        // (e.g. 2 or 6, but not 3) and composer.E() is true. Otherwise the whole card is emitted.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            composer.c0(1303830151)
            val expandedState = this.expandedState
            val expanded = isExpanded
            val empty = c1.n_2.a
            val modifier = s1.n_2.a
            val clickModifier: s1.q_2
            // Only an expanded card gets a click modifier, whose FlagToggleAction (id 4) targets
            // expandedState. A new action is built and passed to n0 only when P() returns the
            // sentinel c1.n_2.a. Otherwise whatever P() returned is cast to xi.a_2 and used.
            if (expanded) {
                composer.c0(1303831160)
                var toggle: Any? = composer.P()
                if (toggle === empty) {
                    toggle = FlagToggleAction(expandedState, 4)
                    composer.n0(toggle)
                }
                val onToggle = toggle as xi.a_2
                composer.p(false)
                clickModifier = t.n_2.n(modifier, false, null, onToggle, 15)
            } else {
                clickModifier = modifier
            }
            // Pairs with the c0 opened at the top of the else branch. The inner c0/p(false) pair
            // around the toggle closes before it.
            composer.p(false)
            // cardPadding (18f) is reused later as the corner radius of the map preview card and
            // as the padding of the route drawn inside it.
            val cardPadding = 18f
            val cardModifier = z.c_2.y(clickModifier, cardPadding)
            val columnArrangement = z.i.c
            val columnAlignment = s1.b_2.A
            val columnPolicy = z.s_2.a(columnArrangement, columnAlignment, composer, 0)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val columnModifier = s1.a_2.c(composer, cardModifier)
            val nodeFactory = s2.g_2.b
            // Every layout node in this card follows the same order. First g0, then k(nodeFactory)
            // when composer.S is true or q0 otherwise. Then J with the policy, J with the locals,
            // the key hash with initNode, and finally J with the node modifier. Each such node is
            // matched later by a p(true), so adding or removing a block means adding or removing
            // both.
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            val setPolicy = s2.g_2.f
            c1.u_2.J(composer, columnPolicy, setPolicy)
            val setLocals = s2.g_2.e
            c1.u_2.J(composer, locals, setLocals)
            val setKeyHash = s2.g_2.g
            c1.u_2.J(composer, keyHash, setKeyHash)
            val initNode = s2.g_2.h
            c1.u_2.F(composer, initNode)
            // shownState is the same object as expandedState, typed as c1.z2_2 so its value can be
            // read in the map area. The isExpanded field and this state's value are separate
            // inputs and are checked separately.
            val shownState: c1.z2_2<Any?> = expandedState
            val setModifier = s2.g_2.d
            c1.u_2.J(composer, columnModifier, setModifier)

            // Header: thumbnail with title/subtitle on one side, activity badge on the other.
            val headerModifier = z.a2_2.f(modifier, 1.0f)
            val headerArrangement = z.i.g
            val headerAlignment = s1.b_2.x
            // headerAlignment (s1.b_2.x) is reused by the stats row, so changing it moves both
            // rows.
            val headerPolicy = z.v1_2.a(headerArrangement, headerAlignment, composer, 54)
            val headerKeyHash = composer.T.hashCode()
            val headerLocals = composer.l()
            val headerNodeModifier = s1.a_2.c(composer, headerModifier)
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, headerPolicy, setPolicy)
            c1.u_2.J(composer, headerLocals, setLocals)
            // fc.c_2.r receives the key hash, its setter and initNode, which are the same values
            // the outer column passed separately to J and F.
            fc.c_2.r(headerKeyHash, composer, setKeyHash, composer, initNode)
            c1.u_2.J(composer, headerNodeModifier, setModifier)
            val iconRowAlignment = s1.b_2.y
            val iconRowArrangement = z.i.a
            val titleRowPolicy = z.v1_2.a(iconRowArrangement, iconRowAlignment, composer, 48)
            val titleRowKeyHash = composer.T.hashCode()
            val titleRowLocals = composer.l()
            val titleRowModifier = s1.a_2.c(composer, modifier)
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, titleRowPolicy, setPolicy)
            c1.u_2.J(composer, titleRowLocals, setLocals)
            fc.c_2.r(titleRowKeyHash, composer, setKeyHash, composer, initNode)
            c1.u_2.J(composer, titleRowModifier, setModifier)
            composer.c0(-1797167732)
            // shape (z1.y_2.b) goes to every background call in this card: the thumbnail, the
            // badge, the map card and the overlay.
            val shape = z1.y_2.b
            // The currentStartTime value is read into accent. It is then passed as the tint for
            // the thumbnail route, the badge background (with 0.16f), the badge text and the
            // preview route.
            val accent = this.currentStartTime
            val walk = session
            // The 52f thumbnail with 14f rounding and the 14f spacer after it are emitted only for
            // an expanded card. A collapsed card starts this row with the text column.
            if (expanded) {
                val route: List<RoutePoint> = walk.route
                val thumbModifier = z.a2_2.o(modifier, 52f)
                val thumbRadius = 14f
                RouteMapView.draw(
                    route,
                    accent,
                    t.n_2.g(w1.g_2.b(thumbModifier, g0.e_2.b(thumbRadius)), ThemeColors.cardBackground(composer), shape),
                    composer,
                    0
                )
                z.c_2.g(composer, z.a2_2.s(modifier, thumbRadius))
            }
            composer.p(false)
            val textColumnPolicy = z.s_2.a(columnArrangement, columnAlignment, composer, 0)
            val textColumnKeyHash = composer.T.hashCode()
            val textColumnLocals = composer.l()
            val textColumnModifier = s1.a_2.c(composer, modifier)
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, textColumnPolicy, setPolicy)
            c1.u_2.J(composer, textColumnLocals, setLocals)
            fc.c_2.r(textColumnKeyHash, composer, setKeyHash, composer, initNode)
            c1.u_2.J(composer, textColumnModifier, setModifier)
            // title must be non-null by this point; a null title throws NullPointerException
            // before the title text is emitted.
            val titleText = title!!
            // The title style is the j field of the value composer.j returns for o9_2.a, cast to
            // n9_2.
            val titleStyle = (composer.j(o9_2.a) as n9_2).j
            val titleWeight = h3.s_2.v
            x8_2.b(
                titleText, null, ThemeColors.textPrimary(composer), 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 1572864, 0, 131002
            )
            val statFont = ThemeTypography.statFont
            val smallSize = li.d0_2.N(12)
            val subtitleColor = ThemeColors.textSecondary(composer)
            x8_2.b(
                subtitle, null, subtitleColor, smallSize, null, statFont, 0L, null, 0L, 0, false, 0, 0, null, composer,
                24576, 0, 261994
            )
            // Closes the text column and then the title row, in reverse order of opening.
            composer.p(true)
            composer.p(true)

            // Activity type badge.
            val badgeModifier = t.n_2.g(w1.g_2.b(modifier, g0.e_2.a()), z1.s_2.c(0.16f, accent), shape)
            val badgePadding = 10f
            val paddedBadge = z.c_2.z(badgeModifier, badgePadding, 5f)
            val boxAlignment = s1.b_2.a
            val badgePolicy = z.o_2.d(boxAlignment, false)
            val badgeKeyHash = composer.T.hashCode()
            val badgeLocals = composer.l()
            val badgeNodeModifier = s1.a_2.c(composer, paddedBadge)
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, badgePolicy, setPolicy)
            c1.u_2.J(composer, badgeLocals, setLocals)
            fc.c_2.r(badgeKeyHash, composer, setKeyHash, composer, initNode)
            c1.u_2.J(composer, badgeNodeModifier, setModifier)
            // The badge depends on the enum ordinal, not the constant. Ordinal 2 gives the fixed
            // Cycling literal, 1 gives strings.indoorLabel(), and any other ordinal, 0 included,
            // gives the fixed GPS literal. Reordering ActivityType therefore changes which badge a
            // session shows.
            val typeOrdinal = activityType.ordinal
            val strings = this.strings
            val badgeText = when (typeOrdinal) {
                2 -> "\uD83D\uDEB4 Cycling"
                1 -> strings.indoorLabel()
                else -> "\uD83D\uDEF0 GPS"
            }
            x8_2.b(
                badgeText, null, accent, li.d0_2.N(11), null, statFont, 0L, null, 0L, 0, false, 0, 0, null, composer,
                24576, 0, 261994
            )
            // Closes the badge box and then the header row.
            composer.p(true)
            composer.p(true)

            // Stats row: steps, distance, calories.
            z.c_2.g(composer, z.a2_2.h(modifier, 16f))
            val statsModifier = z.a2_2.f(modifier, 1.0f)
            // Each WalkStat.render call below adds one stat, passing 0 and its own accent from
            // ThemeColors; the row is arranged by z.i.f.
            val statsPolicy = z.v1_2.a(z.i.f, headerAlignment, composer, 6)
            val statsKeyHash = composer.T.hashCode()
            val statsLocals = composer.l()
            val statsNodeModifier = s1.a_2.c(composer, statsModifier)
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, statsPolicy, setPolicy)
            c1.u_2.J(composer, statsLocals, setLocals)
            fc.c_2.r(statsKeyHash, composer, setKeyHash, composer, initNode)
            c1.u_2.J(composer, statsNodeModifier, setModifier)
            val stepsValue = walk.steps.toString()
            val stepsLabel = strings.steps()
            val primaryAccent = ThemeColors.primaryAccent
            WalkStat.render(0, primaryAccent, composer, stepsValue, stepsLabel)
            // The meter count is divided by 1000 as a float and formatted to two decimals in the
            // default locale, followed by a space and the unit. For example, 1500 gives "1.50 "
            // plus strings.kmUnit(), and 0 gives "0.00 ". Some locales print a comma instead of a
            // point.
            val distanceValue = ("%.2f " + strings.kmUnit()).format(walk.distanceMeters / 1000.0f)
            val distanceLabel = strings.distanceLabel()
            val secondaryAccent = ThemeColors.secondaryAccent
            WalkStat.render(0, secondaryAccent, composer, distanceValue, distanceLabel)
            val caloriesValue = walk.calories.toString()
            val caloriesLabel = strings.caloriesLabel()
            WalkStat.render(0, ThemeColors.tertiaryAccent, composer, caloriesValue, caloriesLabel)
            // Closes the stats row.
            composer.p(true)

            // Map preview while shown, otherwise a hint row.
            composer.c0(-842728321)
            // The map area exists only for an expanded card. Within it, shownState.value is read
            // twice with opposite checks, choosing the preview box when true and the hint row when
            // false.
            if (expanded) {
                z.c_2.g(composer, z.a2_2.h(modifier, 12f))
                composer.c0(-842709230)
                if (shownState.value as Boolean) {
                    // The preview card is full width and 220f high, rounded with cardPadding and
                    // backed by the card background colour.
                    val mapCard = t.n_2.g(
                        w1.g_2.b(z.a2_2.h(z.a2_2.f(modifier, 1.0f), 220f), g0.e_2.b(cardPadding)),
                        ThemeColors.cardBackground(composer),
                        shape
                    )
                    composer.c0(-842700491)
                    var openMap: Any? = composer.P()
                    if (openMap === empty) {
                        // Tapping the preview runs FlagToggleAction with mapState and id 5. It is
                        // created with the same sentinel check as the card toggle.
                        openMap = FlagToggleAction(this.mapState, 5)
                        composer.n0(openMap)
                    }
                    val onOpenMap = openMap as xi.a_2
                    composer.p(false)
                    val mapBoxModifier = t.n_2.n(mapCard, false, null, onOpenMap, 15)
                    val mapBoxPolicy = z.o_2.d(boxAlignment, false)
                    val mapBoxKeyHash = composer.T.hashCode()
                    val mapBoxLocals = composer.l()
                    val mapBoxNodeModifier = s1.a_2.c(composer, mapBoxModifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, mapBoxPolicy, setPolicy)
                    c1.u_2.J(composer, mapBoxLocals, setLocals)
                    fc.c_2.r(mapBoxKeyHash, composer, setKeyHash, composer, initNode)
                    c1.u_2.J(composer, mapBoxNodeModifier, setModifier)
                    // The full route is drawn filling the box with cardPadding inside it. The
                    // overlay built next sits in the same box, aligned by s1.b_2.w.
                    RouteMapView.draw(walk.route, accent, z.c_2.y(z.a2_2.d(modifier, 1.0f), cardPadding), composer, 384)
                    val overlayAlignment = s1.b_2.w
                    // The overlay pill uses the surface colour with 0.92f, is offset by
                    // badgePadding, and is padded with 11f and 7f.
                    val overlayModifier = z.c_2.z(
                        t.n_2.g(
                            w1.g_2.b(z.c_2.y(z.r_2.a.a(modifier, overlayAlignment), badgePadding), g0.e_2.a()),
                            z1.s_2.c(0.92f, ThemeColors.surface(composer)),
                            shape
                        ),
                        11f,
                        7f
                    )
                    val overlayPolicy = z.v1_2.a(iconRowArrangement, iconRowAlignment, composer, 48)
                    val overlayKeyHash = composer.T.hashCode()
                    val overlayLocals = composer.l()
                    val overlayNodeModifier = s1.a_2.c(composer, overlayModifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, overlayPolicy, setPolicy)
                    c1.u_2.J(composer, overlayLocals, setLocals)
                    fc.c_2.r(overlayKeyHash, composer, setKeyHash, composer, initNode)
                    c1.u_2.J(composer, overlayNodeModifier, setModifier)
                    x0.b4.b(u0.a_2.d(), null, z.a2_2.o(modifier, 15f), primaryAccent, composer, 432, 0)
                    z.c_2.g(composer, z.a2_2.s(modifier, 6f))
                    x8_2.b(
                        "Open full map", null, primaryAccent, li.d0_2.N(12), h3.s_2.f, statFont, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 1597446, 0, 261930
                    )
                    // Closes the overlay row and then the map box.
                    composer.p(true)
                    composer.p(true)
                }
                // Closes the c0 opened for the preview check; it runs whether or not the preview
                // was emitted.
                composer.p(false)
                // With shownState false, the hint row shows the same icon in secondaryAccent next
                // to strings.tapToViewRoute(). It has no click modifier of its own.
                if (!(shownState.value as Boolean)) {
                    val hintPolicy = z.v1_2.a(iconRowArrangement, iconRowAlignment, composer, 48)
                    val hintKeyHash = composer.T.hashCode()
                    val hintLocals = composer.l()
                    val hintNodeModifier = s1.a_2.c(composer, modifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, hintPolicy, setPolicy)
                    c1.u_2.J(composer, hintLocals, setLocals)
                    fc.c_2.r(hintKeyHash, composer, setKeyHash, composer, initNode)
                    c1.u_2.J(composer, hintNodeModifier, setModifier)
                    x0.b4.b(u0.a_2.d(), null, z.a2_2.o(modifier, 15f), secondaryAccent, composer, 432, 0)
                    z.c_2.g(composer, z.a2_2.s(modifier, 6f))
                    x8_2.b(
                        strings.tapToViewRoute(), null, secondaryAccent, li.d0_2.N(12), h3.s_2.f, statFont, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930
                    )
                    // Closes only the hint row; the outer column stays open.
                    composer.p(true)
                }
            }
            // Closes the c0 opened just before the expanded check, so it runs for collapsed cards
            // too.
            composer.p(false)

            // Action buttons row.
            z.c_2.g(composer, z.a2_2.h(modifier, 8f))
            val actionsModifier = z.a2_2.f(modifier, 1.0f)
            // Children follow in this order: the details button, a weighted spacer, the optional
            // map button with its gap, and the dismiss button.
            val actionsPolicy = z.v1_2.a(z.i.b, iconRowAlignment, composer, 54)
            val actionsKeyHash = composer.T.hashCode()
            val actionsLocals = composer.l()
            val actionsNodeModifier = s1.a_2.c(composer, actionsModifier)
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, actionsPolicy, setPolicy)
            c1.u_2.J(composer, actionsLocals, setLocals)
            fc.c_2.r(actionsKeyHash, composer, setKeyHash, composer, initNode)
            c1.u_2.J(composer, actionsNodeModifier, setModifier)
            composer.c0(1494039571)
            var details: Any? = composer.P()
            if (details === empty) {
                // The details button runs FlagToggleAction with detailsState and id 6. Its label
                // comes from ButtonContentLambda with id 14.
                details = FlagToggleAction(detailsState, 6)
                composer.n0(details)
            }
            val onDetails = details as xi.a_2
            composer.p(false)
            x0.v_2.r(
                onDetails, null, false, null, null, null,
                m1.h_2.e(-1009037635, ButtonContentLambda(strings, 14), composer), composer, 805306374, 510
            )
            if (!(1.0f > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero")
            }
            // The spacer takes weight 1.0f with the flag set to true, separating the details
            // button from the buttons after it.
            z.c_2.g(composer, z.f1_2(1.0f, true))
            composer.c0(1494059386)
            // The map button needs all three conditions: showMapButton, an expanded card and
            // hideStats false. Hiding stats therefore also removes this button.
            if (this.showMapButton && expanded && !this.hideStats) {
                composer.c0(1494061536)
                var sent: Any? = composer.P()
                if (sent === empty) {
                    // sentState starts as c1.u_2.A(false) and is created under the same sentinel
                    // check. It feeds the button's enabled flag and its ScreenContentLambda label,
                    // and it is passed to GuardedInvokeAction.
                    sent = c1.u_2.A(false)
                    composer.n0(sent)
                }
                val sentState = sent as c1.h1_2<Any?>
                composer.p(false)
                composer.c0(1494064806)
                val onMapClick = this.onMapClick
                val clickChanged = composer.f(onMapClick)
                var guarded: Any? = composer.P()
                // Unlike the other actions here, GuardedInvokeAction is rebuilt whenever
                // composer.f(onMapClick) returns true, not only when P() yields the sentinel.
                if (clickChanged || guarded === empty) {
                    guarded = GuardedInvokeAction(onMapClick, sentState, 7)
                    composer.n0(guarded)
                }
                val onGuardedClick = guarded as xi.a_2
                composer.p(false)
                // Enabled only until it has been pressed once.
                x0.v_2.r(
                    onGuardedClick, null, !(sentState.value as Boolean), null, null, null,
                    m1.h_2.e(-1817332328, ScreenContentLambda(sentState, 8), composer), composer, 805306368, 506
                )
                // The 4f gap follows the map button only when that button is emitted.
                z.c_2.g(composer, z.a2_2.s(modifier, 4f))
            }
            // The dismiss action is looked up through xb.a_2.c with its own key, then goes through
            // the same sentinel check. It runs FlagToggleAction with dismissState and id 7, and
            // its label is ButtonContentLambda id 15.
            var dismiss: Any? = xb.a_2.c(1494085298, composer, false)
            if (dismiss === empty) {
                dismiss = FlagToggleAction(dismissState, 7)
                composer.n0(dismiss)
            }
            val onDismiss = dismiss as xi.a_2
            composer.p(false)
            x0.v_2.r(
                onDismiss, null, false, null, null, null,
                m1.h_2.e(-1791188620, ButtonContentLambda(strings, 15), composer), composer, 805306374, 510
            )
            // Closes the actions row and then the outer column opened at the start of the card.
            composer.p(true)
            composer.p(true)
        }
        return ki.q_2.a
    }
}
