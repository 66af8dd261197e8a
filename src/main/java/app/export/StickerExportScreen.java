/*
 * Builds a scrollable full-screen sticker export page as a composable body. The page has a header
 * with a title, subtitle and close button, and a framed preview of the sticker over either a drawn
 * backdrop or a chosen photo. Below that come a photo picker button, an optional story share
 * button, a row of share and export buttons, and a tip shown when no photo is set. Three states
 * drive it: the sticker bitmap (null while loading), the picked photo, and a sample-backdrop flag.
 * Click actions are remembered in the composer and rebuilt only when their inputs change. Every
 * layout node opened here is closed by a matching endGroup(true), so the open and close calls must
 * stay paired.
 */
package app.export;

import android.content.Context;
import android.graphics.Bitmap;
import app.compose.ui.LauncherCallback;
import app.data.ComposeHelpers;
import app.flow.SwitchTask;
import app.flow2.Alignment2;
import app.flow2.Composer;
import app.flow2.Composables;
import app.flow2.CompositionContext2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.handler.DispatchFunction;
import app.screens.ScreenContentLambda;
import app.store.AppButton;
import app.store.CheckboxKt;
import app.store.CircularProgress;
import app.store.ColorDefaults;
import app.store.ColorScheme;
import app.text.MiscUtils;
import theme.ThemeColors;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import draw.ClipHelpers;
import font.FontWeight;
import foundation.ModifierHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.BitmapImage;
import graphics.ColorKt;
import graphics.ColorValues;
import graphics.ShapeToken;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.Arrangement2;
import layout.Arrangement3;
import layout.BoxKt;
import layout.ButtonScope;
import layout.Column;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.IconState;
import layout.LayoutKt;
import layout.RememberKt;
import layout.SizeKt;
import measure.MeasurePolicy;
import shapes.Dp;
import shapes.Shape;
import ui.AlignmentCompanion;
import ui.ComposeUtils;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.VerticalAlignment;
import node.ColorToken;
import uinode.ComposeNodeSetters;
import node.ShapeKey;
import node.SlotKey;

public final class StickerExportScreen implements Function2 {
    /**
     * Passed to the remembered photo-pick action. A different launcher instance forces that action
     * to be rebuilt.
     */
    public final LauncherCallback $launcher;
    public final boolean $canShareStory;
    /**
     * Sticker bitmap. While it is null, the preview shows a progress indicator and the buttons
     * that need the sticker stay disabled.
     */
    public final State $sticker;
    public final CoroutineScope $scope;
    public final Context $context;
    public final Function0 $onBack;
    /**
     * Picked photo. Whether it is null decides the subtitle, the backdrop, the overlay layers, and
     * which share buttons and tip appear.
     */
    public final MutableState $photo$delegate;
    /**
     * When true, the pick and export buttons are disabled.
     */
    public final MutableState $useSampleBackdrop$delegate;
    /**
     * Combined with a null photo, this enables the share button in the bottom row; $canShareStory
     * plays the same role for the story button.
     */
    public final boolean $canShare;

