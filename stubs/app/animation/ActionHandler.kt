// Stand-in for a library's result callback under a second readable name: app.actions' merged callback class.
package app.animation

typealias ActionHandler = app.actions.ActionHandler
