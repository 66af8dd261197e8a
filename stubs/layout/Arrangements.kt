// Stand-in for foundation-layout's Arrangement defaults of Row and Column under a readable look-alike name:
// forRow = Arrangement.Start, forColumn = Arrangement.Top (the lost-name ones of z.i).
package layout

object Arrangements {
    @JvmField val forRow = z.i.a
    @JvmField val forColumn = z.i.c
}
