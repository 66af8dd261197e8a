// Stand-in for Play services' ObjectWrapper under a readable look-alike name: an IObjectWrapper binder stub
// holding the wrapped object (the real one has a private constructor).
package md

import com.google.android.gms.dynamic.IObjectWrapper

class ObjectWrapper(private val value: Any?) : IObjectWrapper.Stub()
