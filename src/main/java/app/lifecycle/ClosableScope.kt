/*
 * Exposes the given context through w(), and close() passes that context to f0_2.j.
 */
package app.lifecycle

import ij.c0_2
import ij.f0_2
import oi.h_2

class ClosableScope(val coroutineContext: h_2) : AutoCloseable, c0_2 {
    override fun close() {
        f0_2.j(coroutineContext, null)
    }

    override fun w(): h_2 = coroutineContext
}
