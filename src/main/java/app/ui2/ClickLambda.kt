package app.ui2

/**
 * A row's button click under the name the rows build it by: the shared callback class [ActionRunnable], whose
 * branch 0 deletes the admin list's challenge and branch 13 asks the launcher for a permission row's permissions.
 */
typealias ClickLambda = ActionRunnable

/** [ActionRunnable] under the name the reminder and selection rows build it by (kinds 14 and 28). */
typealias ScreenAction = ActionRunnable

/** [ActionRunnable] under the name the feedback form's topic chips build it by (kind 7). */
typealias FeedbackItemHolder = ActionRunnable
