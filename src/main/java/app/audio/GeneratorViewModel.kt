package app.audio

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import media.RequestStatus

/** The text generator's state: the current content, the last request's status, whether texts are extended. */
class GeneratorViewModel : ViewModel() {
    val service = ContentService()

    var extended: Boolean = false

    val content = MutableStateFlow(GeneratedContent("", "", "short", 0, 0L, false))

    val status = MutableStateFlow<RequestStatus?>(null)
}
