// Stand-in for Compose's measure policy: here it makes the Android layout that places a node's children.
package androidx.compose.ui.layout

import android.content.Context
import android.view.ViewGroup

fun interface MeasurePolicy {
    fun createView(context: Context): ViewGroup
}
