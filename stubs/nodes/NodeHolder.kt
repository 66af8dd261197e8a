package nodes

import java.util.concurrent.atomic.AtomicInteger

/** Stand-in for a Compose ui internal (a node's packed use counter, ActionRunner kind 4): holds a node's packed counter (its low bits count users; bits 27..30 hold a generation). */
class NodeHolder(initial: Int = 0) {
    val counter = AtomicInteger(initial)
}
