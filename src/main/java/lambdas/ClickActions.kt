package lambdas

/**
 * The click callbacks of menus under the name the menu content uses: app.actions.ActionRunner, whose kind 15
 * hands the picked text on and closes the menu.
 */
typealias ClickActions = app.actions.ActionRunner
