// Stand-in for Compose's composable lambda and composition-local map.
package androidx.compose.runtime.internal

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.GapComposer

class ComposableLambdaImpl(val key: Int, val tracked: Boolean, private val block: Any) {
    /**
     * Unlike Compose, invoke just runs the block and opens no restart group.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(composer: GapComposer, changed: Int) {
        (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    }
}

class PersistentCompositionLocalHashMap : HashMap<CompositionLocal, Any?>()
