package app.flow

/**
 * The name the community screen's post lists (app/ui2/ScreenLambda.kt) build their lazy-list content by:
 * [MultiStepLambda] kinds 4 (a post's comments) and 5 (the posts).
 */
typealias ScreenWithPadding = MultiStepLambda
