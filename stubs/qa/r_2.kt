// Stand-in for Room's query callable (as a flow of query results calls it) under its lost name: call() runs the query.
package qa

import java.util.concurrent.Callable

interface r_2 : Callable<Any?>
