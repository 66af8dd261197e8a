// Stand-in for material3's TopAppBarDefaults under its lost name: a = TopAppBarExpandedHeight (dp),
// b = topAppBarColors(containerColor).
package x0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults

@OptIn(ExperimentalMaterial3Api::class)
object k9_2 {
    @JvmField
    val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    @JvmStatic
    fun b(containerColor: Long, composer: androidx.compose.runtime.Composer): app.store.j9_2 {
        val container = color(containerColor)
        return app.store.j9_2(composer.composeValue { TopAppBarDefaults.topAppBarColors(containerColor = container) })
    }
}
