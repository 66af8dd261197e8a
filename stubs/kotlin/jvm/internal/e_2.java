// Stand-in for kotlin.jvm.internal.ClassReference (a KClass) under its lost name: hands on to the library's KClass.
package kotlin.jvm.internal;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 implements KClass<Object>, ClassBasedDeclarationContainer {
    private final Class<?> jClass;
    private final KClass<Object> real;

    public e_2(Class<?> jClass) {
        this.jClass = jClass;
        this.real = (KClass<Object>) Reflection.getOrCreateKotlinClass(jClass);
    }

    @Override public Class<?> getJClass() { return jClass; }
    @Override public String getSimpleName() { return real.getSimpleName(); }
    @Override public String getQualifiedName() { return real.getQualifiedName(); }
    @Override public Collection<KCallable<?>> getMembers() { return real.getMembers(); }
    @Override public Collection<KFunction<Object>> getConstructors() { return real.getConstructors(); }
    @Override public Collection<KClass<?>> getNestedClasses() { return real.getNestedClasses(); }
    @Override public Object getObjectInstance() { return real.getObjectInstance(); }
    @Override public boolean isInstance(Object value) { return real.isInstance(value); }
    @Override public List<KTypeParameter> getTypeParameters() { return real.getTypeParameters(); }
    @Override public List<KType> getSupertypes() { return real.getSupertypes(); }
    @Override public List getSealedSubclasses() { return real.getSealedSubclasses(); }
    @Override public KVisibility getVisibility() { return real.getVisibility(); }
    @Override public boolean isFinal() { return real.isFinal(); }
    @Override public boolean isOpen() { return real.isOpen(); }
    @Override public boolean isAbstract() { return real.isAbstract(); }
    @Override public boolean isSealed() { return real.isSealed(); }
    @Override public boolean isData() { return real.isData(); }
    @Override public boolean isInner() { return real.isInner(); }
    @Override public boolean isCompanion() { return real.isCompanion(); }
    @Override public boolean isFun() { return real.isFun(); }
    @Override public boolean isValue() { return real.isValue(); }
    @Override public List<java.lang.annotation.Annotation> getAnnotations() { return real.getAnnotations(); }
    // Compares the raw Java classes, so int and Integer give unequal references here, unlike the
    // library's ClassReference, which compares their boxed types; an e_2 is also never equal to
    // any KClass that is not an e_2.
    @Override public boolean equals(Object other) { return other instanceof e_2 && ((e_2) other).jClass == jClass; }
    // Hashes the raw class rather than its boxed type, in step with equals above.
    @Override public int hashCode() { return jClass.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
