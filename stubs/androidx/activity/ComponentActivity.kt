// Stand-in for AndroidX's ComponentActivity: owns the view models, the result registry and the Back callback.
package androidx.activity

import android.app.Activity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : Activity(), ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()
    @JvmField val activityResultRegistry = `ComponentActivity$activityResultRegistry$1`(this)
    /** Set by the content while it handles Back; otherwise Back finishes the activity. */
    @JvmField var onBack: Function0<*>? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        activityResultRegistry.dispatchResult(requestCode, grantResults)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // There is only one callback slot here; AndroidX's OnBackPressedDispatcher keeps several
        // callbacks and calls the newest enabled one.
        val callback = onBack
        if (callback != null) callback.invoke() else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) viewModelStore.clear()
    }
}
