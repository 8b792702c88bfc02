// Stand-in for AndroidX lifecycle: view models, their store and scope, and the owners tagged on the view tree.
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ViewModel {
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}

open class AndroidViewModel(application: Application) : ViewModel()

val ViewModel.viewModelScope: CoroutineScope get() = scope

class ViewModelStore {
    private val map = LinkedHashMap<String, ViewModel>()

    fun getOrPut(key: String, create: () -> ViewModel) = map.getOrPut(key, create)

    /**
     * Only cancels each scope, whereas AndroidX's clear also runs each model's onCleared.
     */
    fun clear() {
        map.values.forEach { it.scope.cancel() }
        map.clear()
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}

internal fun findTag(view: View, id: Int): Any? {
    var current: Any? = view
    while (current is View) {
        current.getTag(id)?.let { return it }
        current = current.parent
    }
    return null
}

/** The lifecycle owner tagged on [view] or a parent. */
fun get(view: View): Any? = findTag(view, R.id.view_tree_lifecycle_owner)

/** The view-model-store owner tagged on [view] or a parent. */
fun get_2(view: View): ViewModelStoreOwner? = findTag(view, R.id.view_tree_view_model_store_owner) as ViewModelStoreOwner?

fun getViewModelCreationExtras(owner: ViewModelStoreOwner) = CreationExtras((owner as Activity).application)
