/*
 * Flow collector that feeds emitted values into an AppViewModel, with the branch chosen by kind at
 * construction. Kind 0 takes a FirebaseUser and reloads user data for its uid. Kind 1 takes a Unit
 * and triggers a throttled refresh. Any other kind takes an AdminRole and writes it into the view
 * model's MealState flow.
 */
package app.user;

import com.google.firebase.auth.FirebaseUser;
import com.solleza.strengthbuilder.model.AdminRole;

import app.geo.LifecycleLaunch;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserChangeCollector implements FlowCollector {
    
    public final int kind;
    
    public final AppViewModel owner;
    
    public UserChangeCollector(final AppViewModel appViewModel, final int kind) {
        this.kind = kind;
        this.owner = appViewModel;
    }
    
    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        switch (this.kind) {
            case 0: {
                final FirebaseUser firebaseUser = (FirebaseUser) o;
                String uid;
                // A signed-out (null) user becomes a null uid, which is passed to loadUserData
                // unchanged.
                if (firebaseUser != null) {
                    uid = firebaseUser.getUid();
                }
                else {
                    uid = null;
                }
                final Object s = this.owner.loadUserData(uid, false, continuation);
                // If loadUserData suspends, the suspended marker is returned so the flow waits for
                // it; otherwise emit completes with Unit.
                if (s == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return s;
                }
                return Unit.INSTANCE;
            }
            
            case 1: {
                final Unit unit = (Unit) o;
                // Worked example: if the last refresh was at 10000 ms, an emission at 13000 is
                // skipped (3000 < 4000), while one at 14000 launches a refresh.
                final long currentTimeMillis = System.currentTimeMillis();
                final AppViewModel owner = this.owner;
                // Refresh at most once every 4 seconds, and only while not loading.
                if (!owner.isLoading && currentTimeMillis - owner.lastRefreshTime >= 4000L) {
                    // The time is recorded before the launch, so later emissions within 4 seconds
                    // are dropped even if the refresh has not started yet.
                    owner.lastRefreshTime = currentTimeMillis;
                    LifecycleLaunch.launchInLifecycle(owner, new ViewModelCoroutine(owner, null, 3));
                }
                return Unit.INSTANCE;
            }
            
            default: {
                final AdminRole adminRole = (AdminRole) o;
                final MutableStateFlow staticProperties = this.owner.stateFlow;
                MealState mealState;
                do {
                    mealState = (MealState) staticProperties.getValue();
                } while (!staticProperties.compareAndSet(mealState, MealState.copy(mealState, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 0, 0, false, 0, 0.0f, 0, null, false, false, null, false, 0, 0.0f, 0, false, false, 0, false, null, null, null, null, null, null, false, false, adminRole, null, -1, 24575)));
                return Unit.INSTANCE;
            }
        }
    }
}
