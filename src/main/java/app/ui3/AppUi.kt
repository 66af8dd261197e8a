package app.ui3

import android.content.Context
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.navigation.compose.LocalOwnersProvider
import app.routes.ChatRepository

/** App-wide UI entry points: the data repository the screens share and the system bar look. */
object AppUi {
    /**
     * Called once from the Application's onCreate: builds the repository there, so it follows the
     * signed-in user from the start rather than from the first screen that asks for it. The
     * repository reaches Firebase through its own instances, so the context is not kept.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context) {
        getLazyInstance()
    }

    /** The label chip (SettingsChips.showLabelChip), as ChallengeEntryComposable kind 0 restarts it. */
    @JvmStatic
    fun showLabelChip(label: String?, selected: Boolean, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.chips.SettingsChips.showLabelChip(label, selected, onClick, composer, changed)

    /** The one data repository; built on first use. */
    @JvmStatic
    fun getLazyInstance(): ChatRepository = ChatRepository.instance

    /** The shared-route store the map reads. */
    @JvmStatic
    fun routeRepository(): routes.RouteRepository = routes.RouteRepository

    /** Dark status-bar icons when [light] is true (for light backgrounds), light icons otherwise. */
    @JvmStatic
    fun setLightStatusBars(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    // --- screen pieces ---

    @JvmStatic
    fun getEveryoneIcon(): f2.f_2 = f2.f_2.of(Icons.Filled.Groups)

    /**
     * What a list shows when it has nothing: a large [emoji], a [title] and a [message], centred in [modifier].
     * [color] tints the title (0 or bit 4 of [defaults]: the theme's text colour).
     */
    @JvmStatic
    fun emptyState(title: String, modifier: Any?, emoji: String, message: String, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.show {
            val tint = if (defaults and 16 != 0 || color == 0L) MaterialTheme.colorScheme.onBackground else colorOf(color)
            Column(
                (if (defaults and 2 != 0) Modifier.fillMaxSize() else modifierOf(modifier)).padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                if (emoji.isNotEmpty()) Text(emoji, fontSize = 48.sp)
                Spacer(Modifier.size(12.dp))
                Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = tint, textAlign = TextAlign.Center)
                if (message.isNotEmpty()) {
                    Spacer(Modifier.size(6.dp))
                    Text(message, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
                }
            }
        }

    /** A stat card: [tag] (an emoji or short mark) and [label] over the [value] in [color]. */
    @JvmStatic
    @Composable
    fun showStatCard(label: String, tag: String, value: String, color: Long, modifier: Modifier?) {
        PanelCard(modifier ?: Modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (tag.isNotEmpty()) {
                    Text(tag, fontSize = 16.sp)
                    Spacer(Modifier.width(6.dp))
                }
                Muted(label, size = 13)
            }
            Text(value, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, color = colorOf(color))
        }
    }

    /** An information card: [title] in [color], a grey [subtitle] and the [description] under them. */
    @JvmStatic
    @Composable
    fun showInfoCard(title: String, modifier: Modifier? = null, subtitle: String = "", description: String = "", color: Long = 0L) {
        PanelCard(modifier ?: Modifier) {
            Text(
                title, fontWeight = FontWeight.Bold, fontSize = 16.sp,
                color = if (color == 0L) MaterialTheme.colorScheme.onSurface else colorOf(color),
            )
            if (subtitle.isNotEmpty()) Muted(subtitle, size = 12)
            if (description.isNotEmpty()) Text(description, fontSize = 14.sp)
        }
    }

    /**
     * A button with an optional icon: filled when [selected], outlined otherwise; [containerColor] and
     * [contentColor] (packed, 0 = the theme's) colour the filled one.
     */
    @JvmStatic
    @Composable
    fun showActionButton(
        title: String, onClick: () -> Any?, modifier: Modifier? = null, icon: Any? = null, selected: Boolean = true,
        enabled: Boolean = true, containerColor: Long = 0L, contentColor: Long = 0L,
    ) {
        val vector = iconOf(icon)
        val inner: @Composable () -> Unit = {
            if (vector != null) {
                Icon(vector, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(title)
        }
        if (selected) {
            val colors = ButtonDefaults.buttonColors(
                containerColor = if (containerColor == 0L) MaterialTheme.colorScheme.primary else colorOf(containerColor),
                contentColor = if (contentColor == 0L) MaterialTheme.colorScheme.onPrimary else colorOf(contentColor),
            )
            Button(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled, colors = colors) { inner() }
        } else {
            OutlinedButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) { inner() }
        }
    }

    /** A labelled text field; when [numeric], only digits and a decimal point get through (and it can be cleared). */
    @JvmStatic
    @Composable
    fun showLabeledField(value: String, onChange: (String) -> Any?, label: String, modifier: Modifier? = null, numeric: Boolean = true) {
        OutlinedTextField(
            value = value,
            onValueChange = { v -> if (!numeric || v.all { it.isDigit() || it == '.' }) onChange(v) },
            label = { Text(label) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = if (numeric) KeyboardType.Number else KeyboardType.Text),
            modifier = modifier ?: Modifier.fillMaxWidth(),
        )
    }

    /**
     * A shop item's card: its name, rarity and price, then "Owned" when [owned], a hint for gifts (sent from a
     * profile, never bought here), or a Buy button, enabled when [enabled], that calls [onBuy].
     */
    @JvmStatic
    fun showBadge(item: app.social.ShopItem, owned: Boolean, enabled: Boolean, onBuy: xi.a_2?, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(1203425312)
        composer.show {
            Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(item.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                    Text(
                        "${item.rarity} \u00B7 \uD83E\uDE99 ${item.price}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                when {
                    item.type == app.social.ShopItemType.GIFT -> Text(
                        "Send from a profile", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall,
                    )
                    owned -> Text("Owned", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
                    else -> Button(onClick = { onBuy?.invoke() }, enabled = enabled) { Text("Buy") }
                }
            }
        }
        // Its restart block is the first commit's app.screens.ContentLambda.
        composer.t()?.d = app.screens.ContentLambda(item, owned, enabled, onBuy, changed)
    }

    /** A titled section: [title] as a small label above [content]. */
    @JvmStatic
    fun labeledContent(title: String, content: Any?, composer: Composer, changed: Int) = composer.show {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
            contentOf(content)()
        }
    }

    /** A full-size screen box holding [content]. */
    @JvmStatic
    fun showScaffold(modifier: Any?, content: Any?, composer: Composer, changed: Int) = composer.show {
        Box(modifierOf(modifier).fillMaxSize()) { contentOf(content)() }
    }

    /**
     * The identity screen under its bar (ScreenSectionContent 2, whose arrow goes [onBack]): the first commit's
     * customisation page (ProfileComposable case 0: the card with the name in its effect, the title and the flag;
     * name effect, text colour, title, country, card style and profile music) over the device's identity store, with
     * the titles [summary]'s walker has unlocked.
     */
    @JvmStatic
    fun summaryScreen(summary: app.profile.ProfileSummary, onBack: () -> Any?, modifier: Any?, composer: Composer, changed: Int) =
        composer.show {
            val editor: profile.ProfileRepository = androidx.lifecycle.viewmodel.compose.viewModel()
            val appearance = editor.store.identity.collectAsState(app.profile.IdentityConfig())
            val user = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser
            val unlocked = titles.TitleCatalog.unlocked(summary, app.maps.util.isAdminEmail(user?.email))
            val scroll = androidx.compose.foundation.rememberScrollState()
            Column(modifierOf(modifier).fillMaxSize()) {
                // The first commit's identity bar: ScreenSectionContent 2 ("Identity", its back arrow running onBack).
                app.challenge.ScreenSectionContent({ onBack(); Unit }, 2).invoke(c1.m0_2.of(androidx.compose.runtime.currentComposer), 0)
                app.preferences.ProfileComposable(t.s1_2(scroll), c1.z2_2.of(appearance), user?.displayName.orEmpty(), editor, unlocked, 0)
                    .invoke(z.r1_2(0f, 0f, 0f, 0f), c1.m0_2.of(androidx.compose.runtime.currentComposer), 0)
            }
        }

    /** A row of [count] page dots with the one at [index] filled. */
    @JvmStatic
    fun IndexedContent(index: Int, count: Int, composer0: c1.m0_2, changed: Int) {
        val composer = composer0.e0(-707231155)
        composer.show {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                for (i in 0 until count) {
                    val color = if (i == index) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
                    Box(Modifier.size(if (i == index) 10.dp else 8.dp).background(color, androidx.compose.foundation.shape.CircleShape))
                }
            }
        }
        val scope = composer.t()
        if (scope != null) scope.d = app.ui2.ActionLambda2(index, count, changed)
    }

    /**
     * The achievements screen for a decompiled caller: shows [AppUiScreen] for [viewModel] ([onBack] leaves it) and
     * hands its restart block (DispatchLambda kind 0) to the restart scope.
     */
    @JvmStatic
    fun ScreenContent(viewModel: app.user.AppViewModel, onBack: xi.a_2, composer0: c1.m0_2, changed: Int) {
        val composer = composer0.e0(-1146502733)
        composer.show { AppUiScreen(viewModel, onBack) }
        composer.t()?.d = app.ui2.DispatchLambda(viewModel, onBack, changed, 0)
    }

    /** The badge item as its restart lambda (ComposeActionLambda 6) calls it, with the buy click as a function. */
    @JvmStatic
    fun showBadgeItem(item: app.social.ShopItem, items: app.state.UiState<List<app.social.ShopItem>>, onBuy: xi.a_2, composer: Composer, changed: Int) =
        showBadgeItem(item, items, { onBuy.invoke(); Unit }, composer, changed)

    /** The quests to pick from ([quests]); a tap hands the quest to [onPick], Close runs [onDismiss] (ComposeActionLambda 5). */
    @JvmStatic
    fun showQuestSection(quests: List<String>, onPick: xi.c_2, onDismiss: xi.a_2, composer: Composer, changed: Int) = composer.show {
        androidx.compose.foundation.layout.Column {
            for (quest in quests) androidx.compose.material3.TextButton(onClick = { onPick.invoke(quest) }) { androidx.compose.material3.Text(quest) }
            androidx.compose.material3.TextButton(onClick = { onDismiss.invoke() }) { androidx.compose.material3.Text("Close") }
        }
    }

    /** An onboarding page (ComposeActionLambda 3; nothing constructs it): its button runs [onDone]. */
    @JvmStatic
    fun showOnboardingScreen(config: app.profile.ProfileConfig, onDone: xi.a_2, options: app.options.ProfileOptions, composer: Composer, changed: Int) =
        composer.show { androidx.compose.material3.Button(onClick = { onDone.invoke() }) { androidx.compose.material3.Text("Get started") } }

    /**
     * A shop item's row ([showBadge]) in a list whose load state is [items]: owned when the loaded list holds an
     * item of the same id, its Buy enabled once the list has loaded; Buy calls [onBuy].
     */
    @JvmStatic
    fun showBadgeItem(
        item: app.social.ShopItem, items: app.state.UiState<List<app.social.ShopItem>>, onBuy: () -> Unit,
        composer: Composer, changed: Int,
    ) = showBadge(
        item,
        items is app.state.UiState.Success && items.data.any { it.itemId == item.itemId },
        items is app.state.UiState.Success,
        xi.a_2 { onBuy() },
        composer,
        changed,
    )

    /**
     * navigation-compose's LocalOwnersProvider (the entry as the content's view-model store, lifecycle and saved-state
     * owner) under the name that the first commit's copy of its restart lambda (app/ui/DispatchingLambda.kt kind 0)
     * calls: hands on to the real one.
     */
    @JvmStatic
    fun provideViewModelStore(
        entry: androidx.navigation.NavBackStackEntry, holder: androidx.compose.runtime.saveable.SaveableStateHolder,
        content: m1.g_2, composer0: Composer, changed: Int,
    ) {
        val composer = c1.m0_2.of(composer0).e0(294768817)
        composer.show { entry.LocalOwnersProvider(holder, contentOf(content)) }
        composer.t()?.let { it.d = app.ui.DispatchingLambda(entry, holder, content, changed, 0) }
    }

    /**
     * navigation-compose's private SaveableStateProvider under the name its restart lambda in the first commit's copy
     * (app/ui/RenderLambda.kt kind 0) calls. Plain: shows [content] (the real one keys [holder] by an id the library
     * keeps to itself); only that copy of the library calls it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun holderContent(holder: androidx.compose.runtime.saveable.SaveableStateHolder, content: m1.g_2, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(1058346264)
        composer.show(contentOf(content))
        composer.t()?.let { it.d = app.ui.RenderLambda(holder, content as Function2<Any?, Any?, Unit>, changed, 0) }
    }
}
