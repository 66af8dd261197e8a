// Stand-in for Compose foundation's SelectionRegistrar under an invented readable name (only a type here).
package selection

interface SelectionRegistry
