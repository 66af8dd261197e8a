// Stand-in for Compose runtime's CompositionLocalMap under a readable look-alike name (composer.currentLocalMap()).
package app.flow2;

public interface CompositionContext2 extends androidx.compose.runtime.CompositionLocalMap {
}
