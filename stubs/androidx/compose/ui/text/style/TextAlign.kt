// Stand-in for Compose's text alignment: 1 left, 2 right, 3 center.
package androidx.compose.ui.text.style

class TextAlign(val value: Int)
