/*
 * Runnable that carries out one of three deferred actions chosen by kind, each using the stored
 * target and flag. Kinds 0 and 1 pass them to FirebaseInstallations static methods. Any other kind
 * updates a boolean on an object reached from the target, and a target of the wrong type throws
 * ClassCastException.
 */
package app.firebase2;

import firebase.lambdas.FirebaseInstallations;

import j7.v_2;

import n7.u_2;
import n7.w_2;
import n7.z_2;

import p7.n_2;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DeferredAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                FirebaseInstallations.a((FirebaseInstallations) target, flag);
                return;
            case 1:
                FirebaseInstallations.b((FirebaseInstallations) target, flag);
                return;
            default:
                w_2 holder = ((n_2) target).b;
                int staticValue = v_2.a_3;
                z_2 impl = holder.a;
                // The e(23, ...) call happens only when h0 changes, so running twice with the same
                // flag triggers it once.
                if (impl.h0 != flag) {
                    impl.h0 = flag;
                    impl.z.e(23, new u_2(flag));
                }
                return;
        }
    }
}
