// Stand-in for kotlinx.coroutines.flow.StateFlow under its lost name (a screen's state handed to its composable): a
// real StateFlow, so the composable collects it with the library.
package app.coroutines

interface w0_2 : kotlinx.coroutines.flow.StateFlow<Any?>
