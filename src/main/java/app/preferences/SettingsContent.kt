/*
 * Draws one section of the profile style settings per section value, reading the current
 * ProfileStyleState from uiState.value at each use. Sections 0, 2 and 5 list one chip per entry of
 * NameEffect, UpdateRequest and BorderStyle. Sections 1, 3 and 6 put those same sections inside
 * SettingsChips.chipRow by building a new SettingsContent with the same viewModel and uiState.
 * Section 4 draws the show-on-profile switch and the country chips, and any other value lists the
 * music track chips. Each chip's callback is kept in the composer, rebuilt only when its keys
 * change, and built around viewModel.
 */
package app.preferences

import a5.w_2
import app.flow.SwitchTask
import app.audio.TrackCatalog
import app.profile.CardStyle as BorderStyle
import app.profile.CountryRegistry
import app.profile.RouteTarget as NameEffect
import app.profile.IdentityConfig as ProfileStyleState
import app.profile.UpdateRequest
import profile.ProfileRepository as ProfileSettingsViewModel
import app.preferences.WalkSessionAction as SelectTask
import app.preferences.ProfileFieldUpdater as ViewModelTask
import app.ui.chips.SettingsChips
import app.ui.widget.ToggleTask
import c1.m0_2
import c1.u_2
import c1.z2_2
import ki.q_2
import app.data.d0_2
import theme.ThemeColors
import app.store.a8_2
import app.store.v_2
import app.store.x8_2
import z.a2_2
import z.f1_2
import z.o_2
import z.v1_2
import z1.s_2
import z1.y_2

/**
 * Sections of the profile style settings; [section] picks the section and
 * [uiState] holds the current [ProfileStyleState].
 */
class SettingsContent(viewModel: ProfileSettingsViewModel, uiState: z2_2<Any?>, section: Int) : xi.e_2 {
    /**
     * Selects the branch of invoke: 0 through 6 are distinct sections, and any other value falls
     * through to the music track list.
     */
    @JvmField
    val section: Int = section

    @JvmField
    val viewModel: ProfileSettingsViewModel = viewModel

    /**
     * uiState.value must hold a ProfileStyleState. Every read casts it, so any other value throws
     * ClassCastException while drawing.
     */
    @JvmField
    val uiState: z2_2<Any?> = uiState

