/*
 * Draws one of two screens inside a scaffold body, choosing the branch by caseIndex and reading
 * its five untyped constructor fields as different types in each branch. Case 0 treats them as an
 * s1_2 value, an appearance state, a display name, a ProfileEditor and a set of unlocked titles.
 * From these it builds a column holding a card (gradient avatar, name, optional title badge,
 * optional country flag), five customization sections and a profile music section driven by a
 * MusicViewModel. Every other case treats the fields as gamification data, rewards, a counter, an
 * action callback and a second state, and hands a stored GamificationContent lambda to a list
 * call. Both branches run the same skip check on the incoming padding, and both keep their
 * callbacks in the composer, rebuilding them only when their inputs are reported changed.
 */
package app.preferences

import a5.r0_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.profile.IdentityConfig as ProfileAppearance
import titles.TitleCatalog as Titles
import c1.h1_2
import c1.m0_2
import c1.u_2
import c1.z2_2
import com.solleza.strengthbuilder.model.GamificationData
import components.SharedComponents as ProfileComponents
import effects.MusicPickEffect
import app.challenge.ComposeBuilderLambda as GamificationContent
import media.MusicPickResult
import app.audio.TrackCatalog as MusicTracks
import app.audio.ProfileMusic as MusicUiState
import app.audio.TrackViewModel as MusicViewModel
import profile.ProfileRepository as ProfileEditor
import app.i18n.AppStrings as RewardsState
import app.preferences.SettingsContent as AppearanceSectionContent
import app.preferences.ScreenLambda2 as TitleSectionContent
import app.preferences.UploadHandler as MusicPickCallback
import app.preferences.SnippetContent as MusicSectionContent
import settings.SettingsSections
import t.s1_2
import theme.AppTheme
import app.store.n9_2
import app.store.o9_2
import z.a2_2
import z.o_2
import z.p1_2
import z.r1_2
import z.s_2
import z1.c0_2
import z1.y_2

/**
 * Scaffold content for two screens, chosen by [caseIndex]: case 0 lays out the
 * profile customization column, any other case the gamification list.
 */
