// Stand-in for Compose foundation-layout's PaddingValues under a readable look-alike name: a real PaddingValues, so
// it hands on to the library's padding modifier.
package layout

interface ContentPadding : androidx.compose.foundation.layout.PaddingValues
