// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its lost name (its arguments in the order the callers
// give them): a real function reference.
package kotlin.jvm.internal;

@SuppressWarnings("rawtypes")
public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
