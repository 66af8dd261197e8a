/*
 * Exposes the StepsWidgetState constructor as a shared no-argument factory function.
 */
package app.glance

class NewInstanceFactory {
    companion object {
        val INSTANCE: () -> StepsWidgetState = ::StepsWidgetState
    }
}
