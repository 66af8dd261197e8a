// Stand-in for ads-adservices' outlined API-level helpers under a readable name: the measurement calls that have no
// platform form here (deletion, web source, web trigger) prepare nothing.
package app.input

object MeasurementCompat {
    @JvmStatic
    fun prepareDeletion() {
    }

    @JvmStatic
    fun prepareWebSource() {
    }

    @JvmStatic
    fun prepareWebTrigger() {
    }
}
