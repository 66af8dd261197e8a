// Stand-in for kotlinx.coroutines.CoroutineScope under its lost name (w = coroutineContext); of()/real() pass scopes to and from the library.
package ij;

import kotlin.coroutines.CoroutineContext;

public interface c0_2 {
    CoroutineContext w();

    /** The library's scope seen as one of these. */
    static c0_2 of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof c0_2) {
            return (c0_2) scope;
        }
        return new Of(scope);
    }

    /** This scope as the library's CoroutineScope, with the same context. */
    static kotlinx.coroutines.CoroutineScope real(c0_2 scope) {
        if (scope instanceof Of) {
            return ((Of) scope).delegate;
        }
        if (scope instanceof kotlinx.coroutines.CoroutineScope) {
            return (kotlinx.coroutines.CoroutineScope) scope;
        }
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scope.w());
    }

    /** Hands on to a scope of the library. */
    final class Of implements CoroutineScope, kotlinx.coroutines.CoroutineScope {
        public final kotlinx.coroutines.CoroutineScope delegate;

        Of(kotlinx.coroutines.CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext w() {
            return delegate.getCoroutineContext();
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
