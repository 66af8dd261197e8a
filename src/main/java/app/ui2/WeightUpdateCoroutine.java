/*
 * A coroutine body built per call. create makes a fresh instance that copies kind and value, and
 * invoke runs that instance's invokeSuspend once with the unit value and returns unit. For kinds 0
 * and 1 the target is the WalkViewModel passed to the four-argument constructor and carried over
 * by create. For the default kind the target is whatever object create receives, cast to
 * MutablePreferences when the body runs. Every branch of invokeSuspend returns unit, so each run
 * finishes in one call.
 */
package app.ui2;

import app.routes.SettingsStore;
import app.user.WalkViewModel;

/**
 * Runs one of three value updates chosen by kind: 0 sets the walk model's body weight, 1 its
 * height, and any other kind writes the value into preferences.
 */
public final class WeightUpdateCoroutine extends qi.i implements xi.e_2 {
    /**
     * Set at construction; the two-argument constructor always sets 2, so its instances only take
     * the preferences branch.
     */
    public final int kind;
    public final float value;
    /**
     * Not final: for kinds 0 and 1 the constructor sets it to the view model, and for the default
     * kind create sets it from its first argument.
     */
    public Object target;

    public WeightUpdateCoroutine(float value, oi.c_2 continuation) {
        super(2, continuation);
        this.kind = 2;
        this.value = value;
    }

    public WeightUpdateCoroutine(WalkViewModel viewModel, float value, oi.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = viewModel;
        this.value = value;
    }

    @Override
    public final oi.c_2 create(Object obj, oi.c_2 continuation) {
        switch (this.kind) {
            case 0:
                // The view model is passed on unchanged, and the first argument to create is
                // ignored for these kinds.
                return new WeightUpdateCoroutine((WalkViewModel) this.target, this.value, continuation, 0);
            case 1:
                return new WeightUpdateCoroutine((WalkViewModel) this.target, this.value, continuation, 1);
            default:
                {
                    WeightUpdateCoroutine coroutine = new WeightUpdateCoroutine(this.value, continuation);
                    // The object received becomes the target, so each run writes into the
                    // preferences it was given.
                    coroutine.target = obj;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // The first argument is cast to ij.c0_2 but not used by create for this kind;
                    // in the default branch it must be MutablePreferences or the cast throws.
                    WeightUpdateCoroutine coroutine = (WeightUpdateCoroutine) create((ij.c0_2) obj, (oi.c_2) obj2);
                    ki.q_2 unit = ki.q_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    WeightUpdateCoroutine coroutine = (WeightUpdateCoroutine) create((ij.c0_2) obj, (oi.c_2) obj2);
                    ki.q_2 unit = ki.q_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    WeightUpdateCoroutine coroutine = (WeightUpdateCoroutine) create((androidx.datastore.preferences.core.MutablePreferences) obj, (oi.c_2) obj2);
                    ki.q_2 unit = ki.q_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int kind = this.kind;
        ki.q_2 unit = ki.q_2.a;
        float value = this.value;
        switch (kind) {
            case 0:
                {
                    Object suspended = pi.a_2.COROUTINE_SUSPENDED;
                    a.a_2.b0($result);
                    WalkViewModel viewModel = (WalkViewModel) this.target;
                    // Only positive values replace the current setting
                    if (value > 0.0F) {
                        viewModel.weightKg = value;
                    } else {
                        // NaN also ends up here, because NaN > 0 is false. For 0.0F, -1.5F or NaN,
                        // the weight keeps its old value.
                        viewModel.getClass();
                    }
                    return unit;
                }
            case 1:
                {
                    Object suspended = pi.a_2.COROUTINE_SUSPENDED;
                    a.a_2.b0($result);
                    WalkViewModel viewModel = (WalkViewModel) this.target;
                    // Same rule: 0.0F, -70F or NaN leave the height unchanged.
                    if (value > 0.0F) {
                        viewModel.heightCm = value;
                    } else {
                        viewModel.getClass();
                    }
                    return unit;
                }
            default:
                {
                    Object suspended = pi.a_2.COROUTINE_SUSPENDED;
                    a.a_2.b0($result);
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.target;
                    androidx.datastore.preferences.core.Preferences.Key vbKey = SettingsStore.modeKey;
                    // No positive check applies here: 0.75F is stored as the Float 0.75, and 0.0F
                    // or a negative value is stored as given. Only strideMKey is written.
                    preferences.set(SettingsStore.strideMKey, new Float(value));
                    return unit;
                }
        }
    }
}
