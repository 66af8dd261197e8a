package core

import app.routes.ChatRepository

/** The app's lazily made singletons, as the decompiled readers name them. */
object Singletons {
    /** The chat repository's lazy value (ChatRepository.lazyValue); reading it makes sure the repository is there. */
    @JvmField
    val instanceLazy: ki.n_2 = ChatRepository.lazyValue
}
