// Stand-in for Play services measurement's local store under a readable name: records kept per package.
package measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataStore {
    private final Map<String, List<Object>> records = new HashMap<>();

    public synchronized List<Object> loadRecords(String packageName) {
        List<Object> list = records.get(packageName);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
