// Stand-in for material3's TextFieldColors under its lost name: holds the real TextFieldColors.
package x0

import androidx.compose.material3.TextFieldColors

open class t8_2(@JvmField val real: TextFieldColors)
