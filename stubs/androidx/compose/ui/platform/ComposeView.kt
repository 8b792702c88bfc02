// Stand-in for Compose's ComposeView: composes its content into child views while attached; also LocalContext.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl

@JvmField val LocalContext = CompositionLocal { it.view.context }

class ComposeView(context: Context) : FrameLayout(context) {
    private var content: ComposableLambdaImpl? = null
    private var composer: GapComposer? = null

    /**
     * The parent is ignored here; Compose links this view's composition to it.
     */
    fun setParentCompositionContext(parent: Any?) {}

    fun setContent(content: ComposableLambdaImpl) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    private fun compose() {
        val composer = composer ?: GapComposer(this).also { composer = it }
        content?.let(composer::compose)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compose()
    }

    override fun onDetachedFromWindow() {
        composer?.dispose()
        composer = null
        super.onDetachedFromWindow()
    }

    /** Like a composition's root, the content gets all the room it is offered. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        fun fill(spec: Int) = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY)
        super.onMeasure(fill(widthMeasureSpec), fill(heightMeasureSpec))
    }
}
