/*
 * Holds five untyped values and a kind, and invoking it runs one of five actions chosen by kind.
 * Each branch casts the fields to the types it expects, so a caller must pair each kind with
 * matching arguments or a ClassCastException follows. Branches 1 and 2 read MutableState values
 * through delegates when invoked, not when the object is built.
 */
package app.ui2

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import app.user.MapViewModel
import com.solleza.strengthbuilder.model.ReminderConfig
import java.util.Locale

class DeferredAction2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val mapViewModel = first as MapViewModel
                val cells = second as Set<*>
                val launcher = third as d.l_2
                val context = fourth as Context
                val radiusState = fifth as c1.o1_2
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Either the fine or the
                // coarse location permission alone is enough.
                val permissionGranted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 ||
                    ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0

                if (permissionGranted) {
                    // The value from radiusState.f() is multiplied by 1000 before use, so 2.5
                    // becomes 2500.0.
                    mapViewModel.recordVisitedCells(radiusState.f() * 1_000.0, cells)
                } else {
                    // Without permission, both permissions are requested through the launcher and
                    // no cells are recorded on this call.
                    launcher.a(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
                }
                Unit
            }

            1 -> {
                val callback = first as xi.g_2
                val url by second as MutableState<String>
                val pinnedMessages by third as MutableState<String>
                val sessionId by fourth as MutableState<String>
                val reason by fifth as MutableState<String>
                // The four current state values are passed in this fixed order: url, pinned
                // messages, session id, reason.
                callback.c(
                    url,
                    pinnedMessages,
                    sessionId,
                    reason,
                )
                Unit
            }

            2 -> {
                val currentConfig = first as ReminderConfig
                val onUpdate = second as (ReminderConfig) -> Unit
                val hour by third as MutableState<String>
                val minute by fourth as MutableState<String>
                val label by fifth as MutableState<String>
                val presets = reminderPresets
                // A blank or non-numeric field gives null and keeps the current value. A number is
                // clamped, so "25" for the hour becomes 23 and "-5" becomes 0.
                val hourInt = hour.toIntOrNull()
                val minuteInt = minute.toIntOrNull()

                // Saving always sets enabled to true, and the label is trimmed before becoming the
                // message.
                onUpdate(
                    currentConfig.copy(
                        enabled = true,
                        hour = hourInt?.coerceIn(0, 23) ?: currentConfig.hour,
                        minute = minuteInt?.coerceIn(0, 59) ?: currentConfig.minute,
                        message = label.trim(),
                    ),
                )
                Unit
            }

            3 -> {
                val dateFormatter = first as x0.p1_2
                val calendarModel = second as y0.v_2
                val inputFormat = third as y0.b0_2
                val locale = fourth as Locale
                val dateInput by fifth as MutableState<i3.u_2>
                c1.u_2.A(
                    if (dateInput.a.b.isNotEmpty()) {
                        dateFormatter.a(calendarModel.c(dateInput.a.b, inputFormat.c, locale), locale)
                    } else {
                        ""
                    },
                )
            }

            else -> {
                // The else branch serves kind 4 and any other kind value; both millisecond values
                // may be null, and 0 is always passed in the fourth position.
                val selectedDateMillis = first as Long?
                val displayedMonthMillis = second as Long?
                val yearRange = third as dj.g_2
                val selectableDates = fourth as x0.s1_2
                val locale = fifth as Locale
                x0.y2_2(selectedDateMillis, displayedMonthMillis, yearRange, 0, selectableDates, locale)
            }
        }
    }
}
