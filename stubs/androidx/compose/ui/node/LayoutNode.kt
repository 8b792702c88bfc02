// Stand-in for Compose's layout node: holds the Android view that shows it, and the node setters.
package androidx.compose.ui.node

import android.content.Context
import android.view.View
import androidx.compose.runtime.`Updater$$ExternalSyntheticLambda0`

class LayoutNode {
    lateinit var context: Context
    var view: View? = null
}

object `ComposeUiNode$Companion` {
    @JvmField val SetMeasurePolicy = `Updater$$ExternalSyntheticLambda0`(0)
    @JvmField val SetResolvedCompositionLocals = `Updater$$ExternalSyntheticLambda0`(1)
    @JvmField val SetCompositeKeyHash = `Updater$$ExternalSyntheticLambda0`(2)
    @JvmField val SetModifier = `Updater$$ExternalSyntheticLambda0`(3)
}
