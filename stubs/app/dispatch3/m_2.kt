// Stand-in for Compose runtime-saveable's SaveableStateRegistry.Entry under its lost name: V = unregister, handing on
// to the real entry's.
package app.dispatch3

interface m_2 : androidx.compose.runtime.saveable.SaveableStateRegistry.Entry {
    fun V() = unregister()
}
