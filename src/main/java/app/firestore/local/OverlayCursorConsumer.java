/*
 * Forwards each cursor it receives, with the held cache, BackgroundQueue and map, to one of three
 * static SQLiteDocumentOverlayCache methods. Kind 0 goes to b and kind 1 goes to f, and both
 * require the map to be a HashMap; any other kind goes to d with the map as a plain Map.
 */
package app.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class OverlayCursorConsumer implements Consumer {
    public final Map map;
    public final int kind;

    public final BackgroundQueue queue;

    public final SQLiteDocumentOverlayCache cache;

    public OverlayCursorConsumer(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, Map map,
                                 int kind) {
        this.kind = kind;
        this.cache = cache;
        this.queue = queue;
        this.map = map;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                // For kinds 0 and 1 the map must have been built as a HashMap, or this cast throws
                // ClassCastException.
                HashMap hashMap = (HashMap) map;
                Cursor cursor = (Cursor) object;
                SQLiteDocumentOverlayCache.b(cache, queue, hashMap, cursor);
                return;
            case 1:
                HashMap hashMap0 = (HashMap) map;
                Cursor cursor0 = (Cursor) object;
                SQLiteDocumentOverlayCache.f(cache, queue, hashMap0, cursor0);
                return;
            default:
                Map m = map;
                Cursor cursor1 = (Cursor) object;
                SQLiteDocumentOverlayCache.d(cache, queue, m, cursor1);
        }
    }
}
