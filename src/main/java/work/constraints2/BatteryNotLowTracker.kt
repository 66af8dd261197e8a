/*
 * Holds a file-private TAG string, computed by v_2.f from a fixed name.
 */
package work.constraints2

import app.result.v_2

private val TAG: String = v_2.f("BatteryNotLowTracker")
