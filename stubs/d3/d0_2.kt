// Stand-in for Compose ui-text's SaversKt under its lost name: a = AnnotatedStringSaver, p = TextRangeSaver, each with
// c = its restore function (from the saved text, or the saved [start, end]).
package d3

object d0_2 {
    @JvmField
    val a: Saver = Saver { saved ->
        g_2(if (saved is List<*>) saved[0] as String else saved as String)
    }

    @JvmField
    val p: Saver = Saver { saved ->
        val list = saved as List<*>
        m0_2(e0_2.b(list[0] as Int, list[1] as Int))
    }

    class Saver(@JvmField val c: Function1<Any, Any?>)
}
