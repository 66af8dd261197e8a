/*
 * These functions start collecting conversation flows for a chat view model. Each call suspends
 * for as long as its flow keeps emitting.
 */
package app.user

import app.routes.ListenerCoroutine
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadFlowOwner(vm: ChatViewModel) {
    vm.firebase.chatsFlow().collect(ConversationSyncCollector(vm, 0))
}

suspend fun CoroutineScope.loadFlowUid(vm: ChatViewModel) {
    val repository = vm.firebase
    val uid = vm.getCurrentUid()
    lj.p0_2.g(ListenerCoroutine(repository, uid, null, 0))
        .collect(ConversationSyncCollector(vm, 1))
}
