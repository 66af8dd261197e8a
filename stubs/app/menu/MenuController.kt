// Stand-in for a text context-menu controller under a readable lost name: onSelect = the entry's action.
package app.menu

class MenuController(@JvmField val onSelect: (MenuEntry) -> Unit)
