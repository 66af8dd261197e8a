/*
 * Function0 that acts on a navigator by kind. Kinds 0 and 1 open fixed routes, kind 2 opens the
 * signed-in user's profile, and the rest call n().
 */
package app.profile3;

import app.routes.ChatRepository;
import app.ui3.AppUi;

import com.google.firebase.auth.FirebaseUser;

import j9.f0_2;

import ki.Unit;

import xi.Function0;

public final class RouteNavigator implements Function0 {
    public final int kind;
    public final f0_2 navigator;
    public RouteNavigator(f0_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                f0_2.m(this.navigator, "cosmetics", null, 6);
                unit = ki.Unit.a;
                break;
            case 1:
                f0_2.m(this.navigator, "identity", null, 6);
                unit = ki.Unit.a;
                break;
            case 2:
                ki.n_2 lazyValue = ChatRepository.lazyValue;
                // The current Firebase user is looked up on every call, so the profile opened
                // belongs to whoever is signed in at that moment.
                FirebaseUser currentUser = AppUi.getLazyInstance().auth.getCurrentUser();
                if (currentUser != null) {
                    String uid = currentUser.getUid();
                    if (uid != null) {
                        // The uid is appended to the path, so uid abc gives "user_profile/abc".
                        // With no signed-in user or a null uid, nothing happens and Unit is still
                        // returned.
                        f0_2.m(this.navigator, "user_profile/" + uid, null, 6);
                        unit = ki.Unit.a;
                        break;
                    }
                }
                unit = ki.Unit.a;
                break;
            case 3:
                this.navigator.n();
                unit = ki.Unit.a;
                break;
            default:
                this.navigator.n();
                unit = ki.Unit.a;
                break;
        }
        return unit;
    }
}
