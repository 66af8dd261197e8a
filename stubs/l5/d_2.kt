// Stand-in for Glance's IdleEventBroadcastReceiver under its lost name: calls onIdle when the device enters idle
// mode; c = the IntentFilter it listens with, a(context) = check the idle state now.
package l5

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager

class d_2(private val onIdle: Any?) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = a(context)

    fun a(context: Context) {
        val power = context.getSystemService(PowerManager::class.java) ?: return
        val idle = power.isDeviceIdleMode || (Build.VERSION.SDK_INT >= 33 && power.isDeviceLightIdleMode)
        if (idle) (onIdle as Function0<*>).invoke()
    }

    companion object {
        @JvmField
        val c: IntentFilter = IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED).apply {
            if (Build.VERSION.SDK_INT >= 33) addAction(PowerManager.ACTION_DEVICE_LIGHT_IDLE_MODE_CHANGED)
        }
    }
}
