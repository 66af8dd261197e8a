// Stand-in for OkHttp's FaultHidingSink under a readable name (plain: ActionLambda kind 21 marks its error).
package app.io

class ErrorTrackingSink {
    @JvmField var hasErrors = false
}
