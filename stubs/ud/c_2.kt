// Stand-in for a lost-name class into which R8 merged top-level functions: E = ListenableFuture.await (with the
// caller's continuation, handing on to kotlinx-coroutines-guava), T = the app's user lookup (app.routes.i2_2),
// b0 = datastore-preferences' Context.preferencesDataStoreFile(name).
package ud

import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.common.util.concurrent.ListenableFuture
import ij.Blocks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.guava.await

object c_2 {
    private val users = app.routes.i2_2()

    @JvmStatic
    fun E(future: ListenableFuture<*>, continuation: Continuation<*>): Any? = Blocks.start(continuation) { future.await() }

    @JvmStatic
    fun T(): app.routes.i2_2 = users

    /** The cache of the "routes list" icon the first commit's own icon builder fills. */
    @JvmField
    var f: f2.f_2? = null

    @JvmStatic
    fun b0(context: android.content.Context, name: String): java.io.File =
        context.preferencesDataStoreFile(name)
}
