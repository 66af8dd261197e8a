package installresult

/** Stand-in for Play services' module-availability response: its [status] and whether all modules are there. */
data class AvailabilityResponse(val status: Int, val areModulesAvailable: Boolean)
