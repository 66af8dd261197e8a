// Stand-in for kotlin.jvm.JvmClassMappingKt under a lost name (g = KClass.java): hands on to kotlin-stdlib.
package app.maps.util;

public final class i {
    private i() {
    }

    public static Class<?> g(kotlin.reflect.KClass<?> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
