package state

/** Stand-in for Compose's MutableState and State under the first commit's readable names: A state cell the actions read and write: Compose's MutableState. */
typealias MutableHolder<T> = androidx.compose.runtime.MutableState<T>

/** A read-only (derived) state cell: Compose's State. */
typealias DerivedHolder<T> = androidx.compose.runtime.State<T>
