package app.ui2

/** A chat message's menu action under the name MessageRowContent gives it: DirectMessageUpdater (0 reply, 1 edit, 2 delete). */
typealias MessageItemAction = DirectMessageUpdater
