package media

/** Outcome of checking an image before upload: [ValidResult] or [InvalidResult]. */
sealed interface ValidationResult
