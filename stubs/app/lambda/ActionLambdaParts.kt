// Stand-ins for two library internals that ActionLambda's kinds 0 and 23 take under readable names (plain): an input
// handler and the effect a DisposableEffect result holds.
package app.lambda

class ComposerKt {
    fun handle(event: app.input.InputEvent) {}
}

class Effect
