// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (readable variant of qi.c_2).
package qi;

public abstract class ContinuationImpl extends c_2 {

    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
