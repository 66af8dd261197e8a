// Stand-in for privacy-sandbox ads' MeasurementManagerFutures implementation under its lost name: a = the suspend
// measurement manager it wraps (b = getMeasurementApiStatus), handed on to the app's MeasurementClient.
package n9

import app.events.MeasurementClient

class a_2(@JvmField val a: Manager) {
    class Manager(private val client: MeasurementClient) {
        suspend fun b(): Int = client.getMeasurementApiStatus()
    }
}