class ProfileComposable(
    val state: Any,
    val extra: Any,
    val keys: Any,
    val data: Any,
    val label: Any,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 must be a p1_2, p2 an m0_2 composer and p3 a Number carrying flag bits; any other runtime
     * type throws ClassCastException. The same happens when the constructor fields do not match
     * the casts made by the branch that runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Every value other than 0, negative ones included, falls to the gamification branch.
        when (caseIndex) {
            0 -> {
                val pad = p1 as p1_2
                val composer = p2 as m0_2
                val i = (p3 as Number).toInt()
                // Skip recomposition when the padding is unchanged and the composer allows skipping
                val dirty = if ((i and 6) == 0) i or (if (composer.f(pad)) 4 else 2) else i
                // Laying out is skipped only when bit 16 and bit 2 are set and bit 1 is clear in
                // dirty, and composer.E() also returns true. For i = 16 and f false, dirty is 18
                // and masks to 18; for i = 17, dirty is 19 and masks to 19, so layout always runs.
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val modifierCompanion = s1.n_2.a
                    // In this branch state must be an s1_2; it is passed with true to t.n_2.u, on
                    // top of a modifier built from the companion with 1.0f and pad.
                    val scrollModifier = t.n_2.u(z.c_2.x(a2_2.d(modifierCompanion, 1.0f), pad), state as s1_2, true)
                    val smallSpacing = 4f
                    val contentModifier = z.c_2.z(scrollModifier, 16f, smallSpacing)
                    val columnArrangement = z.i.g(18f)
                    val appearanceState = extra as z2_2<Any?>
                    val name = keys as String
                    val editor = data as ProfileEditor
                    // Only the Set itself is checked at this point; the element type is not
                    // checked until TitleSectionContent uses the elements.
                    val unlockedTitles = label as Set<*>
                    val startAlignment = s1.b_2.A

                    // Outer column
                    val columnPolicy = s_2.a(columnArrangement, startAlignment, composer, 6)
                    // Each layout node follows one order: read the hash, the locals and the
                    // modifier, open the node with g0, pick k(constructor) or q0 depending on
                    // composer.S, then write the policy, locals, hash and modifier through the
                    // s2.g_2 setter objects. Four nodes are opened this way in this branch.
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = s1.a_2.c(composer, contentModifier)
                    val constructor = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.q0()
                    }
                    val setMeasurePolicy = s2.g_2.f
                    u_2.J(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = s2.g_2.e
                    u_2.J(composer, columnLocals, setLocals)
                    val setKeyHash = s2.g_2.g
                    u_2.J(composer, columnKeyHash, setKeyHash)
                    val onKeyHashSet = s2.g_2.h
                    u_2.F(composer, onKeyHashSet)
                    val setModifier = s2.g_2.d
                    u_2.J(composer, columnModifier, setModifier)

                    // Profile card
                    val cardModifier = ProfileComponents.cardStyleBackground(
                        a2_2.f(modifierCompanion, 1.0f),
                        (appearanceState.value as ProfileAppearance).cardStyle
                    )
                    // The card box gets its policy from o_2.d with s1.b_2.a and false, and its
                    // modifier carries the card style read from the current appearance value.
                    val boxPolicy = o_2.d(s1.b_2.a, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = s1.a_2.c(composer, cardModifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.q0()
                    }
                    u_2.J(composer, boxPolicy, setMeasurePolicy)
                    u_2.J(composer, boxLocals, setLocals)
                    // This call receives the same hash, setter and follow-up object that the outer
                    // column passed to u_2.J and u_2.F as two separate calls.
                    fc.c_2.r(boxKeyHash, composer, setKeyHash, composer, onKeyHashSet)
                    u_2.J(composer, boxModifier, setModifier)

                    // Row with avatar and name block
                    val centerVertically = s1.b_2.y
                    // The row uses z.i.a with vertical centering and flag 48; its modifier is the
                    // bare companion, with no size applied.
                    val rowPolicy = z.v1_2.a(z.i.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = s1.a_2.c(composer, modifierCompanion)
                    composer.g0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.q0()
                    }
                    u_2.J(composer, rowPolicy, setMeasurePolicy)
                    u_2.J(composer, rowLocals, setLocals)
                    fc.c_2.r(rowKeyHash, composer, setKeyHash, composer, onKeyHashSet)
                    u_2.J(composer, rowModifier, setModifier)

                    val avatarModifier = w1.g_2.b(a2_2.o(modifierCompanion, 48f), g0.e_2.a)
                    // Both slots are filled, a fixed literal color first and the theme accent
                    // second, before li.m_2.o0 turns the array into the list that the avatar
                    // background takes.
                    val gradientColors = arrayOfNulls<z1.s_2>(2)
                    val startColor = y_2.d(4283343359L)
                    gradientColors[0] = z1.s_2(startColor)
                    val endColor = AppTheme.accentColor
                    gradientColors[1] = z1.s_2(endColor)
                    val gradientColorList = li.m_2.o0(gradientColors)
                    o_2.a(
                        t.n_2.f(avatarModifier, c0_2(gradientColorList, null, 0L, 9187343241974906880L, 0)),
                        composer,
                        0
                    )
                    // This 12f spacer separates the avatar from the name column inside the row.
                    z.c_2.g(composer, a2_2.s(modifierCompanion, 12f))

                    // Name, title and country
                    val namePolicy = s_2.a(z.i.c, startAlignment, composer, 0)
                    val nameKeyHash = composer.T.hashCode()
                    val nameLocals = composer.l()
                    val nameModifier = s1.a_2.c(composer, modifierCompanion)
                    composer.g0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.q0()
                    }
                    u_2.J(composer, namePolicy, setMeasurePolicy)
                    u_2.J(composer, nameLocals, setLocals)
                    fc.c_2.r(nameKeyHash, composer, setKeyHash, composer, onKeyHashSet)
                    u_2.J(composer, nameModifier, setModifier)
                    // The name style comes from AppTheme, the effect and gradient from the
                    // appearance value, and one argument is field g of the object that composer.j
                    // returns for o9_2.a.
                    ProfileComponents.profileName(
                        name,
                        null,
                        AppTheme.nameTextStyle(composer),
                        (appearanceState.value as ProfileAppearance).nameEffect,
                        (appearanceState.value as ProfileAppearance).textGradient,
                        (composer.j(o9_2.a) as n9_2).g,
                        h3.s_2.v,
                        0,
                        0,
                        false,
                        composer,
                        1572864,
                        898
                    )
                    // When Titles.find returns null, the branch below emits neither the 4f spacer
                    // nor the badge.
                    val title = Titles.find((appearanceState.value as ProfileAppearance).titleId)
                    // Each c0 with a literal number is matched by the next p(false), so the
                    // optional title and country content always sits inside a balanced pair.
                    composer.c0(-319280716)
                    if (title != null) {
                        z.c_2.g(composer, a2_2.h(modifierCompanion, smallSpacing))
                        ProfileComponents.titleBadge(
                            title,
                            null,
                            (appearanceState.value as ProfileAppearance).textGradient,
                            false,
                            composer,
                            0
                        )
                    }
                    composer.p(false)
                    composer.c0(-319274756)
                    // The flag appears only when showCountry is true, countryCode is non-null and
                    // gj.i.K0 returns false for it; every other combination emits nothing between
                    // the bracket calls.
                    if ((appearanceState.value as ProfileAppearance).showCountry) {
                        val countryCode = (appearanceState.value as ProfileAppearance).countryCode
                        if (countryCode != null && !gj.i.K0(countryCode)) {
                            z.c_2.g(composer, a2_2.h(modifierCompanion, smallSpacing))
                            ProfileComponents.countryFlag(
                                (appearanceState.value as ProfileAppearance).countryCode,
                                null,
                                false,
                                composer,
                                0
                            )
                        }
                    }
                    composer.p(false)
                    // These three closes end, in order, the name column, the row and the card box,
                    // which is the reverse of their opening order. The outer column stays open for
                    // the sections that follow.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)

                    // Customization sections
                    SettingsSections.section(
                        "Name effect",
                        m1.h_2.e(1536775698, AppearanceSectionContent(editor, appearanceState, 1), composer),
                        composer,
                        54
                    )
                    SettingsSections.section(
                        "Text color",
                        m1.h_2.e(-1313177157, AppearanceSectionContent(editor, appearanceState, 3), composer),
                        composer,
                        54
                    )
                    SettingsSections.section(
                        "Title",
                        m1.h_2.e(-1063075878, TitleSectionContent(editor, appearanceState, unlockedTitles, 0), composer),
                        composer,
                        54
                    )
                    SettingsSections.section(
                        "Country",
                        m1.h_2.e(-812974599, AppearanceSectionContent(editor, appearanceState, 4), composer),
                        composer,
                        54
                    )
                    SettingsSections.section(
                        "Card style",
                        m1.h_2.e(-562873320, AppearanceSectionContent(editor, appearanceState, 6), composer),
                        composer,
                        54
                    )

                    // Profile music
                    val owner: ViewModelStoreOwner = b7.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // A missing owner has already thrown IllegalStateException. An owner without a
                    // default factory falls back to a7.a_2.b for the creation extras.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        a7.a_2.b
                    }
                    val musicViewModel = ld.b_2.X(MusicViewModel::class, owner, null, extras, composer) as MusicViewModel
                    // Both flows of the view model are read here, so the music section and the
                    // pick effect see their current values on each pass.
                    val musicState = u0.k_2.g(musicViewModel.musicState, composer, 0)
                    val pickState = u0.k_2.g(musicViewModel.pickResult, composer, 0)
                    val context = composer.j(LocalContext) as Context
                    val contract = r0_2<Any?>(2, false)
                    composer.c0(1668592557)
                    // The callback is rebuilt only when composer.h reports a change for the view
                    // model or the stored value is identical to c1.n_2.a; otherwise the stored
                    // instance is reused, and the launcher keeps the same callback.
                    val viewModelChanged = composer.h(musicViewModel)
                    var onPicked = composer.P()
                    if (viewModelChanged || onPicked === c1.n_2.a) {
                        onPicked = MusicPickCallback(musicViewModel, 0)
                        composer.n0(onPicked)
                    }
                    val onResult = onPicked as Function1<Any?, Unit>
                    composer.p(false)
                    // The launcher is built from the r0_2 contract created with 2 and false and
                    // from the stored callback, and it is passed on to the music section.
                    val launcher = zi.a_2.W(contract, onResult, composer, 0)
                    val pickResult = pickState.value as MusicPickResult?
                    composer.c0(1668597261)
                    // Kotlin's infix or on Boolean evaluates both operands, so all three checks
                    // run on every pass and none is skipped by an earlier true.
                    val effectInvalid = composer.f(pickState) or composer.h(context) or composer.h(musicViewModel)
                    var effect = composer.P()
                    if (effectInvalid || effect === c1.n_2.a) {
                        effect = MusicPickEffect(context, musicViewModel, pickState, null, 2)
                        composer.n0(effect)
                    }
                    val effectBlock = effect as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    // The current pick result is handed to u_2.e together with the stored
                    // MusicPickEffect block.
                    u_2.e(composer, pickResult, effectBlock)
                    // A picked custom track wins over the catalog track stored in the appearance
                    val track = if ((musicState.value as MusicUiState).hasCustomTrack &&
                        !gj.i.K0((musicState.value as MusicUiState).customTrackUri)
                    ) {
                        (musicState.value as MusicUiState).customTrack()
                    } else {
                        // This path is taken when hasCustomTrack is false or gj.i.K0 returns true
                        // for the custom URI, in which case the catalog lookup uses the
                        // appearance's musicTrackId.
                        MusicTracks.findTrack((appearanceState.value as ProfileAppearance).musicTrackId)
                    }
                    SettingsSections.section(
                        "Profile music",
                        m1.h_2.e(
                            -312772041,
                            MusicSectionContent(launcher, musicViewModel, musicState, track, editor, appearanceState, 0),
                            composer
                        ),
                        composer,
                        54
                    )
                    // This 20f spacer is the last child, added after the music section.
                    z.c_2.g(composer, a2_2.h(modifierCompanion, 20f))
                    // This close ends the outer column, the last of the four nodes opened in this
                    // branch.
                    composer.p(true)
                }
            }

            else -> {
                // In this branch keys is read as an h1_2 counter, where case 0 read it as the
                // name, and this cast runs before the skip check.
                val counter = keys as h1_2<Any?>
                val pad = p1 as p1_2
                val composer = p2 as m0_2
                val i = (p3 as Number).toInt()
                // Skip recomposition when the padding is unchanged and the composer allows skipping
                val dirty = if ((i and 6) == 0) i or (if (composer.f(pad)) 4 else 2) else i
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = z.c_2.x(a2_2.d(s1.n_2.a, 1.0f), pad)
                    val spacing = 18f
                    val contentPadding = r1_2(spacing, spacing, spacing, spacing)
                    val arrangement = z.i.g(16f)
                    composer.c0(1094708774)
                    // All four operands run because or does not short-circuit. label is not part
                    // of the check, so a change to label alone, with the other four unchanged,
                    // keeps the stored content.
                    val invalid = composer.h(state as GamificationData) or
                        composer.f(extra as RewardsState) or
                        composer.f(counter) or
                        composer.f(data as Function1<Any?, Unit>)
                    val gamificationData = state as GamificationData
                    val rewards = extra as RewardsState
                    val onAction = data as Function1<Any?, Unit>
                    val secondState = label as h1_2<Any?>
                    var content = composer.P()
                    // The lambda is rebuilt only on a reported change or when the stored value is
                    // identical to c1.n_2.a, and the rebuilt one is written back with n0.
                    if (invalid || content === c1.n_2.a) {
                        content = GamificationContent(gamificationData, rewards, onAction, counter, secondState, 3)
                        composer.n0(content)
                    }
                    val listContent = content as Function1<Any?, Unit>
                    composer.p(false)
                    // The list call gets the full-width modifier built from pad, 18f on all four
                    // sides through r1_2, 16f arrangement spacing, and the stored lambda as its
                    // content.
                    a.a_2.n(modifier, null, contentPadding, arrangement, null, null, false, null, listContent, composer, 24960, 490)
                }
            }
        }
    }
}
