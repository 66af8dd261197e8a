package app.profile3

import app.i18n.AppStrings

// The profile form's labels (ProfileFormContent) as it reads them, from the onboarding strings.
val AppStrings.titleLabel: String get() = nameOptional()
val AppStrings.subtitleLabel: String get() = weightKg()
val AppStrings.inputsLabel: String get() = heightCm()
val AppStrings.targetLabel: String get() = targetWeightOptional()
val AppStrings.genderLabel: String get() = gender()
val AppStrings.activityLabel: String get() = activity()

/** A gender key's label ("male" → Male). */
fun AppStrings.genderName(key: String): String = profileOptionLabel(key)

/** An activity level's label ("very" → Very active). */
fun AppStrings.activityName(key: String): String = profileOptionLabel(key)
