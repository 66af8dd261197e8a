// Stand-in for kotlinx.atomicfu's boxed atomic under an invented readable name: value is the box's content.
package counters

class AtomicBox(@JvmField var value: Any?)
