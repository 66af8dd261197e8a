// Stand-in for kotlin.coroutines.Continuation (readable variant of oi.c_2).
package oi;

public interface Continuation extends c_2 {

    /** The given continuation itself when it already is one of these, else one handing on to it. */
    @SuppressWarnings("unchecked")
    static Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new c_2.Of((kotlin.coroutines.Continuation<Object>) continuation);
    }
}
