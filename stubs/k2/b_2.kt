// Stand-in for Compose ui's KeyEvent (boxed) under its lost name: a = the Android KeyEvent.
package k2

data class b_2(@JvmField val a: android.view.KeyEvent)
