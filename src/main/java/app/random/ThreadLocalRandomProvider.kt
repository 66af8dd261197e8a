/*
 * Returns the calling thread's own ThreadLocalRandom instance every time c() asks for a Random.
 */
package app.random

import bj.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : a_2() {
    override fun c(): Random {
        return ThreadLocalRandom.current()
    }
}
