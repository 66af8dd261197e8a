// Stand-in for material3's SheetValue under its lost name: a bottom sheet's states.
package app.store

enum class c7_2 { Hidden, Expanded, PartiallyExpanded }
