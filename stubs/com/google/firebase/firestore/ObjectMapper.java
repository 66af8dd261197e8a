// Stand-in for firebase-firestore's class mapper (not served): maps a document's fields onto a class by
// reflection, for DocumentSnapshot.toObject. A Kotlin data class is built through its no-argument constructor
// (all parameters defaulted) with its fields set, or else through its primary constructor, whose defaults fill
// the fields the document lacks.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ObjectMapper {
    private ObjectMapper() {
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        return type.cast(convert(data, type, type));
    }

    private static List<Field> properties(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                own.add(f);
            }
            out.addAll(0, own);
        }
        return out;
    }

    private static Object build(Map<String, Object> data, Class<?> type) {
        try {
            List<Field> fields = properties(type);
            try {
                // Firestore's mapper needs a no-argument constructor and throws without one; here
                // the class is then built through its primary constructor instead.
                Constructor<?> noArgs = type.getDeclaredConstructor();
                noArgs.setAccessible(true);
                Object o = noArgs.newInstance();
                for (Field f : fields) {
                    if (!data.containsKey(f.getName())) continue;
                    // Firestore's mapper fills public non-transient fields and setters; here any
                    // declared non-static field, private or transient, is written directly.
                    f.setAccessible(true);
                    f.set(o, convert(data.get(f.getName()), f.getType(), f.getGenericType()));
                }
                return o;
            } catch (NoSuchMethodException ignored) {
                // no constructor without arguments: use the primary one below
            }
            // Kotlin writes the primary constructor's properties as the first fields, in order, and adds a
            // constructor taking them plus a bit mask of defaulted ones and a marker.
            Constructor<?> primary = null, defaults = null;
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                if (p.length >= 2 && p[p.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker")) {
                    defaults = c;
                } else if (primary == null || p.length > primary.getParameterCount()) {
                    primary = c;
                }
            }
            if (primary == null) throw new IllegalArgumentException("No constructor for " + type.getName());
            int n = primary.getParameterCount();
            Class<?>[] pTypes = primary.getParameterTypes();
            Type[] gTypes = primary.getGenericParameterTypes();
            Object[] args = new Object[n];
            int mask = 0;
            for (int i = 0; i < n; i++) {
                Field f = i < fields.size() ? fields.get(i) : null;
                String name = f != null && f.getType() == pTypes[i] ? f.getName() : null;
                if (name != null && data.containsKey(name)) {
                    args[i] = convert(data.get(name), pTypes[i], gTypes[i]);
                } else {
                    mask |= 1 << i;
                    args[i] = zero(pTypes[i]);
                }
            }
            if (defaults != null && n < 32) {
                Object[] all = new Object[n + 2];
                System.arraycopy(args, 0, all, 0, n);
                all[n] = mask;
                all[n + 1] = null;
                defaults.setAccessible(true);
                return defaults.newInstance(all);
            }
            primary.setAccessible(true);
            return primary.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. " + e, e);
        }
    }

    private static Object zero(Class<?> t) {
        if (t == boolean.class) return false;
        if (t == char.class) return '\0';
        if (t == byte.class) return (byte) 0;
        if (t == short.class) return (short) 0;
        if (t == int.class) return 0;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        return null;
    }

    private static Class<?> rawClass(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return rawClass(((ParameterizedType) t).getRawType());
        return Object.class;
    }

    private static Type typeArgument(Type t, int i) {
        if (t instanceof ParameterizedType) {
            Type a = ((ParameterizedType) t).getActualTypeArguments()[i];
            if (a instanceof java.lang.reflect.WildcardType) a = ((java.lang.reflect.WildcardType) a).getUpperBounds()[0];
            return a;
        }
        return Object.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object v, Class<?> type, Type generic) {
        if (v == null) return zero(type);
        if (type == Object.class) return v;
        if (v instanceof Number) {
            Number n = (Number) v;
            // Firestore's mapper throws for a value outside the int range; intValue here wraps it,
            // so 2^31 becomes -2^31.
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
        }
        // Firestore's mapper throws unless the value is a Boolean; here any value passes through.
        if (type == boolean.class) return v;
        // Firestore's mapper refuses to turn a non-String into a String; String.valueOf converts
        // it here, so 5L gives "5".
        if (type == String.class) return v instanceof String ? v : String.valueOf(v);
        if (type == Date.class && v instanceof Timestamp) return ((Timestamp) v).toDate();
        if (type.isEnum() && v instanceof String) return Enum.valueOf((Class) type, (String) v);
        if (List.class.isAssignableFrom(type) && v instanceof List) {
            Type element = typeArgument(generic, 0);
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) out.add(convert(o, rawClass(element), element));
            return out;
        }
        if (Map.class.isAssignableFrom(type) && v instanceof Map) {
            Type value = typeArgument(generic, 1);
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                out.put(e.getKey(), convert(e.getValue(), rawClass(value), value));
            }
            return out;
        }
        if (type.isInstance(v)) return v;
        if (v instanceof Map) return build((Map<String, Object>) v, type);
        throw new RuntimeException("Could not deserialize object. Can't convert " + v.getClass().getName()
                + " to " + type.getName());
    }
}
