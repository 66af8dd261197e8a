// Stand-in for kotlinx.collections.immutable's PersistentSet under an invented readable name (only a type here).
package immutable

interface PersistentSet
