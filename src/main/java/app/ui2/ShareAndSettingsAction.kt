/*
 * Runs one of several Context actions chosen by kind. Kind 0 opens a share chooser with fixed
 * promo text and subject, and kind 1 opens the privacy page in a viewer. Kind 2 asks for an
 * exemption from battery optimisation and falls back to the general settings screen. Kind 3 and
 * any unlisted kind make sure the cache directory exists and return it as a File. The launching
 * kinds return Unit and silently ignore launch failures.
 */
package app.ui2

// Function object behind several Context actions; `kind` selects which one runs.
class ShareAndSettingsAction(
    private val context: android.content.Context,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val intent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(android.content.Intent.EXTRA_TEXT,
                    "Join me on StepMate — track your steps, walks & nutrition. Get the app: https://stepmate.example")
                putExtra(android.content.Intent.EXTRA_SUBJECT, "StepMate")
            }
            // runCatching swallows any exception from startActivity, such as no activity able to
            // handle the intent, so a failed launch does nothing.
            runCatching {
                context.startActivity(android.content.Intent.createChooser(intent, "Share StepMate"))
            }
            Unit
        }
        1 -> {
            runCatching {
                context.startActivity(
                    android.content.Intent(android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse("https://stepmate.example/privacy.html"))
                )
            }
            Unit
        }
        3 -> {
            // Throws IllegalStateException when cacheDir is null. The result of mkdirs is ignored,
            // and apply returns the File itself.
            checkNotNull(context.cacheDir) { "cacheDir == null" }.apply { mkdirs() }
        }
        2 -> {
            val pm = context
            val uri = android.net.Uri.parse("package:${pm.packageName}")
            // FLAG_ACTIVITY_NEW_TASK lets these intents start even when context is not an
            // Activity.
            val request = android.content.Intent(
                android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, uri
            ).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            val manage = android.content.Intent(
                android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            ).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            // Fall back to the general settings screen when the direct request cannot be shown.
            runCatching { pm.startActivity(request) }.onFailure {
                // If the fallback also fails, that failure is swallowed as well, and the call
                // still returns Unit.
                runCatching { pm.startActivity(manage) }
            }
            Unit
        }
        else -> {
            checkNotNull(context.cacheDir) { "cacheDir == null" }.apply { mkdirs() }
        }
    }
}
