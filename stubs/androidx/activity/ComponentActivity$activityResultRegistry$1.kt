// Stand-in for AndroidX's activity result registry: launches permission requests and hands back their results.
package androidx.activity

import android.Manifest
import android.app.Activity
import androidx.activity.result.`ActivityResultRegistry$register$3`
import androidx.collection.internal.Lock

class `ComponentActivity$activityResultRegistry$1`(private val activity: Activity) {
    @JvmField val keyToRc = LinkedHashMap<String, Int>()
    @JvmField val launchedKeys = ArrayList<String>()
    private val callbacks = HashMap<String, Pair<Lock, Function1<Any?, Any?>>>()

    fun register(key: String, contract: Lock, callback: Function1<Any?, Any?>): `ActivityResultRegistry$register$3` {
        keyToRc.getOrPut(key) { keyToRc.size + 1 }
        callbacks[key] = contract to callback
        return `ActivityResultRegistry$register$3`(this, key, contract)
    }

    fun onLaunch(requestCode: Int, contract: Lock) {
        // Always requests POST_NOTIFICATIONS and ignores the contract here; AndroidX builds the
        // request from the contract's intent.
        activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode)
    }

    fun dispatchResult(requestCode: Int, grantResults: IntArray) {
        val key = keyToRc.entries.firstOrNull { it.value == requestCode }?.key ?: return
        val (contract, callback) = callbacks[key] ?: return
        if (launchedKeys.remove(key)) callback.invoke(contract.parseResult(grantResults))
    }
}
