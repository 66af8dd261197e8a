// Stand-in for Room's RoomSQLiteQuery under a readable name (acquire takes the argument count first): hands on to
// RoomSQLiteQuery.acquire.
package app.room

import androidx.room.RoomSQLiteQuery

object SqlQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
