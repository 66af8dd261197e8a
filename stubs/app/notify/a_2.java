// Stand-in for a lost-name class holding library functions (R = Kotlin's lazy(initializer), G = Play services'
// SafeParcelableSerializer.deserializeFromBytes): hands on to them.
package app.notify;

import android.os.Parcelable;

public final class a_2 {
    private a_2() {
    }

    /** lazy(initializer). */
    @SuppressWarnings("unchecked")
    public static ki.n_2 R(kotlin.jvm.functions.Function0<?> initializer) {
        return ki.n_2.of(kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) initializer));
    }

    /** The parcelable the bytes hold, read with creator. */
    public static <T extends com.google.android.gms.common.internal.safeparcel.SafeParcelable> T G(byte[] bytes, Parcelable.Creator<T> creator) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer.deserializeFromBytes(bytes, creator);
    }
}
