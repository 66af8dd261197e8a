/*
 * Captures the arguments of one of two composables and renders it when invoked with a composer and
 * a changed value. The constructor used fixes kind: the text constructor sets 0 and renders
 * SharedComponents.ActivityBadge, and the PostComment constructor sets 1 and renders
 * AppHelpers.commentItem. Both forms share the three component fields, so their types depend on
 * kind.
 */
package app.action;

import app.flow2.Composer;
import app.flow2.Composables;

import com.solleza.strengthbuilder.model.PostComment;

import ui.Modifier2;

import components.SharedComponents;

import app.notify.AppHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentInvoker implements Function2 {
    public final Object component1;
    public final boolean component2;
    /**
     * Holds a Modifier2 when kind is 0 and a Function0 when kind is 1; invoke casts it back
     * accordingly.
     */
    public final Object component3;
    // Selects which composable invoke renders.
    public final int kind;

    public CommentInvoker(String text, Modifier2 modifier2, boolean flag, int changed) {
        this.kind = 0;
        this.component1 = text;
        this.component3 = modifier2;
        this.component2 = flag;
    }

    public CommentInvoker(PostComment postComment, boolean flag, Function0 function0, int changed) {
        this.kind = 1;
        this.component1 = postComment;
        this.component2 = flag;
        this.component3 = function0;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) this.component1;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // As in the other branch, the changed argument is only cast to Integer and
                    // otherwise ignored, and the flags passed on are always derived from 1.
                    int changed = Composables.updateChangedFlags(1);
                    SharedComponents.ActivityBadge(text, (Modifier2) this.component3, this.component2, composer, changed);
                    return Unit.INSTANCE;
                }
            // Reached for kind 1, the only other value either constructor sets.
            default:
                {
                    PostComment postComment = (PostComment) this.component1;
                    Function0 function0 = (Function0) this.component3;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed2 = Composables.updateChangedFlags(1);
                    AppHelpers.commentItem(postComment, this.component2, function0, composer, changed2);
                    return Unit.INSTANCE;
                }
        }
    }
}
