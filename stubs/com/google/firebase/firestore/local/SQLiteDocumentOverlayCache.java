// Stand-in for firebase-firestore's internal SQLiteDocumentOverlayCache (not served): the first commit's cursor lambdas hand it rows; the in-memory database keeps no overlays, so it ignores them.
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;

import java.util.Map;

public final class SQLiteDocumentOverlayCache {
    public static void b(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, Map map, Cursor row) {
    }

    public static void d(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, Map map, Cursor row) {
    }

    public static void f(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, Map map, Cursor row) {
    }
}
