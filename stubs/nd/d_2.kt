// Stand-in for Play services' DynamiteModule under its lost name: c() loads a module through the real
// DynamiteModule (b is the remote-first version policy) and a is the loaded module's context.
package nd

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

class d_2 private constructor(private val real: DynamiteModule) {
    @JvmField val a: Context = real.moduleContext

    companion object {
        @JvmField val b: DynamiteModule.VersionPolicy = DynamiteModule.PREFER_REMOTE

        @JvmStatic
        fun c(context: Context, policy: DynamiteModule.VersionPolicy, moduleId: String): d_2 =
            d_2(DynamiteModule.load(context, policy, moduleId))
    }
}
