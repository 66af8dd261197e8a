// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its lost name: a real SuspendLambda, so its
// subclasses run under the library's launch; create(value, Continuation) hands on to create(value, oi.c_2).
package qi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda implements oi.Continuation {

    public i(int arity, oi.c_2 completion) {
        super(arity, (Continuation) completion);
    }

    public abstract oi.c_2 create(Object value, oi.c_2 completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(ij.Blocks.receiver(value), oi.c_2.of(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** Kotlin's view of the library's invokeSuspend(Result); the one above is the one that runs. */
    protected final Object invokeSuspend(kotlin.Result<Object> result) {
        throw new IllegalStateException();
    }
}
