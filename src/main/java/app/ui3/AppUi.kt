package app.ui3

import android.content.Context
import android.view.Window
import androidx.core.view.WindowCompat
import app.routes.ChatRepository

/** App-wide UI entry points: the data repository the screens share and the system bar look. */
object AppUi {
    /**
     * Called once from the Application's onCreate: builds the repository there, so it follows the
     * signed-in user from the start rather than from the first screen that asks for it. The
     * repository reaches Firebase through its own instances, so the context is not kept.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context) {
        getLazyInstance()
    }

    /** The one data repository; built on first use. */
    @JvmStatic
    fun getLazyInstance(): ChatRepository = ChatRepository.instance

    /** Dark status-bar icons when [light] is true (for light backgrounds), light icons otherwise. */
    @JvmStatic
    fun setLightStatusBars(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
