// Stand-in for the url type of a request holder in the first commit's merged library code, under its lost name
// (only a type here).
package ei

interface a_2
