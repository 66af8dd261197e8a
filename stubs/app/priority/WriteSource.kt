package app.priority

/** Stand-in for Compose foundation's MutatePriority: Who asks for a write: the user's input outranks the app's own writes (Default); PreventUserInput blocks input. */
enum class WriteSource { Default, UserInput, PreventUserInput }
