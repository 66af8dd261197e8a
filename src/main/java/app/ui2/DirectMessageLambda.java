/*
 * Carries one message bubble's data, flags and its react, reply, edit, delete and copy callbacks.
 * When invoked with a composer, it passes them unchanged to DateSeparator.MessageBubble, with
 * c1.u_2.M(1) as the last argument.
 */
package app.ui2;

import app.dispatch3.DateSeparator;
import com.solleza.strengthbuilder.model.DirectMessage;

public final class DirectMessageLambda
implements xi.e_2 {
    public final DirectMessage message;
    public final boolean fromMe;
    public final boolean selected;
    public final xi.c_2 onReact;
    public final xi.a_2 onReply;
    public final xi.a_2 onEdit;
    public final xi.a_2 onDelete;
    public final xi.a_2 onCopy;

    @Override
    public final Object invoke(Object object, Object object2) {
        c1.m0_2 composer = (c1.m0_2)object;
        ((Integer)object2).intValue();
        DateSeparator.MessageBubble(this.message, this.fromMe, this.selected, this.onReact, this.onReply, this.onEdit, this.onDelete, this.onCopy, composer, c1.u_2.M(1));
        return ki.q_2.a;
    }

    /**
     * Only the first eight arguments are stored. The trailing int does not reach any field, so the
     * bubble always receives c1.u_2.M(1) no matter what was passed.
     */
    public DirectMessageLambda(DirectMessage directMessage, boolean bl, boolean bl2, xi.c_2 function1, xi.a_2 function0, xi.a_2 function02, xi.a_2 function03, xi.a_2 function04, int n) {
        this.message = directMessage;
        this.fromMe = bl;
        this.selected = bl2;
        this.onReact = function1;
        this.onReply = function0;
        this.onEdit = function02;
        this.onDelete = function03;
        this.onCopy = function04;
    }
}
