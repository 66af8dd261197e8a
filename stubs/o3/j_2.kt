// Stand-in for Compose ui-text's ResolvedTextDirection enum under its lost name.
package o3

enum class j_2 { Ltr, Rtl }
