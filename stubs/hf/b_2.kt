// Stand-in for a Glance session request under its lost name (a plain one; only the first commit's own library
// lambdas pass it along).
package hf

open class b_2
