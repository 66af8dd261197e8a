/*
 * Defers one of two static DefaultHeartBeatController calls, each given the stored controller,
 * until call() runs; kind chooses which. The chosen call's result is returned unchanged, and its
 * IOException or JSONException reaches whoever called call().
 */
package app.firebase;

import firebase.lambdas.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

/** Callable that picks the heartbeat controller call by a kind index. */
public final class SwitchingCallable implements Callable {

    public final int kind;
    public final DefaultHeartBeatController controller;

    public SwitchingCallable(DefaultHeartBeatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        DefaultHeartBeatController ctrl = controller;
        // Only kind 0 reaches a; every other value, negative ones included, reaches d.
        switch (kind) {

            case 0:
                return DefaultHeartBeatController.a(ctrl);
            default:
                return DefaultHeartBeatController.d(ctrl);

        }
    }
}
