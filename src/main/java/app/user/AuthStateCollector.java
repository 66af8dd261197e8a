/*
 * Flow collector that starts work in a SearchViewModel whenever a value is emitted. The kind
 * chosen at construction only decides how the value is cast: kind 0 expects a FirebaseUser and any
 * other kind a Unit. Both branches then launch the same lifecycle-scoped task.
 */
package app.user;

import com.google.firebase.auth.FirebaseUser;

import app.geo.LifecycleLaunch;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AuthStateCollector implements FlowCollector {
    
    public final int kind;
    
    public final SearchViewModel owner;
    
    public AuthStateCollector(final SearchViewModel searchViewModel, final int kind) {
        this.kind = kind;
        this.owner = searchViewModel;
    }
    
    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        switch (this.kind) {
            case 0: {
                final FirebaseUser firebaseUser = (FirebaseUser) o;
                final SearchViewModel owner = this.owner;
                // Each emission launches a fresh coroutine in the owner's lifecycle scope and
                // returns Unit at once, so emit itself never suspends.
                LifecycleLaunch.launchInLifecycle(owner, (kotlin.jvm.functions.Function2) new androidx.lifecycle.q0_2(owner, null, 23));
                return Unit.INSTANCE;
            }
            
            default: {
                final Unit unit = (Unit) o;
                final SearchViewModel owner2 = this.owner;
                LifecycleLaunch.launchInLifecycle(owner2, (kotlin.jvm.functions.Function2) new androidx.lifecycle.q0_2(owner2, null, 23));
                return Unit.INSTANCE;
            }
        }
    }
}
