// Stand-in for activity's OnBackPressedCallback under its lost name: IS-A the real one. a = isEnabled as the
// decompiled code writes it and c = the callback that applies it; a() = handleOnBackCancelled,
// b() = handleOnBackPressed, c(e) = handleOnBackProgressed, d(e) = handleOnBackStarted, e() = remove.
package c;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

public abstract class v_2 extends OnBackPressedCallback {
    public boolean a;
    public kotlin.jvm.functions.Function0<Object> c;

    public v_2(boolean enabled) {
        super(enabled);
        this.a = enabled;
        this.c = () -> {
            setEnabled(this.a);
            return kotlin.Unit.INSTANCE;
        };
    }

    public void a() {
    }

    public abstract void b();

    public void c(b_2 event) {
    }

    public void d(b_2 event) {
    }

    public final void e() {
        remove();
    }

    @Override
    public final void handleOnBackPressed() {
        b();
    }

    @Override
    public final void handleOnBackCancelled() {
        a();
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        c(new b_2(backEvent));
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        d(new b_2(backEvent));
    }
}
