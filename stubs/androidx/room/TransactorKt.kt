// Stand-in for AndroidX savedstate's view-tree lookup, under R8's merged name TransactorKt.
@file:JvmName("TransactorKt")

package androidx.room

import android.view.View
import androidx.lifecycle.findTag

/** The saved-state registry owner tagged on [view] or a parent. */
fun get(view: View): Any? = findTag(view, androidx.lifecycle.R.id.view_tree_saved_state_registry_owner)
