// Stand-ins for navigation's back-stack entry, navigator, destination and nav options under readable names (plain:
// app.dispatch.ActionLambda kind 6 resolves an entry's destination through a navigator).
package app.navigation

import android.os.Bundle

class Destination {
    fun withDefaultArgs(args: Bundle?): Bundle? = args
}

class BackStackEntry(@JvmField val destination: Destination?, private val arguments: Bundle? = null) {
    fun arguments(): Bundle? = arguments
}

class EntryNavigator(private val state: State) {
    class Controller(@JvmField val context: android.content.Context, @JvmField val viewModel: Any?) {
        fun hostLifecycleState(): Any? = null
    }

    class State(@JvmField val controller: Controller)

    fun navigate(destination: Destination): Destination? = destination
    fun state(): State = state
}

class NavigationOptions
