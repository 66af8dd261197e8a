package app.audio

/** Outcome of checking an audio upload: [ValidResult] or [InvalidResult]. */
sealed interface ValidationResult
