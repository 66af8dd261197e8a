// Stand-in for kotlinx.coroutines' Job(), CoroutineScope(context) and launch under invented readable names, as
// WorkManager's constraint tracking uses them: hand on to kotlinx-coroutines; the block is a decompiled suspend lambda.
package coroutines

import ij.Blocks
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias TaskDispatcher = CoroutineDispatcher
typealias TaskJob = CompletableJob

fun newTaskJob(): TaskJob = Job()

fun scopeOf(context: kotlin.coroutines.CoroutineContext): CoroutineScope = CoroutineScope(context)

fun launchTask(scope: CoroutineScope, block: Any?): Job = scope.launch { Blocks.call(block, this) }
