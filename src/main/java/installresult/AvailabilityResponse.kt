package installresult

/** The answer to a module-availability request: its [status] and whether every module asked for is present. */
data class AvailabilityResponse(val status: Int, val areModulesAvailable: Boolean)
