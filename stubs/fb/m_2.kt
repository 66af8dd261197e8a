// Stand-in for Coil's request Options under its lost name: a is the context a request runs in.
package fb

import android.content.Context

class m_2(@JvmField val a: Context)
