/*
 * Suspend lambda that reads one MutableState and may write another. invoke creates a fresh copy
 * and runs its body at once with Unit. Kind 0 expects a MealState source and sets the target to
 * true when it is not loading. Kind 1 expects a MessagingUiState and switches the target to
 * CommunityTab.MESSAGES when a conversation is active.
 */
package app.profile3;

import app.log.WalkScreenComponents;
import app.ui2.CommunityTab;
import app.user.MealState;
import app.user.MessagingUiState;

import androidx.compose.runtime.MutableState;

import ij.CoroutineScope;

import oi.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import qi.SuspendLambda;

import ki.Unit;

import xi.Function2;

public final class MessageStateCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final MutableState sourceState;
    public final MutableState messageState;
    /**
     * Both states are shared with the caller. This class only reads sourceState and only writes
     * messageState.
     */
    public MessageStateCoroutine(MutableState mutableState, MutableState mutableState2, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.sourceState = mutableState;
        this.messageState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new MessageStateCoroutine(this.sourceState, this.messageState, continuation, 0);
            default:
                return new MessageStateCoroutine(this.sourceState, this.messageState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MessageStateCoroutine create = (MessageStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.a;
                create.invokeSuspend(unit);
                return unit;
            default:
                MessageStateCoroutine create2 = (MessageStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.a;
                create2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.a;

        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                WalkScreenComponents.throwIfFailed(obj);
                // The source is read once per run, and a value other than a MealState makes the
                // cast throw ClassCastException. While loading is true nothing is written, so the
                // earlier value stays.
                if (!((MealState) this.sourceState.getValue()).loading) {
                    this.messageState.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WalkScreenComponents.throwIfFailed(obj);
                // A null activeConv leaves messageState unchanged, and this code never resets it.
                if (((MessagingUiState) this.sourceState.getValue()).activeConv != null) {
                    this.messageState.setValue(CommunityTab.MESSAGES);
                }
                return unit;
        }
    }
}
