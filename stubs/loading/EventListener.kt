// Stand-in for Coil's EventListener under an invented readable name (only a type here).
package loading

interface EventListener
