// Stand-in for Compose animation's SeekableTransitionState under an invented readable name: the fields its
// animateTo/seekTo bodies in the first commit read (current and target state, the mutex, the pending seek).
package transition;

public class SeekableState implements animation.TransitionHandle {
    public Object currentState;
    public final Value targetState;
    public final sync.Mutex mutex = new sync.Mutex();
    public Observer observer;
    public Object changeListener;
    public concurrency.CancellableContinuationImpl pendingContinuation;

    public SeekableState(Object initial) {
        currentState = initial;
        targetState = new Value(initial);
    }

    /** Moves to fraction of the way towards target; nothing to animate here. */
    public Object seekTo(float fraction, Object target, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** A snapshot state holding the target state. */
    public static final class Value {
        private final androidx.compose.runtime.MutableState<Object> state;

        Value(Object initial) {
            state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }

        public Object getValue() {
            return state.getValue();
        }

        public void setValue(Object value) {
            state.setValue(value);
        }
    }

    /** The snapshot state observer that watches the target state. */
    public interface Observer {
        void observeReads(Object scope, Object onChanged, Object block);
    }
}
