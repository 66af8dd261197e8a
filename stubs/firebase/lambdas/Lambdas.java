// Calls a served Firebase class's own private lambda body by its compiled name (the first commit calls these
// bodies under lost names; see the stand-ins beside this file).
package firebase.lambdas;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class Lambdas {
    private Lambdas() {
    }

    static Object call(Class<?> owner, String name, Object target, Class<?>[] types, Object... args) throws Exception {
        Method method = owner.getDeclaredMethod(name, types);
        method.setAccessible(true);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) throw (Exception) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw e;
        }
    }

    static Object unchecked(Class<?> owner, String name, Object target, Class<?>[] types, Object... args) {
        try {
            return call(owner, name, target, types, args);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
