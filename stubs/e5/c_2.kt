// Stand-in for Glance's AppWidgetId under its lost name: a = the app widget id; real() = the library's AppWidgetId.
package e5

import androidx.glance.appwidget.AppWidgetId

class c_2(@JvmField val a: Int) {
    fun real(): AppWidgetId = AppWidgetId(a)

    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = "AppWidgetId(appWidgetId=$a)"
}
