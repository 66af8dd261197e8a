// Stand-in for a Compose ui subcomposition result type (precomposed slot handle) under its lost name.
package q2

interface l1_2
