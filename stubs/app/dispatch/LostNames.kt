// Stand-ins for members whose names are lost, on served classes that app.dispatch's files call (extensions in the
// callers' package, so their lines stay as given):
// WorkDatabase.u = workSpecDao (as a WorkStore); RoomDatabase b/c/p/k = assertNotSuspendingTransaction /
// beginTransaction / setTransactionSuccessful / endTransaction; and Compose's contentDescription setter under a
// readable name (the receiver: SemanticsReceiver.kt).
package app.dispatch

import androidx.compose.ui.semantics.contentDescription
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase
import app.dispatch3.WorkStore

fun WorkDatabase.u(): WorkStore = WorkStore(this)

fun RoomDatabase.b() = assertNotSuspendingTransaction()

fun RoomDatabase.c() = beginTransaction()

fun RoomDatabase.p() = setTransactionSuccessful()

fun RoomDatabase.k() = endTransaction()

object SemanticsSetters {
    @JvmStatic
    fun setDescription(receiver: SemanticsReceiver, description: String) {
        receiver.contentDescription = description
    }

    // The role of a semantics node (app.dispatch.ActionLambda kind 0), plain.
    @JvmStatic
    fun setRole(receiver: SemanticsReceiver, role: Any?) {}
}
