package app.routes

/** A conversation as the chat list names it: its id and its name. */
data class ChatSummary(val id: String, val name: String)
