package viewmodel

/** A card's item (ComposeContentLambda kind 27, which nothing constructs): its title. */
class CardItem(@JvmField val title: String)

/** A panel's item (ComposeContentLambda kind 17, which nothing constructs): its title. */
class PanelItem(@JvmField val title: String)

/** A row that can be picked (ComposeContentLambda kind 25, which nothing constructs): its label, picked or not. */
class SelectableItem(@JvmField val label: String, @JvmField val selected: Boolean)
