/*
 * Builds UI content through the composer passed to invoke, choosing one of three layouts by the
 * kind value fixed at construction. The six untyped slots carry each layout's inputs and are cast
 * back inside the matching branch of invoke, so the slot contents must agree with kind or a
 * ClassCastException follows. Each branch emits nested row and column nodes in the same order:
 * build a measure policy, create or reuse a node, set its values, emit children, then close it
 * with endGroup(true). Click and change handlers are kept in the composer's remembered slots, so
 * recompositions reuse them instead of building new ones.
 */
package app.preferences;

import actions.ViewModelAction;
import app.compose.ui.LauncherCallback;
import app.flow2.Alignment2;
import app.flow2.Composables;
import app.flow2.CompositionContext;
import app.flow2.CompositionContext2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.i18n.AppStrings;
import common.CommonComposables;
import common.FeedItemAction;
import common.FormFields;
import kotlin.Unit;
import feed.FeedViewModel;
import font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import internal.Preconditions;
import java.util.Arrays;
import lambdas.ComposableLambdas;
import layout.Arrangement3;
import layout.Column;
import layout.ColumnKt;
import layout.IconState;
import layout.LayoutKt;
import layout.LayoutWeightElement;
import layout.PaddingValues;
import layout.RememberKt;
import layout.RowWeight;
import layout.SizeKt;
import layout.SpacingArrangement;
import material.ButtonDefaults;
import material.Buttons;
import material.SwitchKt;
import material.TextKt;
import material.Typography;
import material.TypographyLocal;
import app.text.MiscUtils;
import app.audio.TrackViewModel;
import app.audio.ProfileTrack;
import app.audio.ProfileMusic;
import node.ColorToken;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetters;
import node.ShapeKey;
import node.SlotKey;
import profile.ProfileRepository;
import app.handler.StateSetter;
import strings.StringsKt;
import textstyle.TextStyle;
import app.theme.AppColors;
import ui.AlignmentCompanion;
import ui.ComposeUtils;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import units.TextUnits;
import upload.UploadClient;
import widgets.MusicWidgets;

// Composable content shared by several screens; "kind" selects which one:
// 0 = music snippet editor, 1 = feed item row, 2 = five-field form.
public final class SnippetContent implements Function2 {
    /**
     * 0 and 1 select the first two branches of invoke; any other value, including the 2 set by the
     * six-state constructor, falls to the default form branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: for kind 0 a LauncherCallback, for kind 1 the FeedViewModel, and
     * for the form the AppStrings that supply the field labels.
     */
    public final Object first;
    /**
     * Kind 0: the TrackViewModel used by the toggle and clear actions; kind 1: the item id; form:
     * the state of the first row's start field.
     */
    public final Object second;
    /**
     * Kind 0: a mutable state holding ProfileMusic; kind 1: the heading text; form: the top
     * field's state.
     */
    public final Object third;
    /**
     * Kind 0: the ProfileTrack given to the playback indicator; kind 1: the body text, hidden when
     * blank; form: the first row's end field state.
     */
    public final Object fourth;
    /**
     * Kind 0: the ProfileRepository handed to the loop grid content; kind 1: the recipient id,
     * where blank means everyone; form: the second row's start field state.
     */
    public final Object fifth;
    /**
     * Kind 0: a c1.z2_2 value handed to the loop grid content; kind 1: the recipient name, shown
     * only when the id is not blank; form: the second row's end field state.
     */
    public final Object sixth;

    /**
     * General constructor. The caller must put each value in the slot that the chosen kind's
     * branch reads, as listed on the fields; nothing is checked here.
     */
    public SnippetContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Form constructor with kind 2. The parameters are stored out of order (topField in third,
     * firstRowStart in second) to match the slots the default branch casts; reordering only one
     * side would swap which text field edits which state.
     */
    public SnippetContent(AppStrings strings, MutableState topField, MutableState firstRowStart, MutableState firstRowEnd, MutableState secondRowStart, MutableState secondRowEnd) {
        kind = 2;
        first = strings;
        third = topField;
        second = firstRowStart;
        fourth = firstRowEnd;
        fifth = secondRowStart;
        this.sixth = secondRowEnd;
    }

