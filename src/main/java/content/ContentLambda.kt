package content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui3.show
import forms.FormSpec

/** Composable content of a form; [kind] 22 is its confirm button's label. */
class ContentLambda(val spec: FormSpec, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).show { Text(spec.confirmLabel) }
        return ki.q_2.a
    }
}
