// Stand-in for a library event sink under an invented readable name (only a type here).
package channels

interface Sink
