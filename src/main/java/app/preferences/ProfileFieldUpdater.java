/*
 * Clears one cosmetic profile field through the repository when invoked: kind 0 writes an empty
 * titleId, and every other kind writes an empty musicTrackId. Each write is a one-entry map paired
 * with a FieldUpdate callback built from the same repository.
 */
package app.preferences;

import core.CosmeticEntry;
import kotlin.Unit;

import app.data.ArrayUtilsKt;

import kotlin.jvm.functions.Function0;

import profile.FieldUpdate;
import profile.ProfileRepository;

public final class ProfileFieldUpdater implements Function0 {

    public final int kind;
    public final ProfileRepository repository;

    public ProfileFieldUpdater(ProfileRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // The default label is listed first, but Java still matches case 0 for kind 0, so only
            // non-zero kinds reach this branch.
            default:
                // Clears the user's preferred music track.
                FieldUpdate musicTrackCallback = new FieldUpdate(repository, null, null, 1);
                repository.update(ArrayUtilsKt.mapOf(new CosmeticEntry("musicTrackId", "")), musicTrackCallback);
                break;
            case 0:
                // Clears the user's equipped title.
                FieldUpdate titleCallback = new FieldUpdate(repository, null, null, 2);
                repository.update(ArrayUtilsKt.mapOf(new CosmeticEntry("titleId", "")), titleCallback);
                break;
        }

        return Unit.INSTANCE;
    }
}
