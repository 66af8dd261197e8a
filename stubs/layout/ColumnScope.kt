// Stand-in for foundation-layout's PaddingValues (ButtonDefaults.ContentPadding's type) under a readable look-alike name.
package layout

class ColumnScope(real: androidx.compose.foundation.layout.PaddingValues) : androidx.compose.foundation.layout.PaddingValues by real
