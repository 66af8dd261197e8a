// Stand-ins for two library pieces that app.dispatch.ActionLambda's kinds 0, 24 and 25 take under readable names
// (plain): a semantics role holder and a menu item with its id.
package app.dispatch

class RoleSectionLambda(@JvmField val role: Any?)

class Item(@JvmField val id: Any?)
