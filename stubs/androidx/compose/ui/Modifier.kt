// Stand-in for Compose's Modifier: a chain of elements, each applied to the view's size or padding.
package androidx.compose.ui

import android.view.View

interface Modifier {
    fun applyTo(view: View) {}

    fun then(other: Modifier): Modifier = object : Modifier {
        override fun applyTo(view: View) {
            this@Modifier.applyTo(view)
            other.applyTo(view)
        }
    }
}
