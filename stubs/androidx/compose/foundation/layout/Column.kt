// Stand-in for Compose's Column and Box: a vertical LinearLayout and a FrameLayout.
package androidx.compose.foundation.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.util.dp

class `Arrangement$SpacedAligned`(val alignment: `Arrangement$$ExternalSyntheticLambda0`) {
    /**
     * Always 8 dp, whereas Compose's spacedBy keeps the space it was given.
     */
    val spaceDp = 8
}

class ColumnMeasurePolicy(private val arrangement: Any) : MeasurePolicy {
    override fun createView(context: Context) = object : LinearLayout(context) {
        init {
            orientation = LinearLayout.VERTICAL
        }

        override fun onViewAdded(child: View) {
            if (arrangement is `Arrangement$SpacedAligned`) {
                for (i in 0 until childCount) (getChildAt(i).layoutParams as MarginLayoutParams).topMargin = if (i == 0) 0 else dp(arrangement.spaceDp)
            }
        }

        /** SpaceBetween: the room left over goes evenly between the children. */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            super.onLayout(changed, l, t, r, b)
            if (arrangement !== SpaceBetween || childCount < 2) return
            val used = (0 until childCount).sumOf { getChildAt(it).height }
            val free = height - paddingTop - paddingBottom - used
            var top = paddingTop
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.offsetTopAndBottom(top - child.top)
                top += child.height + if (i < childCount - 1) free / (childCount - 1) else 0
            }
        }
    }
}

object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any, composer: GapComposer, changed: Int) = ColumnMeasurePolicy(arrangement)
}

object BoxKt {
    /**
     * propagateMinConstraints is ignored, unlike Compose's Box, which passes its minimum
     * constraints on to the children when it is true.
     */
    @JvmStatic fun maybeCachedBoxMeasurePolicy(alignment: Int, propagateMinConstraints: Boolean) = MeasurePolicy { context ->
        object : FrameLayout(context) {
            override fun onViewAdded(child: View) {
                (child.layoutParams as FrameLayout.LayoutParams).gravity = alignment
            }
        }
    }
}
