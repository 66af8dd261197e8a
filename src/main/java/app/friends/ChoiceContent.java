/*
 * Hands label and value, with flags from u_2.M, to a FriendComponents or WidgetUtils call picked
 * by kind; changed is never read, so no invoke is skipped.
 */
package app.friends;

import app.ui.widgets.WidgetUtils;

import c1.m0_2;
import c1.u_2;

import ki.q_2;

public final class ChoiceContent implements xi.e_2 {
    public final String label;
    public final String value;
    public final int kind;

    /**
     * The second int parameter is not stored and has no effect.
     */
    public ChoiceContent(String label, int ignored, int kind, String value) {
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        int kind = this.kind;
        m0_2 composer = (m0_2) composerObj;
        // Kind 0 uses TitleWithSubtitle with u_2.M(49); any other kind uses InitialAvatar with
        // u_2.M(1).
        switch (kind) {
            case 0:
                {
                    int flags = u_2.M(49);
                    FriendComponents.TitleWithSubtitle(label, value, composer, flags);
                    break;
                }
            default:
                {
                    int flags = u_2.M(1);
                    WidgetUtils.InitialAvatar(label, value, composer, flags);
                    break;
                }
        }
        return q_2.a;
    }
}
