package app.user

/** The direct messages' view model under the name the send and start-a-chat tasks give it: the chat's one. */
typealias MessagesViewModel = ChatViewModel
