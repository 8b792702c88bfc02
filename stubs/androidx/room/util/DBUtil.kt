// Stand-in for Room's DBUtil: runs a query off the main thread on the database's open connection.
@file:JvmName("DBUtil")

package androidx.room.util

import androidx.room.RoomDatabase
import androidx.sqlite.driver.SupportSQLiteConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<SupportSQLiteConnection, R>): R =
    withContext(Dispatchers.IO) {
        // Both flags are ignored here, while Room runs the block in a transaction when
        // inTransaction is true.
        val connection = db.getConnection()
        synchronized(connection) { block.invoke(connection) }
    }
