// Stand-in for Compose runtime's Composition (CompositionImpl) under its lost name: t_2(parent, applier) is the real
// Composition(applier, parent); A(content) = setContent, a() = dispose; u / x = the observations and derived
// states' observations (scope maps), which the real composition keeps for itself.
package c1;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class t_2 implements q_2 {
    public final Composition real;
    public final ScopeMap u = new ScopeMap();
    public final ScopeMap x = new ScopeMap();

    public t_2(CompositionContext parent, Applier<?> applier) {
        this.real = CompositionKt.Composition(applier, parent);
    }

    public void A(kotlin.jvm.functions.Function2 content) {
        real.setContent(content);
    }

    public void a() {
        real.dispose();
    }

    // recordReadOf(value): the real composition records its own reads.
    public void z(Object value) {
    }
}
