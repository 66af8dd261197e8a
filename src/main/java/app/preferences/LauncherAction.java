package app.preferences;

import app.compose.ui.LauncherCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The profile music's Replace (kind 0) and Upload audio (kind 1): opens the document picker (the contract OpenDocument) for an audio file. */
public final class LauncherAction implements Function0<Unit> {
    public final LauncherCallback launcher;
    public final int kind;

    public LauncherAction(LauncherCallback launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        launcher.a(new String[]{"audio/*"});
        return Unit.INSTANCE;
    }
}
