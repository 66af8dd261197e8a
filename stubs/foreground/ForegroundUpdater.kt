// Stand-in for WorkManager's ForegroundUpdater under an invented readable name (only a type here).
package foreground

interface ForegroundUpdater
