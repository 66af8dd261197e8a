package app.cosmetics.model

/** The catalog's item and theme types (CosmeticCatalog) under the names this package's callers import. */
typealias CosmeticItem = cosmetics.CosmeticItem

typealias EquippedTheme = cosmetics.EquippedTheme
