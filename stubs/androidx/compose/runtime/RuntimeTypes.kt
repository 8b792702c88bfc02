// Stand-ins for Compose runtime types: state, composition locals, restart scopes, the node setters and effects.
package androidx.compose.runtime

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.util.applyModifier
import androidx.work.`Worker$$ExternalSyntheticLambda1`
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class SnapshotMutableState<T>(initial: T) : MutableState<T> {
    override var value = initial
        set(value) {
            if (field != value) {
                field = value
                GapComposer.invalidate()
            }
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** A value looked up through the composition; [default] answers where nothing provides one. */
class CompositionLocal(private val default: (GapComposer) -> Any?) {
    fun defaultValue(composer: GapComposer) = default(composer)
}

class NeverEqualPolicy

object `Composer$Companion` {
    @JvmField val Empty = NeverEqualPolicy()
}

class RecomposeScopeImpl {
    @JvmField var block: Function2<Any?, Any?, Any?>? = null
}

class `Updater$$ExternalSyntheticLambda0`(private val id: Byte) : Function2<LayoutNode, Any?, Unit> {
    override fun invoke(node: LayoutNode, value: Any?) {
        // Only ids 0 and 3 act; the resolved-locals and key-hash setters do nothing here.
        when (id.toInt()) {
            // A later measure policy is ignored once the view exists, unlike Compose, which lays
            // out with the newest policy.
            0 -> if (node.view == null) node.view = (value as androidx.compose.ui.layout.MeasurePolicy).createView(node.context)
            3 -> applyModifier(node.view!!, value as androidx.compose.ui.Modifier)
        }
    }
}

object Stack {
    /** Starts [block] once per entry of its place with this [key]; leaving the place cancels it. */
    @JvmStatic fun LaunchedEffect(composer: GapComposer, key: Any?, block: Function2<Any?, Any?, Any?>) {
        composer.start(key)
        if (composer.rememberedValue() === `Composer$Companion`.Empty) {
            val context = `Worker$$ExternalSyntheticLambda1`(4.toByte()).invoke() as CoroutineContext
            composer.updateRememberedValue(CoroutineScope(context).launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
            })
        }
        composer.end(false)
    }

    @JvmStatic fun set_impl(composer: GapComposer, value: Any?, setter: Function2<LayoutNode, Any?, Unit>) {
        if (composer.changed(value)) setter.invoke(composer.node, value)
    }

    @JvmStatic fun reconcile_impl(composer: GapComposer) {}
}
