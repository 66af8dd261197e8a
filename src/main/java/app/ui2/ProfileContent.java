/*
 * Composes a single x0.v_2.r call whose onClick runs a ProfileUpdateAction built from the profile,
 * the change callback and seven state holders. Emission is skipped when the low two bits of the
 * second argument equal 2 and composer.E() is true. Otherwise the action is stored with
 * composer.n0() and read back with composer.P() across compositions. It is passed together with
 * ScreenSingletons.emptyContent.
 */
package app.ui2;

import com.solleza.strengthbuilder.model.UserProfile;

public final class ProfileContent implements xi.e_2 {

    public final c1.h1_2 ageState;
    public final c1.h1_2 emailState;
    public final c1.h1_2 genderState;
    public final c1.h1_2 goalState;
    public final c1.h1_2 heightState;
    public final c1.h1_2 nameState;
    public final xi.c_2 onProfileChange;
    public final UserProfile profile;
    public final c1.h1_2 weightState;

    public ProfileContent(UserProfile profile, xi.c_2 onProfileChange, c1.h1_2 nameState, c1.h1_2 emailState, c1.h1_2 heightState, c1.h1_2 weightState, c1.h1_2 goalState, c1.h1_2 ageState, c1.h1_2 genderState) {
        this.profile = profile;
        this.onProfileChange = onProfileChange;
        this.nameState = nameState;
        this.emailState = emailState;
        this.heightState = heightState;
        this.weightState = weightState;
        this.goalState = goalState;
        this.ageState = ageState;
        this.genderState = genderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.m0_2 composer = (c1.m0_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            // Remembered click action, rebuilt when the profile or the callback changes.
            composer.c0(-585888360);
            UserProfile profile = this.profile;
            // The non-short-circuit | runs both composer.f calls every time, even when the first
            // already reports a change.
            boolean changed = composer.f(profile) | composer.f(this.onProfileChange);
            Object remembered = composer.P();
            // c1.n_2.a in the slot means nothing is stored yet. The state holders are not checked,
            // so new holder instances alone do not rebuild the action.
            if (changed || remembered == c1.n_2.a) {
                ProfileUpdateAction action = new ProfileUpdateAction(profile, (kotlin.jvm.functions.Function1) this.onProfileChange, this.nameState, this.emailState, this.heightState, this.weightState, this.goalState, this.ageState, this.genderState);
                composer.n0(action);
                remembered = action;
            }
            xi.a_2 onClick = (xi.a_2) remembered;
            composer.p(false);
            x0.v_2.r(onClick, null, false, null, null, null, ScreenSingletons.emptyContent, composer, 805306368, 510);
        }
        return ki.q_2.a;
    }
}
