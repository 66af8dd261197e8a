// Stand-in for a library adapter under a readable lost name (plain): a data source and the item it shows.
package app.content

class ContentAdapter(@JvmField val source: Any?, @JvmField val item: Any?)
