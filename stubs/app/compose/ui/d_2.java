// Stand-in for the default-value factory of a static CompositionLocal (the lambda given to staticCompositionLocalOf)
// under its lost name: c = its one instance; the local has no value until one is provided.
package app.compose.ui;

public final class d_2 implements kotlin.jvm.functions.Function0<Object> {
    public static final d_2 c = new d_2();

    private d_2() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
