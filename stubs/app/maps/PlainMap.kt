// Stand-in for maps-compose's GoogleMap (the map is a host: no renderer under Robolectric): a plain box that runs
// the content lambda the app hands it, so that the app's own overlays run; each marker, polyline, polygon or circle
// is a MapNode, an empty mark named by its kind and title, which a tap on the overlay's click runs.
package app.maps

import android.os.IBinder
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.internal.maps.zzk

@Composable
fun PlainMap(modifier: Modifier, content: @Composable () -> Unit) {
    MapIconFactory.init()
    Box(modifier.semantics { contentDescription = "Map" }) { content() }
}

/** One overlay of the plain map ("Marker: Start", "Polyline"...); [onClick] runs when it is tapped. */
@Composable
fun MapNode(kind: String, title: String?, onClick: (() -> Unit)?) {
    var m = Modifier.semantics { contentDescription = if (title.isNullOrEmpty()) kind else "$kind: $title" }
    if (onClick != null) m = m.clickable { onClick() }
    Box(m)
}

/** The Maps SDK's icon factory as the map sets it up when it starts: each icon is the value it is made from. */
object MapIconFactory {
    private var ready = false

    fun init() {
        if (ready) return
        ready = true
        BitmapDescriptorFactory.zza(object : zzk {
            override fun asBinder(): IBinder? = null
            override fun zzd() = ObjectWrapper.wrap("default")
            override fun zze(hue: Float) = ObjectWrapper.wrap(hue)
            override fun zzf(asset: String) = ObjectWrapper.wrap(asset)
            override fun zzg(bitmap: android.graphics.Bitmap) = ObjectWrapper.wrap(bitmap)
            override fun zzh(file: String) = ObjectWrapper.wrap(file)
            override fun zzi(path: String) = ObjectWrapper.wrap(path)
            override fun zzj(pin: com.google.android.gms.maps.model.PinConfig) = ObjectWrapper.wrap(pin)
            override fun zzk(id: Int) = ObjectWrapper.wrap(id)
        })
    }
}
