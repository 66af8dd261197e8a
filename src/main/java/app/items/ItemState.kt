package app.items

/** The shop's items as a badge card reads them (ComposeActionLambda 6): loading, failed or the list. */
typealias ItemState = app.state.UiState<List<app.social.ShopItem>>
