// Stand-in for lifecycle-viewmodel-compose: the owner local and viewModel(), one instance per class per store.
@file:JvmName("ViewModelKt__ViewModelKt")

package androidx.lifecycle.viewmodel.compose

import android.app.Application
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.GapComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.get_2
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object LocalViewModelStoreOwner {
    @JvmField val LocalViewModelStoreOwner = CompositionLocal { get_2(it.view) }
}

/**
 * Only the Application constructor is used; the library also accepts a key and a factory.
 */
fun viewModel(modelClass: KClass<out ViewModel>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: GapComposer): ViewModel =
    owner.viewModelStore.getOrPut(modelClass.java.name) {
        modelClass.java.getConstructor(Application::class.java).newInstance(extras.application)
    }
