// Stand-in for activity's BackEventCompat under its lost name (the real one is final): holds it.
package c

import androidx.activity.BackEventCompat

class b_2(@JvmField val real: BackEventCompat)
