// Stand-in for Compose's text style, font weight and text alignment.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight

class TextStyle(
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val letterSpacing: Long,
    @JvmField val lineHeight: Long,
    defaults: Int,
)
