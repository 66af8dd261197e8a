/*
 * Stores the arguments for one screen and passes all of them to AppHelpers.screenContent on every
 * invocation. The changed flags sent are computed from a fixed value rather than from the incoming
 * argument.
 */
package app.ui

import app.flow2.Composables
import app.flow2.Composer
import app.flow2.Alignment2
import ui.Modifier2
import app.notify.AppHelpers
import androidx.navigation.NavHostController as SocialRepository
import kotlin.jvm.internal.Lambda

class ScreenLambda(
    val scope: SocialRepository,
    val tag: String,
    val state: Modifier2,
    val params: Alignment2,
    val header: Function1<*, *>,
    val body: Function1<*, *>,
    val footer: Function1<*, *>,
    val onAction: Function1<*, *>,
    val onDismiss: Function1<*, *>,
    flags: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * The composer is the only argument used, and every call returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        val composer = composer as Composer
        (changed as Number).toInt()
        val changedFlags = Composables.updateChangedFlags(49)
        AppHelpers.screenContent(
            scope,
            tag,
            state,
            params,
            header,
            body,
            footer,
            onAction,
            onDismiss,
            composer,
            changedFlags
        )
        return Unit
    }
}