    override fun invoke(composerObject: Any?, flags: Any?): Any? {
        when (section) {
            0 -> {
                val composer = composerObject as m0_2
                // Worked example: flags 2 gives 2 and 3 = 2, so composer.E() decides between V()
                // and drawing. Flags 0, 1 or 3 always draw. Every section repeats this same test.
                if (((flags as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    for (effect in NameEffect.entries) {
                        // Labels are picked by ordinal, so they follow entry order. An entry past
                        // ordinal 5 reaches else and throws w_2.
                        val label = when (effect.ordinal) {
                            0 -> "None"
                            1 -> "Rainbow"
                            2 -> "Neon Pulse"
                            3 -> "Gold Shimmer"
                            4 -> "Aurora"
                            5 -> "Sparkle"
                            else -> throw w_2()
                        }
                        // Selection is plain equality with nameEffect, so at most one chip in this
                        // list is marked at a time.
                        val selected = (uiState.value as ProfileStyleState).nameEffect == effect
                        composer.c0(-319258101)
                        // The callback from composer.P() is reused unless composer.h(viewModel) or
                        // composer.f(effect) reports a change, or the slot still holds c1.n_2.a.
                        // In those cases a SwitchTask of kind 6 bound to this effect replaces it
                        // through n0. The non-short-circuit or makes both checks run on every
                        // pass.
                        val changed = composer.h(viewModel) or composer.f(effect)
                        var onClick = composer.P()
                        if (changed || onClick === c1.n_2.a) {
                            onClick = SwitchTask(6, viewModel, effect)
                            composer.n0(onClick)
                        }
                        composer.p(false)
                        SettingsChips.showLabelChip(label, selected, onClick as Function0<*>, composer, 0)
                    }
                }
                return q_2.a
            }
            1 -> {
                val composer = composerObject as m0_2
                if (((flags as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The inner section 0 reads uiState itself, so this wrapper only forwards
                    // viewModel and uiState. Each wrapper passes its own constant to m1.h_2.e.
                    SettingsChips.chipRow(m1.h_2.e(1744916245, SettingsContent(viewModel, uiState, 0), composer),
                            composer, 6)
                }
                return q_2.a
            }
            2 -> {
                val composer = composerObject as m0_2
                if (((flags as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    for (style in UpdateRequest.entries) {
                        // This section uses the same ordinal labelling as section 0, so a sixth
                        // UpdateRequest entry would throw w_2.
                        val label = when (style.ordinal) {
                            0 -> "None"
                            1 -> "Sunset"
                            2 -> "Galaxy"
                            3 -> "Ocean"
                            4 -> "Fire"
                            else -> throw w_2()
                        }
                        val selected = (uiState.value as ProfileStyleState).textGradient == style
                        composer.c0(-319246771)
                        val changed = composer.h(viewModel) or composer.f(style)
                        var onClick = composer.P()
                        if (changed || onClick === c1.n_2.a) {
                            // Kind 7 of SwitchTask carries the chosen UpdateRequest entry.
                            // Selection above is compared against textGradient.
                            onClick = SwitchTask(7, viewModel, style)
                            composer.n0(onClick)
                        }
                        composer.p(false)
                        SettingsChips.showLabelChip(label, selected, onClick as Function0<*>, composer, 0)
                    }
                }
                return q_2.a
            }
            3 -> {
                val composer = composerObject as m0_2
                if (((flags as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    SettingsChips.chipRow(m1.h_2.e(1141392894, SettingsContent(viewModel, uiState, 2), composer),
                            composer, 6)
                }
                return q_2.a
            }
            4 -> {
                val composer = composerObject as m0_2
                if (((flags as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Row: label and switch
                    val centerVertically = s1.b_2.y
                    val rowPolicy = v1_2.a(z.i.a, centerVertically, composer, 48)
                    // rowKey is read from composer.T.hashCode() before composer.g0() and is
                    // written later through setKey.
                    val rowKey = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val modifier = s1.n_2.a
                    val rowModifier = s1.a_2.c(composer, modifier)
                    val nodeFactory = s2.g_2.b
                    // In this section, each composer.g0() is followed by composer.k(factory) when
                    // composer.S is true or composer.q0() otherwise. Each is closed by a later
                    // composer.p(true): the row after the switch, each country box after its
                    // label, and the list at the very end. Each composer.c0(key) is closed by
                    // composer.p(false). Keep these pairs nested in this order when adding
                    // content.
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    val setMeasurePolicy = s2.g_2.f
                    u_2.J(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = s2.g_2.e
                    u_2.J(composer, rowLocals, setLocals)
                    val setKey = s2.g_2.g
                    u_2.J(composer, rowKey, setKey)
                    val setChildren = s2.g_2.h
                    u_2.F(composer, setChildren)
                    val setModifier = s2.g_2.d
                    u_2.J(composer, rowModifier, setModifier)
                    val textColor = ThemeColors.textColor(composer)
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    x8_2.b("Show on profile", f1_2(1.0f, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 262136)
                    val showCountry = (uiState.value as ProfileStyleState).showCountry
                    composer.c0(2066460654)
                    // Only viewModel is a key here, because the switch reads showCountry directly.
                    // The ToggleTask of kind 17 is therefore rebuilt only when viewModel changes
                    // or the slot holds the empty marker.
                    val changed = composer.h(viewModel)
                    var onChange = composer.P()
                    val empty = c1.n_2.a
                    if (changed || onChange === empty) {
                        onChange = ToggleTask(viewModel, 17)
                        composer.n0(onChange)
                    }
                    composer.p(false)
                    a8_2.a(showCountry, onChange as xi.c_2, null, false,
                            v_2.s(0L, ThemeColors.accent, composer, 65533), composer, 0)
                    composer.p(true)
                    val spacing = 8f
                    // The same 8f is used for this gap and for the spacing between country chips
                    // in the list below.
                    z.c_2.g(composer, a2_2.h(modifier, spacing))
                    // Scrollable row of country chips
                    val listModifier = t.n_2.u(a2_2.f(modifier, 1.0f), t.n_2.t(composer), false)
                    // The list uses z.i.g(spacing) with s1.b_2.x, while the row above uses z.i.a
                    // with s1.b_2.y.
                    val listPolicy = v1_2.a(z.i.g(spacing), s1.b_2.x, composer, 6)
                    val listKey = composer.T.hashCode()
                    val listLocals = composer.l()
                    val listMaterialized = s1.a_2.c(composer, listModifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    u_2.J(composer, listPolicy, setMeasurePolicy)
                    u_2.J(composer, listLocals, setLocals)
                    // Unlike the row, the list writes its key and children hook in one fc.c_2.r
                    // call instead of a u_2.J call followed by u_2.F.
                    fc.c_2.r(listKey, composer, setKey, composer, setChildren)
                    u_2.J(composer, listMaterialized, setModifier)
                    composer.c0(2066475347)
                    // Draws one chip per CountryRegistry.COUNTRIES entry, in registry order. The
                    // c0 opened just above is closed by the first p(false) after the loop.
                    for (country in CountryRegistry.COUNTRIES) {
                        // The selected chip is the country whose code matches the stored countryCode.
                        // If no code matches, no country chip is selected.
                        val currentCode = (uiState.value as ProfileStyleState).countryCode
                        val code = country.code
                        val selected = gj.p_2.r0(currentCode, code, true)
                        val clipped = w1.g_2.b(modifier, g0.e_2.a())
                        val background: Long
                        val alpha: Float
                        // Worked example: a selected chip gets ThemeColors.accent at alpha 0.18
                        // and ThemeColors.accent as the color argument to t.n_2.i. An unselected
                        // chip gets s_2.c at alpha 0.06 and s_2.c(0.12f, s_2.c).
                        if (selected) {
                            background = ThemeColors.accent
                            alpha = 0.18f
                        } else {
                            background = s_2.c
                            alpha = 0.06f
                        }
                        val chipModifier = t.n_2.i(t.n_2.g(clipped, s_2.c(alpha, background), y_2.b), 1f,
                                if (selected) ThemeColors.accent else s_2.c(0.12f, s_2.c), g0.e_2.a())
                        composer.c0(-319128007)
                        // composer.g(selected) joins the key because SelectTask captures selected
                        // when it is built. Without it, a chip could keep a task that holds the
                        // old value after the stored code changes.
                        val countryChanged = composer.g(selected) or composer.h(viewModel) or composer.f(country)
                        var onClick = composer.P()
                        if (countryChanged || onClick === empty) {
                            onClick = SelectTask(0, viewModel, country, selected)
                            composer.n0(onClick)
                        }
                        composer.p(false)
                        val chipPadded = z.c_2.z(t.n_2.n(chipModifier, false, null, onClick as Function0<*>, 15), 10f, 7f)
                        val boxPolicy = o_2.d(s1.b_2.a, false)
                        val boxKey = composer.T.hashCode()
                        val boxLocals = composer.l()
                        val boxModifier = s1.a_2.c(composer, chipPadded)
                        val boxFactory = s2.g_2.b
                        composer.g0()
                        if (composer.S) {
                            composer.k(boxFactory)
                        } else {
                            composer.q0()
                        }
                        u_2.J(composer, boxPolicy, s2.g_2.f)
                        u_2.J(composer, boxLocals, s2.g_2.e)
                        u_2.J(composer, boxKey, s2.g_2.g)
                        u_2.F(composer, s2.g_2.h)
                        u_2.J(composer, boxModifier, s2.g_2.d)
                        // The label is CountryRegistry.flagEmoji(code), a space and the code,
                        // joined through q1.v_2.k.
                        x8_2.b(q1.v_2.k(CountryRegistry.flagEmoji(code), " ", code), null,
                                ThemeColors.textColor(composer), d0_2.N(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24576, 0, 262122)
                        composer.p(true)
                    }
                    // This p(false) closes the c0 opened before the loop, and the following
                    // p(true) closes the list.
                    composer.p(false)
                    composer.p(true)
                }
                return q_2.a
            }
            5 -> {
                val composer = composerObject as m0_2
                if (((flags as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Six BorderStyle labels are picked by ordinal, so a seventh entry would throw
                    // w_2. Selection is compared against cardStyle.
                    for (border in BorderStyle.entries) {
                        val label = when (border.ordinal) {
                            0 -> "Default"
                            1 -> "Glass"
                            2 -> "Minimal"
                            3 -> "Neon"
                            4 -> "Trading Card"
                            5 -> "Journal"
                            else -> throw w_2()
                        }
                        val selected = (uiState.value as ProfileStyleState).cardStyle == border
                        composer.c0(-319105622)
                        val changed = composer.h(viewModel) or composer.f(border)
                        var onClick = composer.P()
                        if (changed || onClick === c1.n_2.a) {
                            onClick = SwitchTask(9, viewModel, border)
                            composer.n0(onClick)
                        }
                        composer.p(false)
                        SettingsChips.showLabelChip(label, selected, onClick as Function0<*>, composer, 0)
                    }
                }
                return q_2.a
            }
            6 -> {
                val composer = composerObject as m0_2
                if (((flags as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    SettingsChips.chipRow(m1.h_2.e(1891696731, SettingsContent(viewModel, uiState, 5), composer),
                            composer, 6)
                }
                return q_2.a
            }
            else -> {
                val composer = composerObject as m0_2
                if (((flags as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // None is selected only when musicTrackId is null. A non-null id that matches
                    // no track leaves every chip unselected.
                    val noMusicSelected = (uiState.value as ProfileStyleState).musicTrackId == null
                    composer.c0(2066628170)
                    val changed = composer.h(viewModel)
                    var onNone = composer.P()
                    val empty = c1.n_2.a
                    if (changed || onNone === empty) {
                        // The ViewModelTask of kind 1 backs the None chip. Like the other
                        // callbacks, it is rebuilt only when viewModel changes or the slot holds
                        // the empty marker.
                        onNone = ViewModelTask(viewModel, 1)
                        composer.n0(onNone)
                    }
                    composer.p(false)
                    SettingsChips.showLabelChip("None", noMusicSelected, onNone as Function0<*>, composer, 6)
                    // One chip follows None for each TrackCatalog.tracks entry. The key includes
                    // the track, and SwitchTask kind 10 receives that track object.
                    for (track in TrackCatalog.tracks) {
                        val label = track.label
                        val selected = (uiState.value as ProfileStyleState).musicTrackId == track.trackId
                        composer.c0(-318985398)
                        val trackChanged = composer.h(viewModel) or composer.f(track)
                        var onClick = composer.P()
                        if (trackChanged || onClick === empty) {
                            onClick = SwitchTask(10, viewModel, track)
                            composer.n0(onClick)
                        }
                        composer.p(false)
                        SettingsChips.showLabelChip(label, selected, onClick as Function0<*>, composer, 0)
                    }
                }
                return q_2.a
            }
        }
    }
}
