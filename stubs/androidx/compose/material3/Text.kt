// Stand-in for Material3's Text, Button, TextButton, Switch, Typography and MaterialTheme, as Android widgets.
@file:JvmName("TextKt")

package androidx.compose.material3

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.util.applyModifier
import com.sylavel.potd.ui.screens.proverb.ProverbScreenKt

@JvmField val LocalTextStyle = CompositionLocal { null }

class Typography(@JvmField val bodyLarge: TextStyle, defaults: Int)

/** Sizes packed by BundleKt.pack: sp or em in the high bits, the value's float bits low; 0 is unset. */
private fun TextView.px(unit: Long, fallback: Long?): Float? {
    val packed = if (unit != 0L) unit else fallback ?: 0L
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
        2L -> value * textSize
        else -> null
    }
}

/**
 * color, overflow, softWrap, maxLines and minLines are ignored, unlike Material3's Text, which
 * applies them; the weight also shows as only two faces, 600 or more bold and anything lighter
 * regular.
 */
fun Text_Nvy7gAk(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, composer: GapComposer, changed: Int, changed1: Int, default: Int,
) {
    val theme = style ?: composer.consume(LocalTextStyle) as TextStyle?
    val show = { view: TextView ->
        view.text = text
        view.px(fontSize, theme?.fontSize)?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
        val weight = fontWeight ?: theme?.fontWeight
        view.typeface = if (weight != null && weight.weight >= 600) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        textAlign?.let { view.gravity = if (it.value == 3) Gravity.CENTER_HORIZONTAL else if (it.value == 2) Gravity.END else Gravity.START }
        view.px(lineHeight, theme?.lineHeight)?.let { view.setLineSpacing(it - view.paint.getFontMetricsInt(null), 1f) }
        view.px(letterSpacing, theme?.letterSpacing)?.let { view.letterSpacing = it / view.textSize }
    }
    val label = composer.label
    if (label != null) show(label) else composer.emit("text", ::TextView) { show(it); applyModifier(it, modifier) }
}

private fun button(composer: GapComposer, key: String, make: (android.content.Context) -> Button, onClick: Function0<*>, content: ComposableLambdaImpl) =
    composer.emit(key, make) {
        it.isAllCaps = false
        it.setOnClickListener { onClick.invoke() }
        composer.label = it
        try {
            content.invoke(composer, 0)
        } finally {
            composer.label = null
        }
    }

/**
 * modifier, enabled, shape, colors, elevation and border are ignored and the label content is
 * fixed, unlike Material3's Button, which takes its content as an argument.
 */
object BadgeKt {
    /** The one button R8 left: its label is the new-proverb content. */
    @JvmStatic fun Button(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        composer: GapComposer, changed: Int,
    ) = button(composer, "button", ::Button, onClick, ProverbScreenKt.ProverbScreenLambda)
}

object ButtonKt {
    @JvmStatic fun TextButton(onClick: Function0<*>, content: ComposableLambdaImpl, composer: GapComposer, changed: Int) =
        button(composer, "textButton", { Button(it, null, android.R.attr.borderlessButtonStyle) }, onClick, content)
}

object SwitchKt {
    /** Shows [checked]; a tap hands the new value to [onCheckedChange] and leaves the state to it. */
    @JvmStatic fun Switch(checked: Boolean, onCheckedChange: Function1<Any?, Any?>, composer: GapComposer, changed: Int) =
        composer.emit("switch", ::Switch) {
            it.isChecked = checked
            it.setOnClickListener { view ->
                (view as Switch).isChecked = checked
                onCheckedChange.invoke(!checked)
            }
        }
}

object MaterialThemeKt {
    @JvmStatic fun MaterialTheme(typography: Typography, content: ComposableLambdaImpl, composer: GapComposer, changed: Int) =
        composer.provide(LocalTextStyle, typography.bodyLarge) { content.invoke(composer, 0) }
}
