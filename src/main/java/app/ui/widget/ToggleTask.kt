package app.ui.widget

import profile.FlagUpdate
import profile.ProfileRepository

/** The profile settings' "Show on profile" switch (kind 17): stores whether the country shows on the profile. */
class ToggleTask(private val repository: ProfileRepository, @Suppress("UNUSED_PARAMETER") kind: Int) : xi.c_2 {
    override fun invoke(show: Any?): Any? {
        val value = show as Boolean
        repository.update(mapOf("showCountry" to value), FlagUpdate(repository, value, null))
        return Unit
    }
}
