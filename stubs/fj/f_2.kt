// Stand-in for the iterator of a kotlin.sequences sequence under a lost name: walks the sequence it is given.
package fj

class f_2(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()
