/*
 * Bundles the arguments for one of five composables and renders the chosen one when invoked with a
 * composer and a changed value. The kind field selects the branch, and the four shared fields
 * payload, thiz, second and third hold that branch's arguments, so their types depend on kind.
 * Three constructors fix kind to 1, 2 or 3 and map their parameters into the shared fields, while
 * the general constructor takes kind directly. Each branch casts the fields back, checks that the
 * changed argument is an Integer, and ignores its value.
 */
package app.action;

import app.flow2.Composer;
import app.flow2.Composables;

import com.solleza.strengthbuilder.model.UserReport;
import com.solleza.strengthbuilder.model.WalkSession;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.profile.ProfileTitle;
import app.profile.UpdateRequest;

import app.data.ComposeHelpers;

import ui.Modifier2;

import app.ui2.AdminScreensKt;
import app.ui2.WalkHistoryScreensKt;

import components.SharedComponents;

import ui.helpers.ComposeUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchInvoker implements Function2 {
    // Selects which composable invoke renders.
    public final int kind;
    /**
     * Cast per kind: ProfileTitle for 0, UserReport for 1, ImageVector for 2, String for 3, and
     * WalkSession for any other kind.
     */
    public final Object payload;
    public final Object thiz;
    public final Object second;
    /**
     * Passed to every branch's composable, but in different argument positions: fourth for kind 0
     * and the default branch, second for kind 1, first for kind 2 and third for kind 3.
     */
    public final boolean third;

    public SwitchInvoker(boolean flag, ImageVector imageVector, String str, Function0 function0, int changed) {
        this.third = flag;
        this.payload = imageVector;
        this.thiz = str;
        this.second = function0;
        this.kind = 2;
    }

    public SwitchInvoker(String text, String otherText, boolean flag, Function0 function0, int changed) {
        this.payload = text;
        this.thiz = otherText;
        this.third = flag;
        this.second = function0;
        this.kind = 3;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object callbackArg;
        UserReport userReport;
        Function0 function0;
        Object actionArg;
        switch (this.kind) {
            case 0:
                // Kind 0 can only be reached through the general constructor, whose caller must
                // supply a ProfileTitle, a Modifier2 and an UpdateRequest in that order.
                ProfileTitle profileTitle = (ProfileTitle) this.payload;
                Modifier2 modifier2 = (Modifier2) this.thiz;
                UpdateRequest updateRequest = (UpdateRequest) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Composables.updateChangedFlags(1);
                SharedComponents.AnimatedCard(profileTitle, modifier2, updateRequest, this.third, composer, changed);
                return Unit.INSTANCE;
            case 1:
                userReport = (UserReport) this.payload;
                function0 = (Function0) this.thiz;
                actionArg = this.second;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = Composables.updateChangedFlags(1);
                AdminScreensKt.ReportRow(userReport, this.third, function0, (Function1) actionArg, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                ImageVector imageVector = (ImageVector) this.payload;
                String label = (String) this.thiz;
                callbackArg = this.second;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kinds 2 and 3 seed the flags with their own constants instead of 1, and both
                // read second as a Function0 callback.
                int changed3 = Composables.updateChangedFlags(385);
                ComposeHelpers.showTabItem(this.third, imageVector, label, (Function0) callbackArg, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                String primaryText = (String) this.payload;
                String secondaryText = (String) this.thiz;
                callbackArg = this.second;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed4 = Composables.updateChangedFlags(3127);
                ComposeUtils.LanguageOption(primaryText, secondaryText, this.third, (Function0) callbackArg, composer4, changed4);
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 lands here, so the general constructor must be given a
            // WalkSession and two Function0 callbacks for it.
            default:
                WalkSession walkSession = (WalkSession) this.payload;
                Function0 firstCallback = (Function0) this.thiz;
                Function0 secondCallback = (Function0) this.second;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed5 = Composables.updateChangedFlags(1);
                WalkHistoryScreensKt.sessionItem(walkSession, firstCallback, secondCallback, this.third, composer5, changed5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 stores the Function1 in second, which invoke casts back to Function1 and passes as
     * ReportRow's last callback argument.
     */
    public SwitchInvoker(UserReport userReport, boolean flag, Function0 function0, Function1 function1, int changed) {
        this.kind = 1;
        this.payload = userReport;
        this.third = flag;
        this.thiz = function0;
        this.second = function1;
    }

    public SwitchInvoker(Object payload, Object thiz, Object second, boolean third, int changed, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.thiz = thiz;
        this.second = second;
        this.third = third;
    }
}
