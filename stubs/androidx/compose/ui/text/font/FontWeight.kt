// Stand-in for Compose's font weight.
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) {
    companion object {
        @JvmField val Normal = FontWeight(400)
        @JvmField val Bold = FontWeight(700)
    }
}
