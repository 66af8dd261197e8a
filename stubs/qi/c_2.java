// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its lost name: a real ContinuationImpl.
package qi;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements oi.Continuation {

    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** Kotlin's view of the library's invokeSuspend(Result); the one above is the one that runs. */
    protected final Object invokeSuspend(kotlin.Result<Object> result) {
        throw new IllegalStateException();
    }
}
