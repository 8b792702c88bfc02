/*
 * Dispatches on the byte `$r8$classId` to one of several unrelated actions on the stored `f$0`. It
 * can run a Worker's doWork, enqueue a WorkContinuationImpl, invoke a wrapped function, trim a
 * snapshot list, build a VerseDao_Impl, refresh a ProverbViewModel, or return `f$0` as a
 * ViewParent. The tag must match the runtime type of `f$0`, or the cast throws ClassCastException.
 */
package androidx.work

import android.view.ViewParent
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import com.sylavel.potd.data.local.VerseDao_Impl
import com.sylavel.potd.data.local.VerseDatabase_Impl
import com.sylavel.potd.ui.screens.proverb.ProverbViewModel

public class `Worker$$ExternalSyntheticLambda0`(
    @JvmField public val `f$0`: Any?,
    @JvmField public val `$r8$classId`: Byte,
) : Function0<Any?> {
    public override fun invoke(): Any? = when (`$r8$classId`) {
        0.toByte() -> (`f$0` as Worker).doWork()
        1.toByte() -> {
            EnqueueRunnable.enqueue(`f$0` as WorkContinuationImpl)
            Unit
        }
        2.toByte() -> {
            (`f$0` as Function0<*>).invoke()
            Unit
        }
        3.toByte() -> {
            @Suppress("UNCHECKED_CAST")
            val list = `f$0` as SnapshotStateList<Any?>
            // Always keep at least one entry in the list
            if (list.size > 1) {
                // With three entries this leaves two, while a single entry stays.
                list.removeLastOrNull()
            }
            Unit
        }
        4.toByte() -> VerseDao_Impl(`f$0` as VerseDatabase_Impl)
        5.toByte() -> {
            (`f$0` as ProverbViewModel).refreshVerse()
            Unit
        }
        else -> `f$0` as ViewParent
    }
}
