// Stand-in for material3's TabSlots under its lost name: the slots a tab row measures.
package app.store

enum class s8_2 { Tabs, Divider, Indicator }
