// Stand-in for a Compose runtime interface under its lost name that only the first commit's merged MultiTypeTask
// names as a supertype; the members it overrides belong to its other supertypes.
package c1

interface h_2
