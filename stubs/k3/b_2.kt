// Stand-in for Compose ui-text's LocaleList under its lost name: holds the real one.
package k3

import androidx.compose.ui.text.intl.LocaleList

data class b_2(@JvmField val real: LocaleList)
