// Stand-in for Compose foundation's LegacyTextFieldState under its lost name (a text field's state holder; only
// its identity is used here).
package app.handler

class r0_2
