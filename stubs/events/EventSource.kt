// Stand-in for a library event source under an invented readable name (only a type here).
package events

interface EventSource
