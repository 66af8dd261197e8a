// Stand-in for a Compose runtime type under its lost name that only the merged androidx.lifecycle.o0_2 (case 0)
// holds and hands to androidx.lifecycle.n0_2 (only a type here).
package c1

interface y2_2
