package app.profile

/** The profile set-up an onboarding page starts from (AppUi.showOnboardingScreen; no member is read). */
class ProfileConfig
