/*
 * Runs one of many small screen bodies, picked by switching_field, each time it is invoked with a
 * composer and an int. The bodies show a coin balance, profile initials, map labels, a map title
 * and status line, icons whose tint follows a flag, buttons, text inputs, and a node wrapped
 * around a content lambda. Every body reads the single holder passed as state and casts its value
 * to the type that body expects. Several bodies create a nested MapScreenLambda over the same
 * state with another switching_field, so a button and its icon tint read one value. Click and
 * change handlers are built from state only when composer.P() returns emptyValue, and are then
 * handed to composer.n0.
 */
package app.screens

import a5.s1_2
import app.actions.StateClickAction
import app.coins.CoinBalance
import app.profile.ProfileUiState
import app.semantics.SemanticsBlock
import app.setters.StateValueSetter
import app.ui2.AdminScreensKt
import app.ui2.BooleanStateSetter
import app.ui2.ButtonContents
import app.ui2.IconButtonContents
import app.ui2.LambdaSingletons
import app.ui2.StateToggleAction
import app.ui2.ThemeKeys
import app.user.GlobalMapUiState
import app.user.MapMode
import app.user.MapRegion
import app.user.MealState
import app.user.MessagingUiState
import c1.h1_2
import c1.m0_2
import c1.u_2
import c1.v1_2
import c1.z2_2
import com.solleza.strengthbuilder.model.GlobalMapStats
import f2.i0_2
import h3.s_2
import java.util.Locale
import app.data.d0_2
import theme.ThemeColors
import theme.ThemeTypography
import app.store.b4
import app.store.l5_2
import app.store.t5_2
import app.store.v_2
import app.store.w3_2
import app.store.x8_2
import z.a2_2
import z1.p0_2
import z1.y_2

/**
 * Composable content lambdas for the map, profile and messaging screens; [switching_field] selects
 * which body runs, [state] is the state the selected body reads.
 */
