// Stand-in for a Compose foundation text field's input state under its lost name (a plain one; only the first
// commit's own library lambdas hand it on).
package h0

open class g_2
