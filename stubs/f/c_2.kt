// Stand-in for androidx.activity's ActivityResultLauncher as a base class under its lost name: subclasses give
// a(input) (the launch); it is a real ActivityResultLauncher, so real callers can launch it too, and a d.l_2 (the
// same launcher's other lost name, which the decompiled callers cast to).
package f

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

abstract class c_2 : d.l_2() {
    abstract override fun a(input: Any?)

    override fun launch(input: Any?, options: ActivityOptionsCompat?) = a(input)

    // As with rememberLauncherForActivityResult, the registration belongs to the composition.
    override fun unregister(): Unit =
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")

    override val contract: ActivityResultContract<Any?, *>
        get() = throw UnsupportedOperationException("The contract stays with the composable that registered it")
}
