// Stand-in for WorkManager's WorkSpecDao_Impl under a readable name: its database, and its two relation fetches
// (mergeMap = the tags of each spec id, acceptMap = the progress of each spec id) run on the real Room database.
package app.dispatch3;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.work.Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class WorkStore {
    public final RoomDatabase database;

    public WorkStore(RoomDatabase database) {
        this.database = database;
    }

    // Adds each id's tags to its list.
    public void mergeMap(HashMap<String, ArrayList<String>> tagsById) {
        fill(tagsById, "SELECT tag, work_spec_id FROM worktag WHERE work_spec_id IN ", false);
    }

    // Adds each id's progress data to its list.
    public void acceptMap(HashMap<String, ArrayList<Data>> progressById) {
        fill(progressById, "SELECT progress, work_spec_id FROM workprogress WHERE work_spec_id IN ", true);
    }

    // The same fetches under the names WorkSpecLookupLambda calls them by.
    public void fillTags(HashMap<String, ArrayList<String>> tagsById) {
        mergeMap(tagsById);
    }

    public void fillProgress(HashMap<String, ArrayList<Data>> progressById) {
        acceptMap(progressById);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void fill(Map map, String select, boolean blob) {
        if (map.isEmpty()) return;
        Object[] ids = map.keySet().toArray();
        StringBuilder sql = new StringBuilder(select).append('(');
        for (int i = 0; i < ids.length; i++) sql.append(i == 0 ? "?" : ",?");
        sql.append(')');
        Cursor cursor = database.query(sql.toString(), ids);
        try {
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) map.get(cursor.getString(1));
                if (list != null) list.add(blob ? Data.fromByteArray(cursor.getBlob(0)) : cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
    }
}
