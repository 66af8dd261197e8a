// Stand-in for Compose foundation's selection handle under an invented readable name (only a type here).
package textfield

interface SelectionHandle
