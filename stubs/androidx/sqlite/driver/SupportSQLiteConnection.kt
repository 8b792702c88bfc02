// Stand-in for AndroidX SQLite's connection and statement, over android.database.sqlite.
package androidx.sqlite.driver

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class SupportSQLiteConnection(private val db: SQLiteDatabase) {
    fun prepare(sql: String) = SupportSQLiteStatement(db, sql)

    fun execSQL(sql: String) = db.execSQL(sql)
}

/** Binds arguments, then runs the query when its columns or first row are asked for. */
class SupportSQLiteStatement(private val db: SQLiteDatabase, private val sql: String) : AutoCloseable {
    private val args = ArrayList<String?>()
    private var cursor: Cursor? = null
    /**
     * Every statement runs through rawQuery, so unlike the AndroidX statement, step suits only
     * queries.
     */
    private val rows: Cursor get() = cursor ?: db.rawQuery(sql, args.toTypedArray()).also { cursor = it }

    fun bindLong(index: Int, value: Long) {
        while (args.size < index) args.add(null)
        args[index - 1] = value.toString()
    }

    fun step() = rows.moveToNext()

    fun getLong(index: Int) = rows.getLong(index)

    fun isNull(index: Int) = rows.isNull(index)

    fun getText(index: Int): String = rows.getString(index)

    fun getColumnCount() = rows.columnCount

    fun getColumnName(index: Int): String = rows.getColumnName(index)

    override fun close() {
        cursor?.close()
    }
}
