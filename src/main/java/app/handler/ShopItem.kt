package app.handler

/** The shop's items under the name the handlers use. */
typealias ShopItem = app.social.ShopItem
