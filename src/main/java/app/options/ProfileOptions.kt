package app.options

/** The choices an onboarding page offers (AppUi.showOnboardingScreen; no member is read). */
class ProfileOptions
