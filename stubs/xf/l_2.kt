// Stand-in for maps-compose's circle colour setters under their lost name: b sets the fill colour, c the stroke
// colour of a circle node (the value is a boxed colour, z1.s_2).
package xf

class l_2 private constructor(private val stroke: Boolean) : Function2<Any?, Any?, Unit> {
    override fun invoke(node: Any?, color: Any?) {
        val delegate = (node as m_2).a.a
        val argb = k_2.argb((color as z1.s_2).a)
        if (stroke) delegate.strokeColor(argb) else delegate.fillColor(argb)
    }

    companion object {
        @JvmField val b = l_2(false)
        @JvmField val c = l_2(true)
    }
}
