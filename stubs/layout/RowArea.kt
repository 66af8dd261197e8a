// Stand-in for Compose foundation's RowScope under a readable look-alike name (the receiver of a Row's content).
package layout

typealias RowArea = androidx.compose.foundation.layout.RowScope
