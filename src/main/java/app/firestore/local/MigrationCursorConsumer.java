/*
 * Forwards each cursor it receives, together with the held target, to one of two static
 * SQLiteOverlayMigrationManager methods. Kind 0 casts the target to a Boolean array and calls c;
 * any other kind casts it to a HashSet and calls b.
 */
package app.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashSet;

public final class MigrationCursorConsumer implements Consumer {

    public final int kind;

    public final Object target;

    public MigrationCursorConsumer(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                Boolean[] booleans = (Boolean[]) target;
                Cursor cursor = (Cursor) object;
                SQLiteOverlayMigrationManager.c(booleans, cursor);
                return;
            default:
                HashSet set = (HashSet) target;
                Cursor cursor1 = (Cursor) object;
                SQLiteOverlayMigrationManager.b(set, cursor1);
        }
    }
}
