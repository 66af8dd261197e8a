/*
 * Holds one of five rendering choices, plus an id and two payload objects, and draws one piece of
 * UI when invoked with a composer. invoke switches on caseIndex. Cases 0 to 3 treat title and
 * subtitle as Strings and differ only in the helper they call and the constant passed through
 * c1.u_2.M. Any other index casts the two payloads to s0.n_2 and s1.q_2 and passes them to
 * RowContent.render.
 */
package app.ui2;

import app.data.ComposeHelpers;
import app.handler.RowContent;
import app.log.WalkScreenComponents;

public final class ActionDispatchLambda implements xi.e_2 {
    /**
     * Selects the branch in invoke; every value other than 0 to 3 takes the default branch.
     */
    public final int caseIndex;
    /**
     * Must be a String when caseIndex is 0 to 3 and an s0.n_2 otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object title;
    public final Object subtitle;
    /**
     * Passed unchanged as the second argument to whichever helper the chosen case calls.
     */
    public final long entryId;

    public ActionDispatchLambda(int flags, int caseIndex, long entryId, Object title, Object subtitle) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.entryId = entryId;
    }

    // Kotlin: (Composer, Int) -> Unit
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            case 0: {
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                WalkScreenComponents.LabeledMetric(c1.u_2.M(49), entryId, (c1.m0_2) composer, title, subtitle);
                break;
            }
            case 1: {
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                ComposeHelpers.TwoLineLabel(c1.u_2.M(433), entryId, (c1.m0_2) composer, title, subtitle);
                break;
            }
            case 2: {
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                WalkScreenComponents.TwoLineLabel(c1.u_2.M(7), entryId, (c1.m0_2) composer, title, subtitle);
                break;
            }
            case 3: {
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                StatCards.statCard(c1.u_2.M(1), entryId, (c1.m0_2) composer, title, subtitle);
                break;
            }
            default: {
                s0.n_2 rowArrangement = (s0.n_2) this.title;
                s1.q_2 modifier = (s1.q_2) this.subtitle;
                RowContent.render(rowArrangement, modifier, entryId, (c1.m0_2) composer, c1.u_2.M(1));
                break;
            }
        }
        // Every branch returns the same ki.q_2.a value.
        return ki.q_2.a;
    }

    /**
     * Always selects case 2, so invoke renders through WalkScreenComponents.TwoLineLabel.
     */
    public ActionDispatchLambda(String title, String subtitle, int code, long progress) {
        this.caseIndex = 2;
        this.entryId = progress;
        this.title = title;
        this.subtitle = subtitle;
    }
}
