// Stand-in for a kotlinx.coroutines flow type under its lost name (the upstream that retryWhen re-collects): a Flow.
package app.coroutines

import kotlinx.coroutines.flow.Flow

interface k0_2 : Flow<Any?>
