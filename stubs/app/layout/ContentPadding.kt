// Stand-in for foundation-layout's PaddingValues under a readable look-alike name: the real one.
package app.layout

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
