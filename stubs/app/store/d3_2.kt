// Stand-in for material-ripple's redraw callback under its lost name (plain): invoke() asks for a redraw.
package app.store

open class d3_2 {
    open operator fun invoke() {}
}
