// Stand-in for a SQLite database wrapper under its lost name (Room's framework database): a is the wrapped database.
package x9

import android.database.sqlite.SQLiteDatabase

class b_2(database: SQLiteDatabase?) {
    @JvmField val a: SQLiteDatabase = requireNotNull(database)
}
