/*
 * Collects flow values for CosmeticsStatusViewModel, and the variant fixed at construction decides
 * what happens to them. Variant 0 takes Wallet values and writes two of their fields into the view
 * model's state holders. Every other variant treats each value as a trigger and launches an
 * ActionCoroutine in the view model's lifecycle when FirebaseAuth reports a signed-in user. Both
 * paths return Unit at once and never suspend.
 */
package app.cosmetics.viewmodel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.social.Wallet;

import app.ui2.ActionCoroutine;

import app.geo.LifecycleLaunch;

public final class UserSyncEmitter implements FlowCollector {
    public final int variant;
    public final CosmeticsStatusViewModel viewModel;

    public UserSyncEmitter(CosmeticsStatusViewModel cosmeticsStatusViewModel, int i) {
        this.variant = i;
        this.viewModel = cosmeticsStatusViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // variant 0 mirrors wallet values into the view model; any other variant reloads for the signed-in user
        switch (this.variant) {
            case 0:
                Wallet wallet = (Wallet) obj;
                if (wallet != null) {
                    CosmeticsStatusViewModel cosmeticsStatusViewModel = this.viewModel;
                    // Passes coins to unlockedCountState and lastDailyClaim to equippedCountState,
                    // each boxed as a Long; a null wallet leaves both unchanged.
                    cosmeticsStatusViewModel.unlockedCountState.i(null, new Long(wallet.coins));
                    cosmeticsStatusViewModel.equippedCountState.i(null, new Long(wallet.lastDailyClaim));
                }
                return Unit.INSTANCE;
            default:
                // The value is only cast, never read; a value other than Unit or null throws
                // ClassCastException here.
                Unit unit = (Unit) obj;
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                // With no signed-in user or a null uid nothing is launched, yet emit still
                // completes with Unit.
                if (currentUser != null) {
                    String uid = currentUser.getUid();
                    if (uid != null) {
                        CosmeticsStatusViewModel cosmeticsStatusViewModel2 = this.viewModel;
                        LifecycleLaunch.launchInLifecycle(cosmeticsStatusViewModel2, new ActionCoroutine(uid, cosmeticsStatusViewModel2, null, 21));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
