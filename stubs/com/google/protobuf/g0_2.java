// Stand-in for protobuf-lite's GeneratedMessageLite under its lost name: IS-A the real one (protobuf-javalite), and
// passes the runtime's dynamicMethod calls on to the subclass's lost-name form (f0_2 for MethodToInvoke).
package com.google.protobuf;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class g0_2 extends GeneratedMessageLite {
    public abstract Object dynamicMethod(f0_2 method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(f0_2.values()[method.ordinal()], arg0, arg1);
    }

    public static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
    }

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(clazz, defaultInstance);
    }
}
