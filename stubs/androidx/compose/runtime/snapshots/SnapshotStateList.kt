// Stand-in for Compose's observable list: any change composes the showing ComposeViews again.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.GapComposer

/**
 * Unlike Compose's list, this stub does not track reads, and its writes bypass snapshots.
 */
class SnapshotStateList<T> : AbstractMutableList<T>() {
    private val items = ArrayList<T>()
    override val size get() = items.size

    override fun get(index: Int) = items[index]

    override fun add(index: Int, element: T) = items.add(index, element).also { GapComposer.invalidate() }

    override fun removeAt(index: Int) = items.removeAt(index).also { GapComposer.invalidate() }

    override fun set(index: Int, element: T) = items.set(index, element).also { GapComposer.invalidate() }
}
