// Stand-in for Compose foundation's AndroidLegacyPlatformTextInputServiceAdapter (as the cursor anchor controller
// reads it) under its lost name: a = its text input modifier node (whose F is the node's layout coordinates).
package app.lambda

class a_2(@JvmField val a: n_2)
