// Stand-in for firebase-common's DefaultHeartBeatController under the lost names of its lambdas (a = the
// registerHeartBeat body, b = the storage provider, c = the component factory, d = the getHeartBeatsHeader body):
// wraps the real controller and hands each call on to the real lambda.
package firebase.lambdas;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

import java.io.IOException;

import org.json.JSONException;

public final class DefaultHeartBeatController {
    private static final Class<?> REAL = com.google.firebase.heartbeatinfo.DefaultHeartBeatController.class;

    public final com.google.firebase.heartbeatinfo.DefaultHeartBeatController real;

    public DefaultHeartBeatController(com.google.firebase.heartbeatinfo.DefaultHeartBeatController real) {
        this.real = real;
    }

    public static Object a(DefaultHeartBeatController controller) throws IOException, JSONException {
        return body(controller, "lambda$registerHeartBeat$0");
    }

    public static Object d(DefaultHeartBeatController controller) throws IOException, JSONException {
        return body(controller, "lambda$getHeartBeatsHeader$1");
    }

    // The heartbeat storage for an app's persistence key.
    public static Object b(Context context, String persistenceKey) {
        return Lambdas.unchecked(REAL, "lambda$new$2", null, new Class<?>[] {Context.class, String.class}, context,
                persistenceKey);
    }

    public static Object c(Qualified qualified, ComponentContainer container) {
        return Lambdas.unchecked(REAL, "lambda$component$3", null,
                new Class<?>[] {Qualified.class, ComponentContainer.class}, qualified, container);
    }

    private static Object body(DefaultHeartBeatController controller, String name) throws IOException, JSONException {
        try {
            return Lambdas.call(REAL, name, controller.real, new Class<?>[0]);
        } catch (IOException | JSONException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
