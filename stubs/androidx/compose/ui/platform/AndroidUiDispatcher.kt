// Stand-in for Compose's main-thread dispatcher and its frame clock.
package androidx.compose.ui.platform

import android.os.Handler
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class AndroidUiDispatcher(val choreographer: Choreographer, private val handler: Handler) : CoroutineDispatcher() {
    val frameClock = AndroidUiFrameClock(choreographer)

    /**
     * Only posts; Compose's dispatcher also runs queued work on Choreographer frames.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

class AndroidUiFrameClock(val choreographer: Choreographer) : CoroutineContext.Element {
    override val key get() = Key

    companion object Key : CoroutineContext.Key<AndroidUiFrameClock>
}
