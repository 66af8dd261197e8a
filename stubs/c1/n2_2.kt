// Stand-in for a Compose runtime internal type under its lost name, which the library's own internals among the
// first-commit files test values against.
package c1

interface n2_2
