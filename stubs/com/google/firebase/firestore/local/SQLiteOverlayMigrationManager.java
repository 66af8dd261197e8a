// Stand-in for firebase-firestore's internal SQLiteOverlayMigrationManager (not served): the first commit's cursor lambdas hand it rows; with no SQLite cache there is nothing to migrate.
package com.google.firebase.firestore.local;

import android.database.Cursor;

import java.util.HashSet;

public final class SQLiteOverlayMigrationManager {
    public static void b(HashSet set, Cursor row) {
    }

    public static void c(Boolean[] result, Cursor row) {
    }
}