class MapScreenLambda(val state: h1_2<Any?>, val switching_field: Int) :
    Function2<m0_2, Int, Unit> {
    /**
     * Most branches decide whether to skip with the pair (jump_slot and 3) == 2 and composer.E().
     * Branch 22 and the default branch instead pass bits of jump_slot to composer.S. Every branch
     * ends in return.
     */
    override fun invoke(composer: m0_2, jump_slot: Int) {
        // emptyValue is the object that composer.P() results are compared against by identity
        // (===). A handler is built only when P() returns this exact object.
        val emptyValue = c1.n_2.a
        // modifier is the base value that a2_2.o, a2_2.f, z.c_2.z and a3.p_2.a start from in the
        // branches below.
        val modifier = s1.n_2.a
        // switching_field is fixed per instance, so one instance always runs the same branch. Any
        // value outside 0 to 22, negatives included, goes to the else branch.
        when (this.switching_field) {
            0 -> {
                // state must hold a CoinBalance here; any other value makes the cast below throw
                // ClassCastException.
                val z2: z2_2<Any?> = this.state
                // When the low two bits of jump_slot are 2 and composer.E() returns true,
                // composer.V() is called and nothing is emitted. The same guard opens most
                // branches below.
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // The balance amount goes through xb.a_2.e together with a fixed prefix. The
                // remaining styling arguments are left at null, zero or false.
                x8_2.b(
                    xb.a_2.e("\uD83E\uDE99 ", (z2.value as CoinBalance).amount),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
                return
            }

            1 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // StateClickAction(state, 7) is built and passed to composer.n0 only when P()
                // returned emptyValue; otherwise the object P() returned becomes onClick.
                composer.c0(-1822259622)
                var remembered = composer.P()
                if (remembered === emptyValue) {
                    remembered = StateClickAction(this.state, 7)
                    composer.n0(remembered)
                }
                val onClick = remembered as () -> Unit
                // Each c0 call in this class is matched by one composer.p(false) before the main
                // call. New code placed between them should not return early.
                composer.p(false)
                // The content is the shared ComposableLambdas.iconButtonContent, not a lambda
                // built per instance.
                v_2.r(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ComposableLambdas.iconButtonContent,
                    composer,
                    805306374,
                    510
                )
                return
            }

            2 -> {
                // state must hold a ProfileUiState; its value is cast again on each read.
                val z2: z2_2<Any?> = this.state
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // Falls back to the username when the full name is blank
                val str2 =
                    if (gj.i.K0((z2.value as ProfileUiState).fullName)) (z2.value as ProfileUiState).username else (z2.value as ProfileUiState).fullName
                // Initials: first letters of the first two words, else the first two characters
                val c = if (gj.i.K0(str2)) {
                    "?"
                } else {
                    // U0 receives the c1 result of str2 with space and dot as separators. With
                    // three kept pieces, only index 0 and 1 are used and the third is ignored.
                    val list2 = gj.i.U0(
                        gj.i.c1(str2).toString(),
                        arrayOf(" ", "."),
                        6
                    ) as Iterable<*>
                    // Only pieces for which gj.i.K0 is false are kept, so the size test below
                    // counts those alone.
                    val arrayList2 = ArrayList<Any?>()
                    val it: Iterator<Any?> = list2.iterator()
                    while (it.hasNext()) {
                        val next: Any? = it.next()
                        if (!gj.i.K0(next as String)) {
                            arrayList2.add(next)
                        }
                    }
                    // uppercase(Locale.ROOT) gives the same result whatever the device locale is,
                    // because locale-sensitive case mapping can change letters such as i.
                    if (arrayList2.size >= 2) {
                        "${gj.i.E0((arrayList2.get(0) as CharSequence))}${
                            gj.i.E0(
                                (arrayList2.get(
                                    1
                                ) as CharSequence)
                            )
                        }".uppercase(Locale.ROOT)
                    } else {
                        // With zero or one kept piece, b1 receives str2 itself, not the c1 result
                        // used for splitting.
                        gj.i.b1(2, str2).uppercase(Locale.ROOT)
                    }
                }
                // The initials are drawn in ThemeColors.primaryColor with d0_2.N(28), s_2.v and
                // ThemeTypography.typography. Branch 21 passes exactly the same styling arguments.
                x8_2.b(
                    c,
                    null,
                    ThemeColors.primaryColor,
                    d0_2.N(28),
                    s_2.v,
                    ThemeTypography.typography,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597440,
                    0,
                    261930
                )
                return
            }

            3 -> {
                val z2: z2_2<Any?> = this.state
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // state holds a Boolean here. true picks the fixed color y_2.d(4279247114L) for
                // the "3D" label; false picks ThemeColors.primaryColor.
                x8_2.b(
                    "3D",
                    null,
                    if ((z2.value as Boolean)) y_2.d(
                        4279247114L
                    ) else ThemeColors.primaryColor,
                    d0_2.N(11),
                    s_2.v,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597446,
                    0,
                    262058
                )
                return
            }

            4 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // The tint follows the same Boolean rule as branch 3, while the icon from
                // u0.e_2.q() stays the same. Branches 4 and 5 pass 18 to a2_2.o; the icons in
                // branches 11, 13 and 15 pass 20.
                b4.b(
                    u0.e_2.q(),
                    "Follow",
                    a2_2.o(modifier, 18),
                    if ((this.state.value as Boolean)) y_2.d(
                        4279247114L
                    ) else ThemeColors.primaryColor,
                    composer,
                    432,
                    0
                )
                return
            }

            5 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // The Boolean picks both the icon (u0.j_2.e() when true, u0.b_2.g() when false)
                // and the tint, so one flip of the value changes both together.
                b4.b(
                    if ((this.state.value as Boolean)) u0.j_2.e() else u0.b_2.g(),
                    "Replay",
                    a2_2.o(modifier, 18),
                    if ((this.state.value as Boolean)) y_2.d(
                        4279247114L
                    ) else ThemeColors.primaryColor,
                    composer,
                    432,
                    0
                )
                return
            }

            6 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // StateClickAction(state, 25) is built once, as in branch 1 but with a different
                // int. The button gets ThemeColors.primaryColor, the fixed y_2.d color and
                // ButtonContents.buttonLabel.
                composer.c0(-1614635801)
                var remembered = composer.P()
                if (remembered === emptyValue) {
                    remembered = StateClickAction(this.state, 25)
                    composer.n0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.p(false)
                w3_2.b(
                    onClick,
                    null,
                    null,
                    ThemeColors.primaryColor,
                    y_2.d(4279247114L),
                    null,
                    ButtonContents.buttonLabel,
                    composer,
                    12610566,
                    102
                )
                return
            }

            7 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                composer.c0(-514578635)
                // Unlike the other handlers in this class, this one is also rebuilt when
                // composer.f(this.state) returns true. A different holder therefore gets a
                // StateToggleAction bound to it instead of the object built for the earlier
                // holder.
                val changed = composer.f(this.state)
                var remembered = composer.P()
                if (changed || remembered === emptyValue) {
                    remembered = StateToggleAction(this.state, 8)
                    composer.n0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.p(false)
                v_2.r(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    IconButtonContents.icon,
                    composer,
                    805306368,
                    510
                )
                return
            }

            8 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // The value is read from state as a String on every call. Edits go through
                // StateValueSetter(state, 15), which is built once.
                val value = this.state.value as String
                composer.c0(-514592472)
                var remembered = composer.P()
                if (remembered === emptyValue) {
                    remembered = StateValueSetter(this.state, 15)
                    composer.n0(remembered)
                }
                val onValueChange = remembered as (String) -> Unit
                composer.p(false)
                // TextInput receives the current value, the setter and the fixed text "New
                // username".
                AdminScreensKt.TextInput(
                    value,
                    onValueChange,
                    "New username",
                    false,
                    0,
                    false,
                    composer,
                    432,
                    56
                )
                return
            }

            9 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // This uses the same build-once pattern with StateToggleAction(state, 18) and
                // ThemeKeys.buttonLabel. The color arguments match branches 6 and 19.
                composer.c0(-466782175)
                var remembered = composer.P()
                if (remembered === emptyValue) {
                    remembered = StateToggleAction(this.state, 18)
                    composer.n0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.p(false)
                w3_2.b(
                    onClick,
                    null,
                    null,
                    ThemeColors.primaryColor,
                    y_2.d(4279247114L),
                    null,
                    ThemeKeys.buttonLabel,
                    composer,
                    12610566,
                    102
                )
                return
            }

            10 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // Only MapMode.TERRITORY gives "Territory"; every other mode value falls to "World
                // Map".
                val title =
                    if ((this.state.value as GlobalMapUiState).mode == MapMode.TERRITORY) "Territory" else "World Map"
                // textPrimary needs the composer, whereas primaryColor is read as a plain value.
                val titleColor = ThemeColors.textPrimary(composer)
                x8_2.b(
                    title,
                    z.c_2.z(
                        modifier,
                        12,
                        8
                    ),
                    titleColor,
                    d0_2.N(15),
                    s_2.v,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597488,
                    0,
                    262056
                )
                return
            }

            11 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // This branch serves as the icon content of branch 12. Its tint is primaryColor
                // when state holds true and textPrimary otherwise.
                val icon = u0.h_2.g()
                // This c0 and p(false) pair surrounds only the tint choice. textPrimary(composer)
                // is called only on the false side.
                composer.c0(534585738)
                val tint =
                    if ((this.state.value as Boolean)) ThemeColors.primaryColor else ThemeColors.textPrimary(
                        composer
                    )
                composer.p(false)
                b4.b(
                    icon,
                    "Search a place",
                    a2_2.o(modifier, 20),
                    tint,
                    composer,
                    432,
                    0
                )
                return
            }

            12 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                composer.c0(844409345)
                var remembered = composer.P()
                if (remembered === emptyValue) {
                    // StateToggleAction(state, 22) is the click handler. It flips the same holder
                    // that the nested branch 11 reads for its tint.
                    remembered = StateToggleAction(this.state, 22)
                    composer.n0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.p(false)
                // m1.h_2.e gets a fixed int key and a nested MapScreenLambda(state, 11), so the
                // toggle and the icon tint share one holder.
                v_2.h(
                    onClick,
                    a2_2.o(modifier, 36),
                    false,
                    null,
                    null,
                    m1.h_2.e(-1166484400, MapScreenLambda(this.state, 11), composer),
                    composer,
                    1572918,
                    60
                )
                return
            }

            13 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // This branch is the icon content of branch 14. It uses the same Boolean tint rule
                // as branch 11 with the icon from u0.h_2.e().
                val icon = u0.h_2.e()
                composer.c0(534599561)
                val tint =
                    if ((this.state.value as Boolean)) ThemeColors.primaryColor else ThemeColors.textPrimary(
                        composer
                    )
                composer.p(false)
                b4.b(
                    icon,
                    "Map style",
                    a2_2.o(modifier, 20),
                    tint,
                    composer,
                    432,
                    0
                )
                return
            }

            14 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // Branch 14 wires StateToggleAction(state, 23) to a nested MapScreenLambda(state,
                // 13), the same shape as branch 12.
                composer.c0(844423391)
                var remembered = composer.P()
                if (remembered === emptyValue) {
                    remembered = StateToggleAction(this.state, 23)
                    composer.n0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.p(false)
                v_2.h(
                    onClick,
                    a2_2.o(modifier, 36),
                    false,
                    null,
                    null,
                    m1.h_2.e(510538927, MapScreenLambda(this.state, 13), composer),
                    composer,
                    1572918,
                    60
                )
                return
            }

            15 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // The icon vector is built once and cached
                var icon: f2.f_2? = ud.c_2.f
                // ud.c_2.f is a static slot shared by every instance. The path below is built only
                // while that slot is null; otherwise the stored vector is used directly.
                if (icon == null) {
                    // The builder is named "AutoMirrored.Filled.FormatListBulleted" and given four
                    // 24.0f sizes.
                    val imageVectorBuilder =
                        f2.e_2("AutoMirrored.Filled.FormatListBulleted", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                    val defaultFill = i0_2.a
                    // solidBrush wraps z1.s_2.b and is the paint handed to f2.e_2.a together with
                    // the finished path data.
                    val solidBrush = p0_2(z1.s_2.b)
                    // The commands run in six groups, each ending in an e() call. The first group
                    // starts at the point given to q1.v_2.g, and each later group starts at an l()
                    // call.
                    val path = q1.v_2.g(4.0f, 10.5f)
                    path.g(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
                    path.n(0.67f, 1.5f, 1.5f, 1.5f)
                    path.n(1.5f, -0.67f, 1.5f, -1.5f)
                    path.n(-0.67f, -1.5f, -1.5f, -1.5f)
                    path.e()
                    path.l(4.0f, 4.5f)
                    path.g(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
                    path.m(3.17f, 7.5f, 4.0f, 7.5f)
                    path.m(5.5f, 6.83f, 5.5f, 6.0f)
                    path.m(4.83f, 4.5f, 4.0f, 4.5f)
                    path.e()
                    path.l(4.0f, 16.5f)
                    path.g(-0.83f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f)
                    path.n(0.68f, 1.5f, 1.5f, 1.5f)
                    path.n(1.5f, -0.68f, 1.5f, -1.5f)
                    path.n(-0.67f, -1.5f, -1.5f, -1.5f)
                    path.e()
                    path.l(7.0f, 19.0f)
                    path.i(14.0f)
                    path.p(-2.0f)
                    path.j(7.0f, 17.0f)
                    path.p(2.0f)
                    path.e()
                    path.l(7.0f, 13.0f)
                    path.i(14.0f)
                    path.p(-2.0f)
                    path.j(7.0f, 11.0f)
                    path.p(2.0f)
                    path.e()
                    path.l(7.0f, 5.0f)
                    path.p(2.0f)
                    path.i(14.0f)
                    path.j(21.0f, 5.0f)
                    path.j(7.0f, 5.0f)
                    path.e()
                    // The path data and brush are added to the builder, then b() produces the
                    // vector, which is stored in ud.c_2.f before use.
                    f2.e_2.a(imageVectorBuilder, path.a, solidBrush)
                    icon = imageVectorBuilder.b()
                    ud.c_2.f = icon
                }
                composer.c0(534616904)
                val tint =
                    if (d0_2.f(this.state)) ThemeColors.primaryColor else ThemeColors.textPrimary(
                        composer
                    )
                composer.p(false)
                b4.b(
                    icon,
                    "Routes list",
                    a2_2.o(modifier, 20),
                    tint,
                    composer,
                    432,
                    0
                )
                return
            }

            16 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                composer.c0(844439677)
                var remembered = composer.P()
                if (remembered === emptyValue) {
                    // Branch 16 wires StateToggleAction(state, 24) to a nested
                    // MapScreenLambda(state, 15), so the cached list icon above becomes this
                    // button's content.
                    remembered = StateToggleAction(this.state, 24)
                    composer.n0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.p(false)
                v_2.h(
                    onClick,
                    a2_2.o(modifier, 36),
                    false,
                    null,
                    null,
                    m1.h_2.e(787934134, MapScreenLambda(this.state, 15), composer),
                    composer,
                    1572918,
                    60
                )
                return
            }

            17 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // state must hold a GlobalMapUiState. band is read first, but only the
                // non-territory path uses it.
                val viewLevel: MapRegion = (this.state.value as GlobalMapUiState).band
                val mapUiState = this.state.value as GlobalMapUiState
                val stats: GlobalMapStats = mapUiState.stats
                // In TERRITORY mode the text depends only on whether territory is empty, with
                // counts taken from stats.totalRoutes and stats.activeCells. In other modes the
                // band ordinal picks one of three texts, and an ordinal above 2 throws
                // NoWhenBranchMatchedException, so every MapRegion constant needs a branch here.
                val str: String =
                    if (mapUiState.mode == MapMode.TERRITORY) if ((mapUiState.territory as Collection<*>).isEmpty()) "\uD83D\uDEA9 Territory \u00B7 zoom in & walk these blocks to claim them" else "\uD83D\uDEA9 Territory \u00B7 ${stats.totalRoutes} claimed blocks \u00B7 ${stats.activeCells} yours \u00B7 tap one for its owner" else
                        when (viewLevel.ordinal) {
                            // World view uses the same two stats counts as territory mode, inside
                            // a different sentence.
                            0 ->
                                "\uD83C\uDF0D World view \u00B7 ${stats.totalRoutes} routes in ${stats.activeCells} hotspots \u00B7 zoom in for routes"
                            // s1_2.g builds the pattern from totalRoutes and two fixed pieces.
                            // String.format then fills %.0f with stats.totalKm at zero decimals,
                            // so 12.6 shows as 13 and 12.4 as 12. With no Locale passed, the
                            // default locale decides the number format.
                            1 ->
                                String.format(
                                    s1_2.g(
                                        stats.totalRoutes,
                                        "\uD83C\uDFD9 City view \u00B7 ",
                                        " popular routes \u00B7 %.0f km"
                                    ),
                                    stats.totalKm
                                )
                            // Street view uses the same s1_2.g helper with no format step, so its
                            // result is shown as built.
                            2 ->
                                s1_2.g(
                                    stats.totalRoutes,
                                    "\uD83D\uDEB6 Street view \u00B7 ",
                                    " routes \u00B7 tap one for details"
                                )
                            else -> throw NoWhenBranchMatchedException()
                        }
                // The status line uses textSecondary and d0_2.N(12); the title in branch 10 uses
                // textPrimary and N(15).
                val textColor = ThemeColors.textSecondary(composer)
                x8_2.b(
                    str,
                    z.c_2.z(
                        modifier,
                        12,
                        8
                    ),
                    textColor,
                    d0_2.N(12),
                    null,
                    ThemeTypography.typography,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    12607536,
                    0,
                    261992
                )
                return
            }

            18 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // The tint follows the message draft: primaryColor when gj.i.K0 is false for
                // inputText, otherwise textSecondary. The modifier slot is null here, unlike the
                // other icons.
                val icon = zi.a_2.N()
                composer.c0(1141120393)
                val tint =
                    if (!gj.i.K0((this.state.value as MessagingUiState).inputText)) ThemeColors.primaryColor else ThemeColors.textSecondary(
                        composer
                    )
                composer.p(false)
                b4.b(
                    icon,
                    "Send",
                    null,
                    tint,
                    composer,
                    48,
                    4
                )
                return
            }

            19 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                composer.c0(-2053684891)
                var remembered = composer.P()
                if (remembered === emptyValue) {
                    // BooleanStateSetter(state, 3) is built once as the click handler, and
                    // LambdaSingletons.buttonLabel supplies the content.
                    remembered = BooleanStateSetter(this.state, 3)
                    composer.n0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.p(false)
                w3_2.b(
                    onClick,
                    null,
                    null,
                    ThemeColors.primaryColor,
                    y_2.d(4279247114L),
                    null,
                    LambdaSingletons.buttonLabel,
                    composer,
                    12607494,
                    102
                )
                return
            }

            20 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // As in branch 8, the value is read as a String and edits go to a once-built
                // StateValueSetter, here with 24.
                val value = this.state.value as String
                composer.c0(398238495)
                var remembered = composer.P()
                if (remembered === emptyValue) {
                    remembered = StateValueSetter(this.state, 24)
                    composer.n0(remembered)
                }
                val onValueChange = remembered as (String) -> Unit
                composer.p(false)
                // The field gets a2_2.f(modifier, 1.0f), LambdaSingletons.fieldLabel and
                // g0.e_2.b(12). The l5_2.c colors mix plain theme values with composer-dependent
                // ones, and textPrimary and surfaceColor are each read twice.
                t5_2.b(
                    value,
                    onValueChange,
                    a2_2.f(
                        modifier,
                        1.0f
                    ),
                    false,
                    null,
                    null,
                    LambdaSingletons.fieldLabel,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    g0.e_2.b(12),
                    l5_2.c(
                        ThemeColors.textPrimary(composer),
                        ThemeColors.textPrimary(composer),
                        ThemeColors.surfaceColor(composer),
                        ThemeColors.surfaceColor(composer),
                        ThemeColors.primaryColor,
                        ThemeColors.primaryColor,
                        ThemeColors.outline(composer),
                        0L,
                        0L,
                        composer,
                        2147477196
                    ),
                    composer,
                    12583344,
                    12582912,
                    1965944
                )
                return
            }

            21 -> {
                if ((jump_slot and 3) == 2 && composer.E()) {
                    composer.V()
                    return
                }
                // Falls back to the username when the full name is blank
                var fullName = (this.state.value as MealState).fullName
                val username = (this.state.value as MealState).username
                if (gj.i.K0(fullName)) {
                    fullName = username
                }
                // Initials: first letters of the first two words, else the first two characters
                val sb =
                    if (gj.i.K0(fullName)) {
                        "?"
                    } else {
                        val list2 = gj.i.U0(
                            gj.i.c1(fullName).toString(),
                            arrayOf(" ", "."),
                            6
                        ) as Iterable<*>
                        val arrayList2 = ArrayList<Any?>()
                        val it: Iterator<Any?> = list2.iterator()
                        while (it.hasNext()) {
                            val next: Any? = it.next()
                            if (!gj.i.K0(next as String)) {
                                arrayList2.add(next)
                            }
                        }
                        if (arrayList2.size >= 2) {
                            "${gj.i.E0((arrayList2.get(0) as CharSequence))}${
                                gj.i.E0(
                                    (arrayList2.get(
                                        1
                                    ) as CharSequence)
                                )
                            }".uppercase(Locale.ROOT)
                        } else {
                            // As in branch 2, b1 receives fullName itself, not the c1 result used
                            // for splitting.
                            gj.i.b1(2, fullName)
                                .uppercase(Locale.ROOT)
                        }
                    }
                x8_2.b(
                    sb,
                    null,
                    ThemeColors.primaryColor,
                    d0_2.N(28),
                    s_2.v,
                    ThemeTypography.typography,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597440,
                    0,
                    261930
                )
                return
            }

            22 -> {
                // This branch and the else branch test composer.S with bit 1 of jump_slot and
                // (jump_slot and 3) != 2 instead of the E() guard. A false result leads to
                // composer.V().
                if (composer.S(jump_slot and 1, (jump_slot and 3) != 2)) {
                    // Text is emitted only when gj.i.K0 is false for the value. The value is cast
                    // to CharSequence here and to String below, so it must be a String.
                    if (!gj.i.K0((this.state.value as CharSequence))) {
                        composer.c0(-327061465)
                        x8_2.b(
                            (this.state.value as String),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            262142
                        )
                    } else {
                        // The empty case still calls c0 with its own key, so both sides reach the
                        // single composer.p(false) below with one c0 each.
                        composer.c0(-1548950640)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
                return
            }

            else -> {
                // The default branch wraps the function held in state inside one node, so state
                // must hold a function of (m0_2, Int).
                if (composer.S(jump_slot and 1, (jump_slot and 3) != 2)) {
                    var remembered = composer.P()
                    if (remembered === emptyValue) {
                        // SemanticsBlock(24) is built once, like the handlers above. It is passed
                        // with false to a3.p_2.a to form boxModifier.
                        remembered = SemanticsBlock(24)
                        composer.n0(remembered)
                    }
                    val boxModifier = a3.p_2.a(modifier, false, remembered as (Any?) -> Unit)
                    val measurePolicy = z.o_2.d(s1.b_2.a, false)
                    // compositeKeyHash, localMap and materializedModifier are gathered before
                    // composer.g0() and written after it.
                    val compositeKeyHash = u_2.t(composer)
                    val localMap: v1_2 = composer.l()
                    val materializedModifier = s1.a_2.c(composer, boxModifier)
                    val nodeConstructor = s2.g_2.b
                    composer.g0()
                    // When composer.S is true, composer.k(nodeConstructor) runs; otherwise
                    // composer.q0() runs.
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.q0()
                    }
                    // Each u_2.J call pairs one value with its own setter from s2.g_2:
                    // measurePolicy with f, localMap with e, and materializedModifier with d. Keep
                    // each value with its setter if the calls are moved.
                    u_2.J(composer, measurePolicy, s2.g_2.f)
                    u_2.J(composer, localMap, s2.g_2.e)
                    val setCompositeKeyHash = s2.g_2.g
                    // The hash is written when composer.S is true or when composer.P() differs
                    // from compositeKeyHash, so an equal hash skips q1.v_2.p.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        q1.v_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    u_2.J(composer, materializedModifier, s2.g_2.d)
                    (this.state.value as (m0_2, Int) -> Unit).invoke(composer, 0)
                    // The state function is invoked with 0 after the modifier is set.
                    // composer.p(true) is the call matched with composer.g0() in this branch,
                    // while the other branches use p(false).
                    composer.p(true)
                } else {
                    composer.V()
                }
                return
            }
        }
    }
}
