// Stand-in for a library modifier node under its lost name (a plain one; only the first commit's own library lambdas
// touch it).
package va

class k_2
