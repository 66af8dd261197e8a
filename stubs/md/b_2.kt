// Stand-in for Play services' ObjectWrapper under its lost name: an IObjectWrapper binder stub holding the wrapped
// object (the real one has a private constructor).
package md

import com.google.android.gms.dynamic.IObjectWrapper

class b_2(@JvmField val value: Any?) : IObjectWrapper.Stub()
