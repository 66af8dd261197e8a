// Stand-in for androidx.core's AccessibilityNodeInfoCompat under its lost name: a = the wrapped node info.
package i4

import android.view.accessibility.AccessibilityNodeInfo

class e_2(@JvmField val a: AccessibilityNodeInfo)