    public StickerExportScreen(LauncherCallback launcher, boolean canShareStory, MutableState sticker, CoroutineScope scope, Context context, Function0 onBack, MutableState photo, MutableState useSampleBackdrop, boolean canShare) {
        this.$launcher = launcher;
        this.$canShareStory = canShareStory;
        this.$sticker = sticker;
        this.$scope = scope;
        this.$context = context;
        this.$onBack = onBack;
        this.$photo$delegate = photo;
        this.$useSampleBackdrop$delegate = useSampleBackdrop;
        this.$canShare = canShare;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the two low bits of the flags equal 2 and the composer reports it may skip, the
        // whole page is skipped and its previous output kept. For flags 6, 6 & 3 is 2, so skipping
        // is possible. For flags 3 the body always runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 fullSize = SizeKt.fillMaxSize(base, 1.0F);
            long backgroundColor = ColorKt.color(4060744202L);
            ShapeToken shapeToken = ColorKt.rectangleShape;
            // The background is applied to the full-size modifier first, then status bar and
            // navigation bar inset padding, then vertical scrolling. The scroll state is
            // remembered in the composer, so the scroll position survives recomposition.
            Modifier2 scrollModifier = ModifierHelpers.verticalScroll(LayoutKt.windowInsetsPadding(LayoutKt.windowInsetsPadding(ModifierHelpers.background(fullSize, backgroundColor, shapeToken), LayoutKt.statusBars), LayoutKt.navigationBars), ModifierHelpers.rememberScrollState(composer), true);
            // Horizontal edge padding, reused as the height of the final bottom spacer.
            float edgePadding = 18;
            Modifier2 columnModifier = LayoutKt.padding(scrollModifier, edgePadding, 0.0F, 2);
            HorizontalAlignment centerHorizontally = AlignmentCompanion.centerHorizontally;
            Arrangement2 top = Arrangement3.top;
            IconState columnPolicy = RememberKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            // The key hash, local map and materialized modifier are read before the node is
            // started, and the setters below write them into it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext2 localMap = composer.getCurrentLocalMap();
            Modifier2 columnMaterialized = ComposeUtils.materialize(composer, columnModifier);
            ColorToken factory = ComposeNodeSetters.nodeFactory;
            composer.startReusableNode();
            // On first composition a new layout node is created from the shared factory; after
            // that the existing node is reused. Every layout node on this page repeats this
            // create-or-reuse step and the four setters.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SlotKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Composables.set(composer, columnPolicy, setMeasurePolicy);
            SlotKey setLocalMap = ComposeNodeSetters.setLocalMap;
            Composables.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            SlotKey setKeyHash = ComposeNodeSetters.setKeyHash;
            Composables.set(composer, keyHashValue, setKeyHash);
            ShapeKey applyKeyHash = ComposeNodeSetters.applyKeyHash;
            // The key hash is written and then applied before the modifier is set. The later nodes
            // do both steps through MiscUtils.setKeyHash.
            Composables.applyNode(composer, applyKeyHash);
            SlotKey setModifier = ComposeNodeSetters.setModifier;
            Composables.set(composer, columnMaterialized, setModifier);

            // Header row: title column and close button
            Modifier2 headerWidth = SizeKt.fillMaxWidth(base, 1.0F);
            // Small gap, used as the header's vertical padding and as the spacer above the tip.
            float smallGap = 10;
            Modifier2 headerModifier = LayoutKt.padding(headerWidth, 0.0F, smallGap, 1);
            VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
            Column headerPolicy = ColumnKt.rowMeasurePolicy(Arrangement3.start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext2 headerLocalMap = composer.getCurrentLocalMap();
            Modifier2 headerMaterialized = ComposeUtils.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, headerPolicy, setMeasurePolicy);
            Composables.set(composer, headerLocalMap, setLocalMap);
            MiscUtils.setKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(composer, headerMaterialized, setModifier);
            // The title column takes the remaining row width by weight, leaving the close button
            // at its own size.
            Modifier2 titleModifier = ButtonScope.fillWeight();
            IconState titlePolicy = RememberKt.columnMeasurePolicy(top, AlignmentCompanion.start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext2 titleLocalMap = composer.getCurrentLocalMap();
            Modifier2 titleMaterialized = ComposeUtils.materialize(composer, titleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, titlePolicy, setMeasurePolicy);
            Composables.set(composer, titleLocalMap, setLocalMap);
            MiscUtils.setKeyHash(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(composer, titleMaterialized, setModifier);
            long titleColor = ThemeColors.getBodyWeight(composer);
            FontWeight titleWeight = FontWeight.bold;
            AppButton.text("Transparent sticker", null, titleColor, ComposeHelpers.packInt(18), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            MutableState photo = this.$photo$delegate;
            // The subtitle depends on the photo. Without one it explains the see-through area of
            // the exported PNG; with one it describes the sticker over the photo.
            AppButton.text((Bitmap) photo.getValue() == null ? "The checkered area is see-through in the exported PNG" : "Sticker over your photo — share it anywhere", null, ThemeColors.getBodyFontSize(composer), ComposeHelpers.packInt(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the title column. The next endGroup(true), after the close button, closes the
            // header row.
            composer.endGroup(true);
            m1.g_2 closeIcon = OverlayStyles.closeStyle;
            // The close button runs the $onBack callback directly.
            CheckboxKt.iconButton($onBack, null, false, null, null, closeIcon, composer, 1572864, 62);
            composer.endGroup(true);

            // Preview box: checkered or photo backdrop with the sticker on top
            Modifier2 frame = ClipHelpers.clip(LayoutKt.aspectRatio(SizeKt.fillMaxWidth(base, 1.0F), 0.8F), Dp.roundedShape(24));
            Modifier2 backdrop;
            // With no photo, the backdrop is drawn by DispatchFunction(20). With a photo, a black
            // background is used behind it.
            if ((Bitmap) photo.getValue() == null) {
                backdrop = ClipHelpers.drawBehind(base, new DispatchFunction(20));
            } else {
                backdrop = ModifierHelpers.background(base, ColorValues.black, shapeToken);
            }
            // The backdrop is chained after the clip in the frame modifier.
            Modifier2 boxModifier = frame.then(backdrop);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext2 boxLocalMap = composer.getCurrentLocalMap();
            Modifier2 boxMaterialized = ComposeUtils.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, boxPolicy, setMeasurePolicy);
            Composables.set(composer, boxLocalMap, setLocalMap);
            MiscUtils.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(composer, boxMaterialized, setModifier);
            Bitmap photoBitmap = (Bitmap) photo.getValue();
            // A fixed-key replace group wraps the optional photo layers. It opens whether or not a
            // photo exists, so the sticker content after it keeps its place in the composition.
            composer.startReplaceGroup(1478047165);
            if (photoBitmap != null) {
                ModifierHelpers.image(new BitmapImage(photoBitmap), SizeKt.fillMaxSize(base, 1.0F), composer, 25008, 232);
                // A full-size box with a fixed background color is layered over the photo. It is
                // emitted before the sticker, so the sticker comes after it in the box.
                BoxKt.box(ModifierHelpers.background(SizeKt.fillMaxSize(base, 1.0F), ColorKt.colorFromInt(1107296256), shapeToken), composer, 6);
            }
            composer.endGroup(false);
            State sticker = this.$sticker;
            Bitmap stickerBitmap = (Bitmap) sticker.getValue();
            if (stickerBitmap != null) {
                // Each branch has its own group key, so switching between the sticker image and
                // the progress indicator replaces the content instead of updating it.
                composer.startReplaceGroup(-1424726035);
                ModifierHelpers.image(new BitmapImage(stickerBitmap), SizeKt.fillMaxSize(base, 1.0F), composer, 432, 248);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1424616543);
                CircularProgress.indicator(null, ThemeColors.primaryColor, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            LayoutKt.spacer(composer, SizeKt.height(base, 14));

            // Photo picker button
            Modifier2 fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            float buttonHeight = 50;
            Modifier2 pickModifier = SizeKt.height(fullWidth, buttonHeight);
            float cornerRadius = 16;
            Shape pickShape = Dp.roundedShape(cornerRadius);
            State useSampleBackdrop = this.$useSampleBackdrop$delegate;
            // Picking is enabled only when the sample-backdrop flag is false and a sticker exists.
            // With a null sticker it stays disabled whatever the flag says.
            boolean canPickPhoto = !(Boolean) useSampleBackdrop.getValue() && (Bitmap) sticker.getValue() != null;
            composer.startReplaceGroup(634438835);
            LauncherCallback launcher = $launcher;
            boolean launcherChanged = composer.changedInstance(launcher);
            Object pickAction = composer.rememberedValue();
            // The action is built on the first run, when the composer returns its empty marker,
            // and rebuilt only when the launcher instance changes. Otherwise the same SwitchTask
            // is reused.
            if (launcherChanged || pickAction == Alignment2.EMPTY) {
                pickAction = new SwitchTask(20, launcher, photo);
                composer.updateRememberedValue(pickAction);
            }
            Function0 pickPhotoAction = (Function0) pickAction;
            composer.endGroup(false);
            // The button label comes from a composable lambda given the photo state with mode 1.
            // The export button below uses the same lambda type with mode 2.
            CheckboxKt.outlinedButton(pickPhotoAction, pickModifier, canPickPhoto, pickShape, null, null, null, ComposableLambdas.composableLambda(-139690551, new ScreenContentLambda((c1.h1_2) photo, 1), composer), composer, 805306416, 496);
            float gap = 8;
            LayoutKt.spacer(composer, SizeKt.height(base, gap));

            // Story share button, only without a photo backdrop
            composer.startReplaceGroup(634463346);
            // This replace group is opened even when the story button is hidden, so the
            // composition structure stays the same either way.
            boolean canShareStory = $canShareStory;
            CoroutineScope scope = $scope;
            Context context = $context;
            // Story sharing needs the flag and no photo. With a photo, the button and its trailing
            // spacer are both left out.
            if (canShareStory && (Bitmap) photo.getValue() == null) {
                Modifier2 storyModifier = SizeKt.height(SizeKt.fillMaxWidth(base, 1.0F), 54);
                Shape storyShape = Dp.roundedShape(cornerRadius);
                boolean hasSticker = (Bitmap) sticker.getValue() != null;
                ColumnScope defaultPadding = ColorDefaults.contentPadding;
                ColorScheme storyColors = ColorDefaults.buttonColors(ThemeColors.primaryColor, ColorKt.color(4279247114L), composer, 12);
                composer.startReplaceGroup(634465538);
                // The change checks are joined with | rather than ||, so every check runs on each
                // composition. The composer records each checked value in order, and skipping one
                // would misalign the later reads.
                boolean storyInputsChanged = composer.changed(sticker) | composer.changedInstance(scope) | composer.changedInstance(context);
                Object storyAction = composer.rememberedValue();
                if (storyInputsChanged || storyAction == Alignment2.EMPTY) {
                    // Variant 0 launches the story share coroutine on the main dispatcher when
                    // clicked.
                    storyAction = new SaveBitmapAction(sticker, scope, context, 0);
                    composer.updateRememberedValue(storyAction);
                }
                Function0 shareStoryAction = (Function0) storyAction;
                composer.endGroup(false);
                // Enabled only once the sticker bitmap exists.
                CheckboxKt.button(shareStoryAction, storyModifier, hasSticker, storyShape, storyColors, null, null, null, OverlayStyles.overlayStyle, composer, 805306416, 480);
                LayoutKt.spacer(composer, SizeKt.height(base, gap));
            }
            composer.endGroup(false);

            // Row with share and export buttons
            Modifier2 actionsWidth = SizeKt.fillMaxWidth(base, 1.0F);
            // The bottom row spaces its buttons by the same gap of 8 and aligns them to the top.
            // Each button takes an equal weight of the width.
            Column actionsPolicy = ColumnKt.rowMeasurePolicy(Arrangement3.spacedBy(gap), AlignmentCompanion.top, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext2 actionsLocalMap = composer.getCurrentLocalMap();
            Modifier2 actionsMaterialized = ComposeUtils.materialize(composer, actionsWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, actionsPolicy, setMeasurePolicy);
            Composables.set(composer, actionsLocalMap, setLocalMap);
            MiscUtils.setKeyHash(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(composer, actionsMaterialized, setModifier);
            composer.startReplaceGroup(1478138390);
            // The share button appears only when sharing is allowed and no photo is set. With a
            // photo, the export button is the only weighted child in the row.
            if ($canShare && (Bitmap) photo.getValue() == null) {
                Modifier2 shareModifier = SizeKt.height(ButtonScope.fillWeight(), buttonHeight);
                Shape shareShape = Dp.roundedShape(cornerRadius);
                boolean hasSticker2 = (Bitmap) sticker.getValue() != null;
                composer.startReplaceGroup(1478141084);
                boolean shareInputsChanged = composer.changed(sticker) | composer.changedInstance(scope) | composer.changedInstance(context);
                Object shareAction = composer.rememberedValue();
                if (shareInputsChanged || shareAction == Alignment2.EMPTY) {
                    // Variant 1 launches the other share mode without a dispatcher argument.
                    shareAction = new SaveBitmapAction(sticker, scope, context, 1);
                    composer.updateRememberedValue(shareAction);
                }
                Function0 shareStickerAction = (Function0) shareAction;
                composer.endGroup(false);
                CheckboxKt.outlinedButton(shareStickerAction, shareModifier, hasSticker2, shareShape, null, null, null, OverlayStyles.scrimStyle, composer, 805306368, 496);
            }
            composer.endGroup(false);
            Modifier2 exportModifier = SizeKt.height(ButtonScope.fillWeight(), buttonHeight);
            Shape exportShape = Dp.roundedShape(cornerRadius);
            // Export needs the same conditions as picking a photo: a loaded sticker and the
            // sample-backdrop flag off.
            boolean canExport = (Bitmap) sticker.getValue() != null && !(Boolean) useSampleBackdrop.getValue();
            composer.startReplaceGroup(1478179924);
            boolean exportInputsChanged = composer.changed(sticker) | composer.changedInstance(scope) | composer.changedInstance(context);
            Object exportAction = composer.rememberedValue();
            if (exportInputsChanged || exportAction == Alignment2.EMPTY) {
                // Unlike the share actions, the export action captures the photo state as well as
                // the sticker.
                exportAction = new PhotoExportAction(scope, sticker, photo, context, 1);
                composer.updateRememberedValue(exportAction);
            }
            Function0 exportPhotoAction = (Function0) exportAction;
            composer.endGroup(false);
            CheckboxKt.outlinedButton(exportPhotoAction, exportModifier, canExport, exportShape, null, null, null, ComposableLambdas.composableLambda(-32707484, new ScreenContentLambda((c1.h1_2) photo, 2), composer), composer, 805306368, 496);
            // The helper receives the composer, true, a group key and the photo state, and its
            // result is checked as a Bitmap. The tip text shows only while no photo is set.
            if ((Bitmap) MiscUtils.endGroupAndRead(composer, true, 634578074, photo) == null) {
                LayoutKt.spacer(composer, SizeKt.height(base, smallGap));
                long tipColor = ThemeColors.getBodyFontSize(composer);
                long tipSize = ComposeHelpers.packInt(11);
                long tipLineHeight = ComposeHelpers.packInt(16);
                // The tip spans the full width and uses its own line height.
                AppButton.text("Tip: apps like WhatsApp flatten transparency to black — use Instagram Stories, save the PNG, or put it on a photo here first.", SizeKt.fillMaxWidth(base, 1.0F), tipColor, tipSize, null, null, 0L, null, tipLineHeight, 0, false, 0, 0, null, composer, 24630, 48, 260072);
            }
            composer.endGroup(false);
            // A bottom spacer matching the horizontal edge padding; the outer column is closed
            // after it.
            LayoutKt.spacer(composer, SizeKt.height(base, edgePadding));
            composer.endGroup(true);
        }
        // Unit is returned whether the body was skipped or rebuilt.
        return Unit.INSTANCE;
    }
}
