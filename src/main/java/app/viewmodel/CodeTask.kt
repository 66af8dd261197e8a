package app.viewmodel

import app.i18n.Language
import app.user.AppViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the app language given by its [code] ("ar" or "en") in the settings; variant 4 also reloads. */
class CodeTask(
    val model: AppViewModel,
    val code: String,
    completion: Continuation<*>?,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.settings.saveLanguage(Language.fromCode(code))
        if (variant == 4) model.reload()
    }
}
