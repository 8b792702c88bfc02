/*
 * Returns a fixed result chosen by the byte `$r8$classId`. The result is a constant such as Unit,
 * null or true, a fresh object, an IllegalStateException for a missing CompositionLocal or unmet
 * requirement, a main-thread UI coroutine context, or a reflective lookup of SQLiteDatabase
 * methods. The tag is the only state, and any tag outside 0 to 22 yields Unit.
 */
package androidx.work

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.room.createAsync
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import java.lang.reflect.Method
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

public class `Worker$$ExternalSyntheticLambda1`(
    @JvmField public val `$r8$classId`: Byte,
) : Function0<Any?> {

    /**
     * The first argument is discarded, so instances made either way behave the same for a given
     * tag.
     */
    public constructor(o: Any?, b: Byte) : this(b)

    public override fun invoke(): Any? = when (`$r8$classId`) {
        0.toByte() -> throw IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`")
        1.toByte() -> Unit
        2.toByte() -> null
        3.toByte() -> LayoutNode()
        4.toByte() -> {
            // Choreographer.getInstance is per-thread, so off the main thread the main thread's
            // instance is fetched by blocking on Dispatchers.Main.
            val choreographer: Choreographer = if (Looper.myLooper() == Looper.getMainLooper()) {
                Choreographer.getInstance()
            } else {
                runBlocking(Dispatchers.Main) { Choreographer.getInstance() }
            }
            val handler: Handler = createAsync(Looper.getMainLooper())
            val dispatcher = AndroidUiDispatcher(choreographer, handler)
            // Joining the dispatcher with its frame clock gives one coroutine context carrying
            // both.
            dispatcher + dispatcher.frameClock
        }
        5.toByte() -> null
        6.toByte() -> error("CompositionLocal LocalOwner not present")
        7.toByte() -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
        8.toByte() -> Unit
        9.toByte() -> HashSet<Any?>()
        10.toByte() -> null
        11.toByte() -> throw IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.")
        12.toByte(), 13.toByte(), 14.toByte(), 15.toByte(), 16.toByte(), 17.toByte(), 18.toByte() -> Unit
        19.toByte() -> true
        20.toByte() -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        // Hidden SQLiteDatabase API looked up by reflection; null when unavailable
        21.toByte() -> try {
            val method: Method = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
            // Needed before the looked-up method can be invoked, since getDeclaredMethod also
            // returns non-public methods.
            method.isAccessible = true
            method
        } catch (e: Throwable) {
            null
        }
        // Reads the lazily held getThreadSession Method and searches its return type for the
        // four-argument beginTransaction overload. A null lookup or any reflection failure gives
        // null.
        22.toByte() -> try {
            (FrameworkSQLiteDatabase.`getThreadSessionMethod$delegate`.value as Method?)
                ?.returnType
                ?.getDeclaredMethod(
                    "beginTransaction",
                    Integer.TYPE,
                    SQLiteTransactionListener::class.java,
                    Integer.TYPE,
                    CancellationSignal::class.java,
                )
        } catch (e: Throwable) {
            null
        }
        else -> Unit
    }
}
