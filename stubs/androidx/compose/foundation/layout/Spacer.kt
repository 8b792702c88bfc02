// Stand-in for Compose's size, padding and spacer modifiers and the column arrangements.
@file:JvmName("SpacerKt")

package androidx.compose.foundation.layout

import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.util.applyModifier
import androidx.compose.ui.util.dp

class FillElement(private val width: Boolean, private val height: Boolean) : Modifier {
    override fun applyTo(view: View) {
        if (width) view.layoutParams.width = LayoutParams.MATCH_PARENT
        if (height) view.layoutParams.height = LayoutParams.MATCH_PARENT
    }
}

class HeightElement(private val heightDp: Int) : Modifier {
    override fun applyTo(view: View) {
        view.layoutParams.height = view.dp(heightDp)
    }
}

class PaddingElement(private val allDp: Int) : Modifier {
    override fun applyTo(view: View) {
        val px = view.dp(allDp)
        view.setPadding(px, px, px, px)
    }
}

@JvmField val SpaceBetween = Any()
@JvmField val Top = Any()

/**
 * Always 24 dp on every side, whereas Compose's padding uses the sizes passed in.
 */
fun `padding_qDBjuR0$default`(): Modifier = PaddingElement(24)

fun Spacer(composer: GapComposer, modifier: Modifier) = composer.emit("spacer", ::View) { applyModifier(it, modifier) }

object SizeKt {
    @JvmField val FillWholeMaxSize = FillElement(true, true)
    @JvmField val FillWholeMaxWidth = FillElement(true, false)

    /**
     * Always 16 dp, whereas Compose's height takes its size as an argument.
     */
    @JvmStatic fun height_3ABfNKs(): Modifier = HeightElement(16)
}
