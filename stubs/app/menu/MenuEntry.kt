// Stand-in for a text context-menu entry under a readable lost name (only a type here).
package app.menu

interface MenuEntry
