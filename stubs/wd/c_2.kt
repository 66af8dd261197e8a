// Stand-in for the Maps SDK's Cap under its lost name: IS-A the real Cap of the given type (0 butt, 1 square, 2 round).
package wd

import com.google.android.gms.maps.model.Cap

class c_2(type: Int) : Cap(type)
