package app.data

/** The session store the profile's edit reads before saving the bio (profile2.DispatchLambda kind 7, unused there). */
object SessionStore {
    @JvmField
    val holder: Any? = null
}
