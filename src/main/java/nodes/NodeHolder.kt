package nodes

import java.util.concurrent.atomic.AtomicInteger

/** Holds a node's packed counter (its low bits count users; bits 27..30 hold a generation). */
class NodeHolder(initial: Int = 0) {
    val counter = AtomicInteger(initial)
}
