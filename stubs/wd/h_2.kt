// Stand-in for the Maps SDK's Dash and Gap pattern items, merged under one lost name: IS-A the real PatternItem;
// kind 0 is a dash, any other kind a gap (lengths in pixels, the values the call sites lost).
package wd

import com.google.android.gms.maps.model.PatternItem

class h_2(kind: Int) : PatternItem(if (kind == 0) 0 else 2, if (kind == 0) 20f else 12f)
