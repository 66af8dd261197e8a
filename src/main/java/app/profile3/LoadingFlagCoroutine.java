/*
 * Suspend lambda that sets a shared MutableState to true when it runs. invoke makes a fresh copy
 * through create and runs its body right away on the calling thread. The body never suspends, and
 * both kinds behave the same. create keeps kind, so each copy keeps the behaviour of the instance
 * it came from.
 */
package app.profile3;

import app.log.WalkScreenComponents;

import androidx.compose.runtime.MutableState;

import ij.CoroutineScope;

import oi.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import qi.SuspendLambda;

import ki.Unit;

import xi.Function2;

public final class LoadingFlagCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final MutableState loading;
    public LoadingFlagCoroutine(MutableState mutableState, Continuation continuation, int kind) {
        // Arity 2 matches the CoroutineScope and Continuation that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.loading = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new LoadingFlagCoroutine(this.loading, continuation, 0);
            default:
                return new LoadingFlagCoroutine(this.loading, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LoadingFlagCoroutine create = (LoadingFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.a;
                // The body runs synchronously with Unit as its input, so the state is already true
                // by the time invoke returns.
                create.invokeSuspend(unit);
                return unit;
            default:
                LoadingFlagCoroutine create2 = (LoadingFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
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
                // The incoming result goes to throwIfFailed before the state is touched. The write
                // therefore happens only if that call returns normally.
                WalkScreenComponents.throwIfFailed(obj);
                this.loading.setValue(Boolean.TRUE);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WalkScreenComponents.throwIfFailed(obj);
                this.loading.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
