/*
 * Adapts a WorkStore map handler to a Kotlin one-argument function: kind 0 hands the map to
 * mergeMap, any other kind to acceptMap, and both return Unit.
 */
package app.dispatch3;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HashMapConsumer implements Function1 {
    public final int kind;
    public final WorkStore target;

    public HashMapConsumer(WorkStore audience, int i) {
        this.kind = i;
        this.target = audience;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                WorkStore store = this.target;
                // The argument must be a HashMap; anything else fails the cast.
                HashMap map = (HashMap) obj;
                store.mergeMap(map);
                return Unit.INSTANCE;
            default:
                this.target.acceptMap((HashMap) obj);
                return Unit.INSTANCE;
        }
    }
}
