package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui3.show

/**
 * A bottom sheet of choices as its restart lambda (ComposeActionLambda 9) calls it: [content] (a column's content)
 * in a sheet that [onDismiss] closes; [onSelect] is the content's pick.
 */
object SheetComposables {
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun SelectionSheet(onDismiss: xi.a_2, onSelect: xi.c_2, content: xi.f_2, composer: Composer, changed: Int) = composer.show {
        ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }) {
            val scope: ColumnScope = this
            content.invoke(scope, currentComposer, 0)
        }
    }
}
