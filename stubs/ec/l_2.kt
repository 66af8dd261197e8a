// Stand-in for Health Connect's client holder under its lost name (plain): a = the application context.
package ec

class l_2 {
    @JvmField var a: android.content.Context? = null
}
