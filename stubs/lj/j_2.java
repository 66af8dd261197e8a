// Stand-in for kotlinx.coroutines.flow.FlowCollector under its lost name: a real FlowCollector. Decompiled Java
// collectors implement emit(value, oi.c_2), Kotlin ones the suspend emit; each form hands on to the other.
package lj;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface j_2<T> extends FlowCollector<T> {

    default Object emit(T value, oi.c_2 continuation) {
        return emit(value, (Continuation<? super Unit>) continuation);
    }

    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        return emit(value, oi.c_2.of(continuation));
    }

    /** The library's collector seen as one of these. */
    @SuppressWarnings("unchecked")
    static <T> j_2<T> of(FlowCollector<T> collector) {
        if (collector == null || collector instanceof j_2) {
            return (j_2<T>) collector;
        }
        return new Of<>(collector);
    }

    /** Hands on to a collector of the library. */
    final class Of<T> implements j_2<T> {
        public final FlowCollector<T> delegate;

        Of(FlowCollector<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object emit(T value, Continuation<? super Unit> continuation) {
            return delegate.emit(value, continuation);
        }
    }
}
