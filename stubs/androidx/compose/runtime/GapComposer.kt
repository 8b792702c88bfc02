// Stand-in for Compose's composer: walks a tree of keyed groups, keeps remembered slots and places Android views.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.util.applyModifier
import androidx.work.`Worker$$ExternalSyntheticLambda1`
import kotlinx.coroutines.Job

class Group(val key: Any?) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<Group>()
    var node: LayoutNode? = null

    fun dispose() {
        slots.forEach { (it as? Job)?.cancel() }
        children.forEach(Group::dispose)
        node?.view?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }
}

class GapComposer(@JvmField val view: ViewGroup) {
    /** A group being composed; its view goes into [outer] at the next index of [outerPlaced]. */
    private class Frame(val group: Group, val outer: ViewGroup, val outerPlaced: IntArray) {
        val innerPlaced = IntArray(1)
        var child = 0
        var slot = 0
    }

    private val root = Group(null)
    private val frames = ArrayList<Frame>()
    private var content: ComposableLambdaImpl? = null
    private val locals = PersistentCompositionLocalHashMap()
    @JvmField var inserting = false
    @JvmField var compositeKeyHashCode = 0L
    /** The button whose label a Text call sets instead of adding a view. */
    @JvmField var label: TextView? = null

    private val top get() = frames.last()

    fun compose(content: ComposableLambdaImpl) {
        this.content = content
        active.add(this)
        frames.add(Frame(root, view, IntArray(1)))
        content.invoke(this, 0)
        trim(frames.removeAt(0))
    }

    fun dispose() {
        active.remove(this)
        root.dispose()
        root.children.clear()
    }

    fun start(key: Any?) {
        val f = top
        val existing = f.group.children.getOrNull(f.child)
        inserting = existing == null || existing.key != key
        val group = if (inserting) Group(key).also {
            existing?.dispose()
            if (existing == null) f.group.children.add(it) else f.group.children[f.child] = it
        } else existing!!
        val inner = f.group.node?.view as? ViewGroup
        frames.add(if (inner != null) Frame(group, inner, f.innerPlaced) else Frame(group, f.outer, f.outerPlaced))
    }

    fun end(isNode: Boolean) {
        val f = frames.removeAt(frames.lastIndex)
        trim(f)
        top.child++
        val view = f.group.node?.view ?: return
        val index = f.outerPlaced[0]++
        if (f.outer.getChildAt(index) !== view) {
            (view.parent as? ViewGroup)?.removeView(view)
            f.outer.addView(view, index)
        }
    }

    private fun trim(f: Frame) {
        val children = f.group.children
        while (children.size > f.child) children.removeAt(children.lastIndex).dispose()
        val slots = f.group.slots
        while (slots.size > f.slot) (slots.removeAt(slots.lastIndex) as? Job)?.cancel()
    }

    fun startRestartGroup(key: Int) = start(key)

    /**
     * The scope returned is new each time and never used to recompose; Compose returns null for a
     * group that read no state.
     */
    fun endRestartGroup(): RecomposeScopeImpl {
        end(false)
        return RecomposeScopeImpl()
    }

    /**
     * Always true, so every body runs again; Compose's composer can answer false and skip a group
     * whose parameters did not change.
     */
    fun shouldExecute(parametersChanged: Int, flags: Boolean) = true

    fun startDefaults() = start(DEFAULTS)

    fun endDefaults() = end(false)

    fun getDefaultsInvalid() = false

    fun skipToGroupEnd() {
        top.child = top.group.children.size
        top.slot = top.group.slots.size
    }

    fun consume(local: CompositionLocal): Any? = if (locals.containsKey(local)) locals[local] else local.defaultValue(this)

    fun <T> provide(local: CompositionLocal, value: Any?, content: () -> T): T {
        val had = locals.containsKey(local)
        val old = locals.put(local, value)
        try {
            return content()
        } finally {
            if (had) locals[local] = old else locals.remove(local)
        }
    }

    fun currentCompositionLocalScope() = locals

    fun rememberedValue(): Any? = top.group.slots.getOrElse(top.slot++) { `Composer$Companion`.Empty }

    fun updateRememberedValue(value: Any?) {
        val slots = top.group.slots
        val index = top.slot - 1
        if (index < slots.size) (slots.set(index, value) as? Job)?.cancel() else slots.add(value)
    }

    fun changedInstance(value: Any?): Boolean = (rememberedValue() !== value).also { if (it) updateRememberedValue(value) }

    fun changed(value: Any?): Boolean = (rememberedValue() != value).also { if (it) updateRememberedValue(value) }

    fun startReusableNode() = start(NODE)

    fun createNode() {
        top.group.node = (`Worker$$ExternalSyntheticLambda1`(3.toByte()).invoke() as LayoutNode).also { it.context = view.context }
    }

    fun useNode() {}

    val node: LayoutNode get() = top.group.node!!

    /** Emits a leaf view, made once for its place and updated on every composition. */
    fun <V : View> emit(key: String, make: (android.content.Context) -> V, update: (V) -> Unit) {
        start(key)
        if (inserting) {
            createNode()
            node.view = make(view.context).also { applyModifier(it, null) }
        }
        @Suppress("UNCHECKED_CAST")
        update(node.view as V)
        end(true)
    }

    fun recompose() {
        content?.let(::compose)
    }

    companion object {
        private const val NODE = "node"
        private const val DEFAULTS = "defaults"
        private val active = LinkedHashSet<GapComposer>()
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Every composition runs again from its root, whereas Compose recomposes only the scopes
         * that read the changed state.
         */
        private val recomposeAll = Runnable { active.toList().forEach(GapComposer::recompose) }

        /** A state changed: every composition composes again on the main thread, once for a batch of changes. */
        @JvmStatic fun invalidate() {
            handler.removeCallbacks(recomposeAll)
            handler.post(recomposeAll)
        }
    }
}
