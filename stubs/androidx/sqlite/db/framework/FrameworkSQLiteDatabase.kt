// Stand-in for AndroidX SQLite's framework database: the lazily found hidden getThreadSession method.
package androidx.sqlite.db.framework

import androidx.work.`Worker$$ExternalSyntheticLambda1`

object FrameworkSQLiteDatabase {
    @JvmField val `getThreadSessionMethod$delegate`: Lazy<Any?> = lazy(`Worker$$ExternalSyntheticLambda1`(21.toByte()))
}
