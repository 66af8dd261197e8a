// Stand-in for a Compose foundation text-field node under its lost name (a plain one; only the first commit's own
// library lambdas pass it along).
package q0

open class n_2
