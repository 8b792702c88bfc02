// Stand-in for AndroidX Room: the builder, the database that opens a copy of its asset, the open delegate and tracker.
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.EdgeToEdgeApi26
import androidx.sqlite.driver.SupportSQLiteConnection
import androidx.sqlite.driver.SupportSQLiteStatement

object Room {
    /** The edge-to-edge implementation for this API level, picked once (R8 merged it here). */
    @JvmField var Impl: EdgeToEdgeApi26? = null

    @JvmStatic fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String) = RoomDatabase.Builder(context, klass, name)

    @JvmStatic fun getColumnIndexOrThrow(statement: SupportSQLiteStatement, name: String): Int {
        val names = (0 until statement.getColumnCount()).map(statement::getColumnName)
        val index = names.indexOf(name)
        require(index >= 0) { "Column '$name' does not exist. Available columns: $names" }
        return index
    }
}

fun createAsync(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(looper) else Handler(looper)

abstract class RoomDatabase {
    private lateinit var context: Context
    private lateinit var name: String
    private var asset: String? = null
    private var connection: SupportSQLiteConnection? = null
    @JvmField val invalidationTracker = createInvalidationTracker()

    abstract fun createAutoMigrations(autoMigrationSpecsMap: LinkedHashMap<*, *>): List<*>

    abstract fun createInvalidationTracker(): InvalidationTracker

    abstract fun createOpenDelegate(): RoomOpenDelegate

    abstract fun getRequiredAutoMigrationSpecClasses(): Set<*>

    abstract fun getRequiredTypeConverterClasses(): LinkedHashMap<*, *>

    /** Opens the database on first use, copying the asset to the database path once. */
    @Synchronized fun getConnection(): SupportSQLiteConnection = connection ?: run {
        val file = context.getDatabasePath(name)
        val asset = asset
        if (!file.exists() && asset != null) {
            file.parentFile?.mkdirs()
            context.assets.open(asset).use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        val opened = SupportSQLiteConnection(SQLiteDatabase.openOrCreateDatabase(file, null))
        // Runs on every open here; Room creates tables only for a new database and otherwise
        // checks the version and migrates.
        createOpenDelegate().createAllTables(opened)
        connection = opened
        opened
    }

    class Builder<T : RoomDatabase>(private val context: Context, private val klass: Class<T>, private val name: String) {
        private var asset: String? = null

        fun createFromAsset(path: String) = apply { asset = path }

        fun build(): T {
            @Suppress("UNCHECKED_CAST")
            val db = Class.forName(klass.name + "_Impl").getConstructor().newInstance() as T
            db.context = context
            db.name = name
            db.asset = asset
            return db
        }
    }
}

abstract class RoomOpenDelegate {
    abstract fun createAllTables(connection: SupportSQLiteConnection)
}

/**
 * Tracks nothing here; Room's tracker tells observers when the named tables change.
 */
class InvalidationTracker(database: RoomDatabase, shadowTablesMap: Map<*, *>, viewTables: Map<*, *>, vararg tableNames: String)
