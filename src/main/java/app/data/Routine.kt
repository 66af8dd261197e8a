package app.data

/** A routine the editor (EditorScreensKt.EditorScreen) edits; no first-commit file says what it holds. */
class Routine
