// Stand-in for Compose runtime's DisposableEffectResult under its lost name: IS-A the real one; a() = dispose.
package c1;

public interface e0_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
