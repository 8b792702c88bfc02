// Stand-in helper: applies a Modifier to a view's layout params and padding.
package androidx.compose.ui.util

import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.compose.ui.Modifier

fun applyModifier(view: View, modifier: Modifier?) {
    val params = view.layoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    params.width = LayoutParams.WRAP_CONTENT
    params.height = LayoutParams.WRAP_CONTENT
    view.layoutParams = params
    modifier?.applyTo(view)
}

fun View.dp(value: Int) = (value * resources.displayMetrics.density).toInt()
