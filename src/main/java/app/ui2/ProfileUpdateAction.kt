/*
 * Implements xi.a_2 with a single invoke. The constructor used fixes mode, and target and extra
 * are stored as Any and cast back inside invoke. The form's MutableState fields are read only when
 * invoke runs, so each call uses the text as it is at that moment.
 */
package app.ui2

import com.solleza.strengthbuilder.model.UserProfile
import com.solleza.strengthbuilder.model.effectiveAge
import androidx.compose.runtime.MutableState
import app.geo.launchInLifecycle
import app.user.AppViewModel

/**
 * Builds a [UserProfile] from the form fields and recomputes its age with [effectiveAge].
 * Mode 0 (onboarding) hands the new profile and the entered name to [SaveProfileTask];
 * mode 1 (editing) merges the fields onto an existing profile and passes the result to a callback.
 */
class ProfileUpdateAction : xi.a_2 {
    /**
     * Set only by the constructors: 1 for the profile-editing constructor, 0 for the view-model
     * one. Only these two values occur, so the else branch always means editing.
     */
    private val mode: Int
    /**
     * Holds the AppViewModel in mode 0 and the existing UserProfile in mode 1.
     */
    private val target: Any
    /**
     * Holds the display-name state in mode 0 and the save callback in mode 1. The unchecked casts
     * in invoke depend on this pairing.
     */
    private val extra: Any
    private val weightText: MutableState<String>
    private val heightText: MutableState<String>
    private val nameStr: MutableState<String>
    private val genderStr: MutableState<String>
    private val goalStr: MutableState<String>
    private val targetWeightStr: MutableState<String>
    private val activityStr: MutableState<String>

    /**
     * Parameter order differs from the other constructor: here targetWeightStr comes before
     * genderStr, so positional calls must follow each signature.
     */
    constructor(
        profile: UserProfile,
        onSave: (UserProfile) -> Unit,
        weightText: MutableState<String>,
        heightText: MutableState<String>,
        nameStr: MutableState<String>,
        targetWeightStr: MutableState<String>,
        genderStr: MutableState<String>,
        goalStr: MutableState<String>,
        activityStr: MutableState<String>
    ) {
        mode = 1
        target = profile
        extra = onSave
        this.weightText = weightText
        this.heightText = heightText
        this.nameStr = nameStr
        this.targetWeightStr = targetWeightStr
        this.genderStr = genderStr
        this.goalStr = goalStr
        this.activityStr = activityStr
    }

    constructor(
        vm: AppViewModel,
        weightText: MutableState<String>,
        heightText: MutableState<String>,
        nameStr: MutableState<String>,
        genderStr: MutableState<String>,
        goalStr: MutableState<String>,
        targetWeightStr: MutableState<String>,
        activityStr: MutableState<String>,
        displayName: MutableState<String>
    ) {
        mode = 0
        target = vm
        this.weightText = weightText
        this.heightText = heightText
        this.nameStr = nameStr
        this.genderStr = genderStr
        this.goalStr = goalStr
        this.targetWeightStr = targetWeightStr
        this.activityStr = activityStr
        extra = displayName
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                val vm = target as AppViewModel
                @Suppress("UNCHECKED_CAST")
                val displayName = extra as MutableState<String>
                // Text that does not parse falls back to 70 and 175: "abc" gives 70f, while "72.5"
                // gives 72.5f. targetWeight is null when the goal is "maintain" or the text does
                // not parse.
                val profile = UserProfile(
                    weight = weightText.value.toFloatOrNull() ?: 70f,
                    height = heightText.value.toFloatOrNull() ?: 175f,
                    name = nameStr.value,
                    gender = genderStr.value,
                    goal = goalStr.value,
                    targetWeight = if (goalStr.value == "maintain") null
                        else targetWeightStr.value.toFloatOrNull(),
                    activityLevel = activityStr.value
                )
                // Age is filled in after the profile is built, because effectiveAge reads that
                // profile. copy leaves every other field unchanged.
                val persisted = profile.copy(age = profile.effectiveAge())
                // The display name is read now, so the task gets the value at the moment of the
                // call.
                val name = displayName.value
                launchInLifecycle(vm, SaveProfileTask(name, vm, persisted))
            }
            else -> {
                val base = target as UserProfile
                @Suppress("UNCHECKED_CAST")
                val next = extra as (UserProfile) -> Unit
                // Unparseable weight or height keeps the existing value. Target weight has no such
                // fallback: blank text sets it to null, and a "maintain" goal gets no special case
                // here.
                val weight = weightText.value.toFloatOrNull() ?: base.weight
                val height = heightText.value.toFloatOrNull() ?: base.height
                val name = nameStr.value
                val targetWeight = targetWeightStr.value.toFloatOrNull()
                val updated = base.copy(
                    weight = weight,
                    height = height,
                    name = name,
                    gender = genderStr.value,
                    goal = goalStr.value,
                    targetWeight = targetWeight,
                    activityLevel = activityStr.value
                )
                // Age is recomputed from the merged profile, so edits to the fields it reads are
                // reflected before the callback receives the result.
                next(updated.copy(age = updated.effectiveAge()))
            }
        }
    }
}
