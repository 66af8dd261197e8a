// Stand-in for Compose UI's ComposeView under its lost name (the real one is final): an AbstractComposeView, as the
// real ComposeView is, whose content is a composable lambda (a m1.g_2 or any (Composer, Int) -> Any?).
@file:Suppress("UNCHECKED_CAST")

package t2

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class f1_2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    private val content = mutableStateOf<Function2<*, *, *>?>(null)

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        val composer = currentComposer
        (content.value as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
    }

    override fun getAccessibilityClassName(): CharSequence = javaClass.name

    fun setContent(content: Function2<*, *, *>) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        if (isAttachedToWindow) createComposition()
    }
}
