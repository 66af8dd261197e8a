// Stand-in for kotlin.collections.EmptyList (internal to kotlin-stdlib) under a readable name: INSTANCE is emptyList().
package app.data;

import java.util.List;

public final class EmptyList {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
