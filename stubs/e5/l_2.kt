// Stand-in for Glance's AppWidgetSession under its lost name (a plain session record): d = the widget, e = its id,
// a_3 = the session key, f = the config manager (GlanceState), i = the widget's Glance state, j = its options;
// f(continuation) = waitForReady, a(context, error) = onCompositionError, handing on to the real widget's.
package e5

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf

class l_2(widget: xh.d_2, id: c_2, initialOptions: Bundle?, defaults: Int) {
    constructor(widget: xh.d_2, id: c_2, initialOptions: Bundle?) : this(widget, id, initialOptions, 0)

    @JvmField
    val d: xh.d_2 = widget

    @JvmField
    val e: c_2 = id

    @JvmField
    val a_3: String = li.d0_2.D(id.a)

    @JvmField
    val f: m5.a_2 = m5.f_2

    @JvmField
    val i: c1.h1_2<Any?> = c1.h1_2.of(mutableStateOf<Any?>(null))

    // Mask bit 2: no initial options.
    @JvmField
    val j: c1.h1_2<Any?> = c1.h1_2.of(mutableStateOf<Any?>(if ((defaults ushr 2) and 1 != 0) null else initialOptions))

    /** waitForReady: this plain session is ready once made. */
    fun f(continuation: oi.c_2): Any? = Unit

    /** onCompositionError: the widget's own handling (the library's shows its error layout or rethrows). */
    fun a(context: Context, error: Throwable): Any? {
        d.real.onCompositionError(context, e.real(), e.a, error)
        return Unit
    }

    /** updateAppWidgetOptions: the session's options become [options] (the composition reads them from [j]). */
    fun updateOptions(options: Bundle?) {
        j.value = options
    }

    /**
     * runLambda: runs the actions the composition registered under [key]; this plain session composes nothing
     * of its own (e5.j_2), so it holds none and nothing runs.
     */
    fun runLambda(key: String?) = Unit
}
