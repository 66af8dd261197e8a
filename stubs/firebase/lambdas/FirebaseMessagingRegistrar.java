// Stand-in for firebase-messaging's FirebaseMessagingRegistrar under the lost name of its component factory lambda
// (a): hands on to the real lambda.
package firebase.lambdas;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object a(Qualified qualified, ComponentContainer container) {
        return Lambdas.unchecked(com.google.firebase.messaging.FirebaseMessagingRegistrar.class,
                "lambda$getComponents$0", null, new Class<?>[] {Qualified.class, ComponentContainer.class}, qualified,
                container);
    }
}