    /**
     * Renders the content for kind into composerArg, where changedArg is a Number carrying change
     * bits. It always returns Unit, and the branch's casts throw if the slots hold other types.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns while a slot is still unset; comparing against it
        // separates the first composition from later ones.
        Object empty = Alignment2.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // The composer and change bits arrive untyped and are cast here; the kind 0
                    // slots read below must hold the types named in their casts.
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Each later snippet.getValue() reads the state's current ProfileMusic, so the
                    // URL, title, duration and enabled flag all come from the value at the time of
                    // that read.
                    State snippet = (MutableState) third;
                    LauncherCallback launcher = (LauncherCallback) first;
                    TrackViewModel viewModel = (TrackViewModel) second;
                    // Skips when the low two change bits equal 2 and the composer allows skipping.
                    // For example, changed = 6 gives 6 & 3 = 2, so the earlier output is kept,
                    // while changed = 7 gives 3, so the content is rebuilt.
                    if ((changed & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A non-blank audio URL shows the current snippet with playback, toggle,
                        // replace and clear; a blank one shows the upload prompt. Each branch
                        // opens a group with its own key, so the composer can tell the two apart
                        // across recompositions.
                        if (!StringsKt.isBlank(((ProfileMusic) snippet.getValue()).getAudioUrl())) {
                            CompositionContext context = composer.compositionContext;
                            composer.startGroup(1706706377);
                            VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
                            ProfileTrack playback = (ProfileTrack) fourth;
                            // Row policy places children from the start, centered vertically; this
                            // row holds the title column, the playback indicator and the switch.
                            IconState rowPolicy = RememberKt.rememberState(Arrangement3.start, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compositionId);
                            CompositionContext2 rowLocals = composer.currentCompositionContext();
                            Modifier2 rowModifier = ComposeUtils.materialize(composer, modifier);
                            ComposeNodeCompanion.instance.getClass();
                            ColorToken constructorToken = ComposeNodeSetters.constructorToken;
                            // Creates a node only while the composer is inserting and otherwise
                            // reuses the existing one; the same pattern repeats for every row and
                            // column below.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructorToken);
                            } else {
                                composer.useNode();
                            }
                            SlotKey setModifier = ComposeNodeSetters.setModifier;
                            Composables.setNodeValue(composer, rowPolicy, setModifier);
                            SlotKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                            Composables.setNodeValue(composer, rowLocals, setMeasurePolicy);
                            Integer rowKeyHashValue = rowKeyHash;
                            SlotKey setDensity = ComposeNodeSetters.setDensity;
                            Composables.setNodeValue(composer, rowKeyHashValue, setDensity);
                            ShapeKey shapeKey = ComposeNodeSetters.shapeKey;
                            Composables.setShape(composer, shapeKey);
                            SlotKey setCompositionLocals = ComposeNodeSetters.setCompositionLocals;
                            Composables.setNodeValue(composer, rowModifier, setCompositionLocals);
                            if (!(1.0F > 0.0)) {
                                Preconditions.requireFailed("invalid weight; must be greater than zero");
                            }
                            // The title column is weighted 1.0 with fill set, so it takes the row
                            // space that the indicator and switch do not use.
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            Column columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement3.top, AlignmentCompanion.start, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.compositionId);
                            CompositionContext2 columnLocals = composer.currentCompositionContext();
                            Modifier2 columnModifier = ComposeUtils.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructorToken);
                            } else {
                                composer.useNode();
                            }
                            Composables.setNodeValue(composer, columnPolicy, setModifier);
                            Composables.setNodeValue(composer, columnLocals, setMeasurePolicy);
                            MiscUtils.applyTwoSpecs(columnKeyHash, composer, setDensity, composer, shapeKey);
                            Composables.setNodeValue(composer, columnModifier, setCompositionLocals);
                            // A blank title falls back to "Your snippet"; either way the text
                            // carries the same fixed prefix.
                            String title = ((ProfileMusic) snippet.getValue()).getTitle();
                            TextKt.text("\ud83c\udfb5 " + String.valueOf(StringsKt.isBlank(title) ? "Your snippet" : title), null,
                                    AppColors.textPrimary(composer), 0L, FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864,
                                    0, 262074);
                            Object[] timeParts = new Object[2];
                            // Duration is treated as seconds and shown as minutes with zero-padded
                            // seconds: 125 gives 125 / 60 = 2 and 125 % 60 = 5, printed as "2:05".
                            int durationSeconds = ((ProfileMusic) snippet.getValue()).getDuration();
                            timeParts[0] = durationSeconds / 60;
                            timeParts[1] = durationSeconds % 60;
                            TextKt.text(String.format("%d:%02d", Arrays.copyOf(timeParts, 2)), null, AppColors.textSecondary(composer), TextUnits.sp(12),
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                            // Closes the title column node; the endGroup(true) after the switch
                            // closes the surrounding row.
                            composer.endGroup(true);
                            MusicWidgets.playbackIndicator(playback, true, null, 0.0F, composer, 48);
                            boolean enabled = ((ProfileMusic) snippet.getValue()).getEnabled();
                            composer.startGroup(2066582927);
                            // The toggle handler is rebuilt only when the view model instance
                            // changed or nothing is remembered yet; otherwise the stored
                            // UploadHandler with code 1 is reused.
                            boolean viewModelChanged = composer.changed(viewModel);
                            Object toggleAction = composer.rememberedValue();
                            if (viewModelChanged || toggleAction == empty) {
                                toggleAction = new UploadHandler(viewModel, 1);
                                composer.updateRememberedValue(toggleAction);
                            }
                            Function1 onEnabledChange = (Function1) toggleAction;
                            composer.endGroup(false);
                            // The switch shows the snippet's enabled flag and passes changes to
                            // the remembered handler, using the accent color from
                            // Buttons.switchColors.
                            SwitchKt.toggle(enabled, onEnabledChange, null, false, Buttons.switchColors(0L, AppColors.accent, composer, 65533), composer, 0);
                            composer.endGroup(true);
                            // One gap of 8 sets both the spacer height above the action row and
                            // the spacing between that row's buttons.
                            float gap = 8;
                            LayoutKt.spacer(composer, SizeKt.height(modifier, gap));
                            IconState actionsPolicy = RememberKt.rememberState(Arrangement3.spacedBy(gap), AlignmentCompanion.top, composer, 6);
                            int actionsKeyHash = Long.hashCode(composer.compositionId);
                            CompositionContext2 actionsLocals = composer.currentCompositionContext();
                            Modifier2 actionsModifier = ComposeUtils.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructorToken);
                            } else {
                                composer.useNode();
                            }
                            Composables.setNodeValue(composer, actionsPolicy, setModifier);
                            Composables.setNodeValue(composer, actionsLocals, setMeasurePolicy);
                            MiscUtils.applyTwoSpecs(actionsKeyHash, composer, setDensity, composer, shapeKey);
                            Composables.setNodeValue(composer, actionsModifier, setCompositionLocals);
                            composer.startGroup(2066593951);
                            // The replace action wraps the launcher with code 0; the upload prompt
                            // below wraps the same launcher with code 1, and each is remembered
                            // per launcher instance.
                            boolean launcherChanged = composer.changed(launcher);
                            Object replaceAction = composer.rememberedValue();
                            if (launcherChanged || replaceAction == empty) {
                                replaceAction = new LauncherAction(launcher, 0);
                                composer.updateRememberedValue(replaceAction);
                            }
                            Function0 onReplace = (Function0) replaceAction;
                            composer.endGroup(false);
                            Buttons.roundButton(onReplace, null, false, null, null, null, null, SnippetComposables.replaceButtonContent, composer, 805306368, 510);
                            composer.startGroup(2066597417);
                            // The clear action is keyed on the view model, like the toggle, but
                            // stores a ViewModelAction with code 8 in its own group.
                            boolean clearChanged = composer.changed(viewModel);
                            Object clearAction = composer.rememberedValue();
                            if (clearChanged || clearAction == empty) {
                                clearAction = new ViewModelAction(viewModel, 8);
                                composer.updateRememberedValue(clearAction);
                            }
                            Function0 onClear = (Function0) clearAction;
                            composer.endGroup(false);
                            Buttons.flatButton(onClear, null, false, null, null, null, SnippetComposables.clearButtonContent, composer, 805306368, 510);
                            // Closes the action row node; the following endGroup(false) closes the
                            // group opened for the non-blank branch, keeping start and end calls
                            // paired.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // Upload prompt branch: an outer group for the branch and an inner
                            // group around the remembered pick action.
                            composer.startGroup(1707842155);
                            composer.startGroup(747829792);
                            boolean launcherChanged = composer.changed(launcher);
                            Object pickAction = composer.rememberedValue();
                            if (launcherChanged || pickAction == empty) {
                                pickAction = new LauncherAction(launcher, 1);
                                composer.updateRememberedValue(pickAction);
                            }
                            Function0 onPick = (Function0) pickAction;
                            composer.endGroup(false);
                            PaddingValues contentPadding = ButtonDefaults.contentPadding;
                            // Accent-colored button with white content color, drawn by
                            // SnippetComposables.uploadButtonContent; pressing it runs the
                            // remembered pick action.
                            Buttons.button(onPick, null, false, null, ButtonDefaults.buttonColors(AppColors.accent, Colors.white, composer, 12), null, null, null, SnippetComposables.uploadButtonContent,
                                    composer, 805306368, 494);
                            LayoutKt.spacer(composer, SizeKt.height(modifier, 6));
                            // Fixed hint text in 11 sp secondary color, spaced 6 below the button.
                            TextKt.text("MP3 / M4A / AAC / OGG / WAV \u00b7 any length \u00b7 max 5 MB", null, AppColors.textSecondary(composer),
                                    TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                            // The extra notice appears only when the repository's uploader, read
                            // as an UploadClient, reports that it is not configured.
                            if (!((UploadClient) viewModel.repository.uploader).isConfigured()) {
                                TextKt.text("Audio upload isn't configured yet (Cloudinary).", null, AppColors.textSecondary(composer),
                                        TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                                        262122);
                            }
                            // Closes the upload branch group before the shared tail, so both
                            // branches leave the composer at the same depth.
                            composer.endGroup(false);
                        }
                        // Shared tail for both branches: the built-in loop choice is offered
                        // whether or not a snippet is set.
                        LayoutKt.spacer(composer, SizeKt.height(modifier, 10));
                        TextKt.text("Or pick a built-in loop", null, AppColors.textSecondary(composer), TextUnits.sp(12), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24582, 0, 262122);
                        // The grid content is a remembered lambda with key 2141798010 that wraps
                        // SettingsContent with the repository, the sixth slot and code 7.
                        MusicWidgets.loopGrid(ComposableLambdas.rememberLambda(2141798010, new SettingsContent((ProfileRepository) fifth, (c1.z2_2) sixth, 7), composer), composer, 6);
                    }
                    return unit;
                }
            case 1:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    // Same skip rule as kind 0: low change bits equal to 2, together with a
                    // skipping composer, keep the earlier output.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float verticalPadding = 12;
                        // Row padding takes the values 16, 12, 6, 12, with both 12s coming from
                        // one variable.
                        Modifier2 padded = LayoutKt.padding(modifier, 16, verticalPadding, 6, verticalPadding);
                        VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
                        FeedViewModel feedViewModel = (FeedViewModel) first;
                        String itemId = (String) second;
                        String heading = (String) third;
                        String body = (String) fourth;
                        String recipientId = (String) fifth;
                        String recipientName = (String) sixth;
                        // The row holds a weighted text column followed by the action icon button.
                        IconState rowPolicy = RememberKt.rememberState(Arrangement3.start, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compositionId);
                        CompositionContext2 rowLocals = composer.currentCompositionContext();
                        Modifier2 rowModifier = ComposeUtils.materialize(composer, padded);
                        ComposeNodeCompanion.instance.getClass();
                        ColorToken constructorToken = ComposeNodeSetters.constructorToken;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructorToken);
                        } else {
                            composer.useNode();
                        }
                        SlotKey setModifier = ComposeNodeSetters.setModifier;
                        Composables.setNodeValue(composer, rowPolicy, setModifier);
                        SlotKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                        Composables.setNodeValue(composer, rowLocals, setMeasurePolicy);
                        Integer rowKeyHashValue = rowKeyHash;
                        SlotKey setDensity = ComposeNodeSetters.setDensity;
                        Composables.setNodeValue(composer, rowKeyHashValue, setDensity);
                        ShapeKey shapeKey = ComposeNodeSetters.shapeKey;
                        Composables.setShape(composer, shapeKey);
                        SlotKey setCompositionLocals = ComposeNodeSetters.setCompositionLocals;
                        Composables.setNodeValue(composer, rowModifier, setCompositionLocals);
                        if (!(1.0F > 0.0)) {
                            Preconditions.requireFailed("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with fill lets the text column take the width the icon button
                        // leaves.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        Column columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement3.top, AlignmentCompanion.start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositionId);
                        CompositionContext2 columnLocals = composer.currentCompositionContext();
                        Modifier2 columnModifier = ComposeUtils.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructorToken);
                        } else {
                            composer.useNode();
                        }
                        Composables.setNodeValue(composer, columnPolicy, setModifier);
                        Composables.setNodeValue(composer, columnLocals, setMeasurePolicy);
                        MiscUtils.applyTwoSpecs(columnKeyHash, composer, setDensity, composer, shapeKey);
                        Composables.setNodeValue(composer, columnModifier, setCompositionLocals);
                        // The heading uses the title style from the current typography, drawn bold
                        // in the primary text color.
                        TextStyle titleStyle = ((Typography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).titleStyle;
                        FontWeight bold = FontWeight.bold;
                        TextKt.text(heading, null, AppColors.textPrimary(composer), 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                                131002);
                        // The body group opens even when the body is blank, so the group structure
                        // stays the same whichever way the check goes.
                        composer.startGroup(-1264446841);
                        if (!StringsKt.isBlank(body)) {
                            long bodySize = TextUnits.sp(13);
                            TextKt.text(body, null, AppColors.textSecondary(composer), bodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    24576, 0, 262122);
                        }
                        composer.endGroup(false);
                        // A blank recipient id shows the everyone label in the secondary color;
                        // any other id shows the recipient name after the same prefix, in the
                        // accent color. For example, id "" gives the everyone label, and a
                        // non-blank id with name "Team" gives the prefix followed by "Team".
                        String audience = StringsKt.isBlank(recipientId) ? "\u2192 Everyone" : "\u2192 ".concat(recipientName);
                        long audienceSize = TextUnits.sp(11);
                        // The color choice calls the theme only in the blank case, so it sits
                        // inside its own group.
                        composer.startGroup(-1264435033);
                        long audienceColor = StringsKt.isBlank(recipientId) ? AppColors.textSecondary(composer) : AppColors.accent;
                        composer.endGroup(false);
                        TextKt.text(audience, null, audienceColor, audienceSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endGroup(true);
                        composer.startGroup(32598423);
                        // The non-short-circuit | runs both changed checks every time, so neither
                        // input's stored comparison is skipped; the action is rebuilt when the
                        // view model or the item id differs.
                        boolean inputsChanged = composer.changed(feedViewModel) | composer.changedValue(itemId);
                        Object itemAction = composer.rememberedValue();
                        if (inputsChanged || itemAction == empty) {
                            // FeedItemAction with code 1 binds this item id to the view model for
                            // the icon button.
                            itemAction = new FeedItemAction(feedViewModel, itemId, 1);
                            composer.updateRememberedValue(itemAction);
                        }
                        Function0 onItemAction = (Function0) itemAction;
                        composer.endGroup(false);
                        Buttons.iconButton(onItemAction, null, false, null, null, CommonComposables.actionIcon, composer, 1572864, 62);
                        // Closes the row node opened for this item.
                        composer.endGroup(true);
                    }
                    return unit;
                }
            default:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    // Same skip rule as the other branches.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A spacing of 10 is used between the column's children and between the
                        // two fields inside each row.
                        float spacing = 10;
                        SpacingArrangement columnArrangement = Arrangement3.spacedBy(spacing);
                        AppStrings strings = (AppStrings) first;
                        MutableState topField = (MutableState) third;
                        MutableState firstRowStart = (MutableState) second;
                        MutableState firstRowEnd = (MutableState) fourth;
                        MutableState secondRowStart = (MutableState) fifth;
                        MutableState secondRowEnd = (MutableState) sixth;
                        // Outer column: the top field, then two rows of two fields each.
                        Column columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, AlignmentCompanion.start, composer, 6);
                        CompositionContext context = composer.compositionContext;
                        int columnKeyHash = Long.hashCode(composer.compositionId);
                        CompositionContext2 columnLocals = composer.currentCompositionContext();
                        Modifier2 columnModifier = ComposeUtils.materialize(composer, modifier);
                        ComposeNodeCompanion.instance.getClass();
                        ColorToken constructorToken = ComposeNodeSetters.constructorToken;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructorToken);
                        } else {
                            composer.useNode();
                        }
                        SlotKey setModifier = ComposeNodeSetters.setModifier;
                        Composables.setNodeValue(composer, columnPolicy, setModifier);
                        SlotKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                        Composables.setNodeValue(composer, columnLocals, setMeasurePolicy);
                        Integer columnKeyHashValue = columnKeyHash;
                        SlotKey setDensity = ComposeNodeSetters.setDensity;
                        Composables.setNodeValue(composer, columnKeyHashValue, setDensity);
                        ShapeKey shapeKey = ComposeNodeSetters.shapeKey;
                        Composables.setShape(composer, shapeKey);
                        SlotKey setCompositionLocals = ComposeNodeSetters.setCompositionLocals;
                        Composables.setNodeValue(composer, columnModifier, setCompositionLocals);
                        // Each field shows its state's current String and writes edits back
                        // through a remembered StateSetter.
                        String topValue = (String) topField.getValue();
                        composer.startGroup(1719888478);
                        Object topSetter = composer.rememberedValue();
                        // Setters are keyed only on the empty sentinel. Each is made once on first
                        // composition and kept afterwards, even if a different MutableState is
                        // passed later.
                        if (topSetter == empty) {
                            // Each of the five setters gets its own code, 25 to 29, in the order
                            // the fields appear.
                            topSetter = new StateSetter((c1.h1_2) topField, 25);
                            composer.updateRememberedValue(topSetter);
                        }
                        Function1 onTopChange = (Function1) topSetter;
                        composer.endGroup(false);
                        // The top field gets no modifier, unlike the row fields, which each
                        // receive RowWeight.fill().
                        FormFields.textField(topValue, onTopChange, strings.topFieldLabel(), null, false, composer, 24624, 8);
                        SpacingArrangement rowArrangement = Arrangement3.spacedBy(spacing);
                        VerticalAlignment top = AlignmentCompanion.top;
                        // First row: fields spaced by 10 and aligned to the top.
                        IconState firstRowPolicy = RememberKt.rememberState(rowArrangement, top, composer, 6);
                        int firstRowKeyHash = Long.hashCode(composer.compositionId);
                        CompositionContext2 firstRowLocals = composer.currentCompositionContext();
                        Modifier2 firstRowModifier = ComposeUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructorToken);
                        } else {
                            composer.useNode();
                        }
                        Composables.setNodeValue(composer, firstRowPolicy, setModifier);
                        Composables.setNodeValue(composer, firstRowLocals, setMeasurePolicy);
                        MiscUtils.applyTwoSpecs(firstRowKeyHash, composer, setDensity, composer, shapeKey);
                        Composables.setNodeValue(composer, firstRowModifier, setCompositionLocals);
                        String firstRowStartValue = (String) firstRowStart.getValue();
                        composer.startGroup(-1742885283);
                        Object firstRowStartSetter = composer.rememberedValue();
                        if (firstRowStartSetter == empty) {
                            firstRowStartSetter = new StateSetter((c1.h1_2) firstRowStart, 26);
                            composer.updateRememberedValue(firstRowStartSetter);
                        }
                        Function1 onFirstRowStartChange = (Function1) firstRowStartSetter;
                        composer.endGroup(false);
                        // Both fields in each row use RowWeight.fill() and the same flag values,
                        // 48 and 16.
                        FormFields.textField(firstRowStartValue, onFirstRowStartChange, strings.firstRowStartLabel(), RowWeight.fill(), false, composer, 48, 16);
                        String firstRowEndValue = (String) firstRowEnd.getValue();
                        composer.startGroup(-1742882630);
                        Object firstRowEndSetter = composer.rememberedValue();
                        if (firstRowEndSetter == empty) {
                            firstRowEndSetter = new StateSetter((c1.h1_2) firstRowEnd, 27);
                            composer.updateRememberedValue(firstRowEndSetter);
                        }
                        Function1 onFirstRowEndChange = (Function1) firstRowEndSetter;
                        composer.endGroup(false);
                        FormFields.textField(firstRowEndValue, onFirstRowEndChange, strings.firstRowEndLabel(), RowWeight.fill(), false, composer, 48, 16);
                        // Closes the first row node before the second row starts.
                        composer.endGroup(true);
                        // The second row repeats the first row's layout for the remaining two
                        // states.
                        IconState secondRowPolicy = RememberKt.rememberState(Arrangement3.spacedBy(spacing), top, composer, 6);
                        int secondRowKeyHash = Long.hashCode(composer.compositionId);
                        CompositionContext2 secondRowLocals = composer.currentCompositionContext();
                        Modifier2 secondRowModifier = ComposeUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructorToken);
                        } else {
                            composer.useNode();
                        }
                        Composables.setNodeValue(composer, secondRowPolicy, setModifier);
                        Composables.setNodeValue(composer, secondRowLocals, setMeasurePolicy);
                        MiscUtils.applyTwoSpecs(secondRowKeyHash, composer, setDensity, composer, shapeKey);
                        Composables.setNodeValue(composer, secondRowModifier, setCompositionLocals);
                        String secondRowStartValue = (String) secondRowStart.getValue();
                        composer.startGroup(-1742877126);
                        Object secondRowStartSetter = composer.rememberedValue();
                        if (secondRowStartSetter == empty) {
                            secondRowStartSetter = new StateSetter((c1.h1_2) secondRowStart, 28);
                            composer.updateRememberedValue(secondRowStartSetter);
                        }
                        Function1 onSecondRowStartChange = (Function1) secondRowStartSetter;
                        composer.endGroup(false);
                        FormFields.textField(secondRowStartValue, onSecondRowStartChange, strings.secondRowStartLabel(), RowWeight.fill(), false, composer, 48, 16);
                        String secondRowEndValue = (String) secondRowEnd.getValue();
                        composer.startGroup(-1742874662);
                        Object secondRowEndSetter = composer.rememberedValue();
                        if (secondRowEndSetter == empty) {
                            secondRowEndSetter = new StateSetter((c1.h1_2) secondRowEnd, 29);
                            composer.updateRememberedValue(secondRowEndSetter);
                        }
                        Function1 onSecondRowEndChange = (Function1) secondRowEndSetter;
                        composer.endGroup(false);
                        FormFields.textField(secondRowEndValue, onSecondRowEndChange, strings.secondRowEndLabel(), RowWeight.fill(), false, composer, 48, 16);
                        // Closes the second row; the next call closes the outer column that holds
                        // all five fields.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    return unit;
                }
        }
    }
}
