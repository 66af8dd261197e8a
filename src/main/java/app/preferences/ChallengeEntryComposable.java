/*
 * Packs the arguments of one of four composable calls into a single Function2 so they can be drawn
 * later with a composer. Each constructor fixes kind and stores its arguments in the shared slots
 * primary, ref and checked. invoke casts those slots back according to kind and calls a label
 * chip, an action row, editable text or a leaderboard row. The changed argument given to invoke is
 * not read; each branch derives its flags from the stored value.
 */
package app.preferences;

import androidx.compose.ui.graphics.Brush;

import com.solleza.strengthbuilder.model.ChallengeEntry;

import kotlin.Unit;

import editor.EditorHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.ContentSlot;

import ui.Modifier2;

import app.flow2.Composables;
import app.flow2.Composer;

import app.ui3.AppUi;

import app.result.SharedHelpers;

import app.ui.widgets.WidgetUtils;

public final class ChallengeEntryComposable implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 2 come from the matching constructors, and 3 comes
     * from the ChallengeEntry constructor, which invoke reaches through default.
     */
    public final int kind;
    public final int flags;
    public final Object ref;
    /**
     * What primary and ref hold depends on kind, so each branch casts them to the types its
     * constructor accepted; kind 2, for example, keeps a Brush in primary and a ContentSlot in
     * ref.
     */
    public final Object primary;
    public final boolean checked;

    public ChallengeEntryComposable(int boxFit, ChallengeEntry conversion, String flowType, boolean noAutoSave, int flags) {
        this.kind = 3;
        // For kind 3 the first int argument is kept in flags, and invoke passes it as the
        // leaderboard row's leading argument rather than as composer flags.
        this.flags = boxFit;
        this.ref = conversion;
        this.primary = flowType;
        this.checked = noAutoSave;
    }

    public ChallengeEntryComposable(String label, boolean showWhenEmpty, Function0 onAction, int flags) {
        this.kind = 0;
        this.primary = label;
        this.checked = showWhenEmpty;
        this.ref = onAction;
        this.flags = flags;
    }

    public ChallengeEntryComposable(Modifier2 modifier, Function0 gameId, boolean isChecked, int flags) {
        this.kind = 1;
        this.primary = modifier;
        this.ref = gameId;
        this.checked = isChecked;
        this.flags = flags;
    }

    public ChallengeEntryComposable(boolean visible, Brush startIcon, ContentSlot endIcon, int flags) {
        this.kind = 2;
        this.checked = visible;
        this.primary = startIcon;
        this.ref = endIcon;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;

        switch (kind) {
            case 0:
                String label = (String) primary;
                Function0 onCollect = (Function0) ref;
                boolean value = checked;
                // Sets the low bit of the stored flags before passing them through
                // updateChangedFlags, so stored flags of 4 go in as 5.
                int updatedFlags = Composables.updateChangedFlags(flags | 1);

                AppUi.showLabelChip(label, value, onCollect, composer, updatedFlags);
                break;
            case 1:
                Modifier2 label2 = (Modifier2) primary;
                Function0 onCollect2 = (Function0) ref;
                boolean value2 = checked;
                int updatedFlags2 = Composables.updateChangedFlags(flags | 1);

                SharedHelpers.actionRow(label2, onCollect2, value2, composer, updatedFlags2);
                break;
            case 2:
                boolean value3 = checked;
                Brush label3 = (Brush) primary;
                ContentSlot onCollect3 = (ContentSlot) ref;
                int updatedFlags3 = Composables.updateChangedFlags(flags | 1);

                EditorHelpers.EditableText(value3, label3, onCollect3, composer, updatedFlags3);
                break;
            default:
                ChallengeEntry conversionEntry = (ChallengeEntry) ref;
                String todayWorkoutString = (String) primary;
                // Unlike the other branches this one starts from the constant 1, because flags
                // already serves as the row's first argument.
                int updatedFlags4 = Composables.updateChangedFlags(1);

                WidgetUtils.LeaderboardRow(flags, conversionEntry, todayWorkoutString, checked, composer, updatedFlags4);
                break;
        }

        return Unit.INSTANCE;
    }
}
