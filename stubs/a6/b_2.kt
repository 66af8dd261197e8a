// Stand-in for Health Connect's platform-record helpers under their lost name (R8 outlined the API 34 builder
// calls here): the builders of the platform's DataOrigin, Metadata and Device and their setters.
package a6

import android.health.connect.datatypes.DataOrigin
import android.health.connect.datatypes.Device
import android.health.connect.datatypes.Metadata
import java.time.Instant

/**
 * Hands each call straight on to the platform's android.health.connect builders: d, j and g create
 * the DataOrigin, Metadata and Device builders, and each other function calls one setter.
 */
object b_2 {
    @JvmStatic fun d(): DataOrigin.Builder = DataOrigin.Builder()
    @JvmStatic fun q(builder: DataOrigin.Builder, packageName: String) { builder.setPackageName(packageName) }
    @JvmStatic fun j(): Metadata.Builder = Metadata.Builder()
    @JvmStatic fun g(): Device.Builder = Device.Builder()
    @JvmStatic fun r(builder: Device.Builder, type: Int) { builder.setType(type) }
    @JvmStatic fun s(builder: Device.Builder, manufacturer: String) { builder.setManufacturer(manufacturer) }
    @JvmStatic fun C(builder: Device.Builder, model: String) { builder.setModel(model) }
    @JvmStatic fun w(builder: Metadata.Builder, device: Device) { builder.setDevice(device) }
    @JvmStatic fun y(builder: Metadata.Builder, time: Instant) { builder.setLastModifiedTime(time) }
    @JvmStatic fun x(builder: Metadata.Builder, id: String) { builder.setId(id) }
    @JvmStatic fun v(builder: Metadata.Builder, origin: DataOrigin) { builder.setDataOrigin(origin) }
    @JvmStatic fun D(builder: Metadata.Builder, clientRecordId: String?) { builder.setClientRecordId(clientRecordId) }
    @JvmStatic fun u(builder: Metadata.Builder, version: Long) { builder.setClientRecordVersion(version) }
    @JvmStatic fun t(builder: Metadata.Builder, method: Int) { builder.setRecordingMethod(method) }
}
