/*
 * Lets one ComponentFactory class stand for three static factory methods. The constructor only
 * stores the argument and kind, and create forwards that argument with the ComponentContainer to
 * the method kind selects, returning its result.
 */
package app.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import firebase.lambdas.CrashlyticsRegistrar;
import firebase.lambdas.DefaultHeartBeatController;
import firebase.lambdas.FirebaseMessagingRegistrar;

/** Component factory that picks its factory method by a kind index. */
public final class SwitchingComponentFactory implements ComponentFactory {

    // Argument handed to the selected factory method
    public final Object qualified;
    public final int kind;

    public SwitchingComponentFactory(Object qualified, int kind) {
        this.kind = kind;
        this.qualified = qualified;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kinds 0 and 1 cast qualified to Qualified, and every other kind casts it to
        // CrashlyticsRegistrar, so an argument of the wrong type fails with ClassCastException
        // when create runs, not at construction.
        switch (kind) {

            case 0: // DefaultHeartBeatController
                return DefaultHeartBeatController
                        .c((Qualified) qualified, container);
            case 1: // FirebaseMessagingRegistrar
                return FirebaseMessagingRegistrar
                        .a((Qualified) qualified, container);
            default: // CrashlyticsRegistrar
                return CrashlyticsRegistrar
                        .a((CrashlyticsRegistrar) qualified, container);

        }
    }
}
