package app.runtime

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope a gesture detector's follow-up work runs in. */
class RuntimeContext(val scope: CoroutineScope)
