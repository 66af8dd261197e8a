/*
 * Click handler whose behaviour depends on kind and on the enabled flag, with context and state
 * holding differently typed objects for each kind. Kind 0 clears or sets the user's country
 * through the profile repository. Kind 1 either shows a toast or flips a boolean MutableState.
 * Kind 2 or higher records a walk session's id with the inverse of enabled.
 */
package app.preferences;

import android.content.Context;
import android.widget.Toast;

import com.solleza.strengthbuilder.model.WalkSession;

import core.CosmeticEntry;
import kotlin.Unit;

import app.profile.Country;

import app.data.ArrayUtilsKt;

import kotlin.jvm.functions.Function0;

import profile.FieldUpdate;
import profile.FlagUpdate;
import profile.ProfileRepository;

import androidx.compose.runtime.MutableState;

import snapshot.ComposerKt;

public final class WalkSessionAction implements Function0 {

    public final int kind;
    public final boolean enabled;
    public final Object context;
    public final Object state;

    /**
     * Any kind can be passed here, and the casts in invoke require context and state to match the
     * branch that kind selects.
     */
    public WalkSessionAction(int kind, Object context, Object state, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.context = context;
        this.state = state;
    }

    /**
     * Fixes kind at 2 so invoke takes the default branch.
     */
    public WalkSessionAction(ComposerKt context, WalkSession state, boolean enabled) {
        this.kind = 2;
        this.context = context;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                {
                    ProfileRepository repository = (ProfileRepository) this.context;
                    Country country = (Country) this.state;
                    if (enabled) {
                        // Clears the stored country.
                        FieldUpdate update = new FieldUpdate(repository, null, null, 0);
                        repository.update(ArrayUtilsKt.mapOf(new CosmeticEntry("countryCode", "")), update);
                    } else {
                        String code = country.getCode();
                        FieldUpdate update = new FieldUpdate(repository, code, null, 0);
                        repository.update(ArrayUtilsKt.mapOf(new CosmeticEntry("countryCode", code)), update);
                        // A second, separate update call sets showCountry to true, so choosing a
                        // country also marks it as shown. The true branch above writes only the
                        // cleared code and leaves showCountry as it was.
                        FlagUpdate flagUpdate = new FlagUpdate(repository, true, null);
                        Boolean show = Boolean.TRUE;
                        repository.update(ArrayUtilsKt.mapOf(new CosmeticEntry("showCountry", show)), flagUpdate);
                    }
                    break;
                }
            case 1:
                {
                    Context context = (Context) this.context;
                    MutableState state = (MutableState) this.state;

                    // With enabled false the state is left unchanged and only the toast appears.
                    // Otherwise the state must hold a non-null Boolean, because the negation
                    // unboxes it.
                    if (!enabled) {
                        Toast.makeText(context, "Turn on “Play profile music” in Settings", Toast.LENGTH_SHORT).show();
                    } else {
                        // Toggles the local state.
                        state.setValue(!(Boolean) state.getValue());
                    }
                    break;
                }
            // Stores the inverse of enabled under the session's id, so an action built with
            // enabled true records false.
            default:
                {
                    ((ComposerKt) this.context).put(
                            ((WalkSession) this.state).getId(),
                            !enabled
                    );
                    break;
                }
        }

        return Unit.INSTANCE;
    }
}
