// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (readable variant of qi.i, typed with oi.Continuation).
package qi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements oi.Continuation {

    public SuspendLambda(int arity, oi.c_2 completion) {
        super(arity, (Continuation) completion);
    }

    public abstract oi.Continuation create(Object value, oi.Continuation completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(ij.Blocks.receiver(value), oi.Continuation.of(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** Kotlin's view of the library's invokeSuspend(Result); the one above is the one that runs. */
    protected final Object invokeSuspend(kotlin.Result<Object> result) {
        throw new IllegalStateException();
    }
}
