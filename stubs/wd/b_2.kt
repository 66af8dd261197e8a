// Stand-in for the Maps SDK's BitmapDescriptor under its lost name: a is the wrapped bitmap the map delegate takes.
package wd

import com.google.android.gms.dynamic.IObjectWrapper

class b_2(@JvmField val a: IObjectWrapper)
