// Stand-in for the first commit's ScreenSectionLambda under its lost name (SharedHelpers' feedback dialog: the submit
// button, kind 1, and the form, kind 2): the first commit's class itself.
package sh

typealias n0_2 = app.ui2.ScreenSectionLambda
