// Stand-in for foundation-layout's ColumnScope under a readable look-alike name (the receiver of a Column's content).
package layout

typealias ColumnArea = androidx.compose.foundation.layout.ColumnScope
