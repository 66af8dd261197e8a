package app.runtime

import kotlinx.coroutines.CoroutineScope

/** Stand-in for Compose foundation's gesture detector scope: The coroutine scope a gesture detector's follow-up work runs in. */
class RuntimeContext(val scope: CoroutineScope)
