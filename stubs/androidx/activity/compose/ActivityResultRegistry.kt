// Stand-in for activity-compose: the remembered result launcher, Back handling and the content's layout params.
@file:JvmName("ActivityResultRegistryKt")

package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.`ActivityResultRegistry$register$3`
import androidx.collection.internal.Lock
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import java.util.UUID

class ActivityResultLauncherHolder {
    @JvmField var launcher: `ActivityResultRegistry$register$3`? = null
}

class ManagedActivityResultLauncher(@JvmField val launcher: ActivityResultLauncherHolder)

fun rememberLauncherForActivityResult(contract: Lock, onResult: Function1<Any?, Any?>, composer: GapComposer, changed: Int): ManagedActivityResultLauncher {
    var remembered = composer.rememberedValue()
    if (remembered === `Composer$Companion`.Empty) {
        remembered = ManagedActivityResultLauncher(ActivityResultLauncherHolder())
        composer.updateRememberedValue(remembered)
    }
    val launcher = remembered as ManagedActivityResultLauncher
    val registry = (composer.view.context as ComponentActivity).activityResultRegistry
    launcher.launcher.launcher = registry.register(launcher.launcher.launcher?.`$key` ?: UUID.randomUUID().toString(), contract, onResult)
    return launcher
}

object BackHandlerKt {
    /**
     * Sets one activity field and never clears it when the caller leaves composition; AndroidX
     * adds an OnBackPressedCallback that is removed on dispose.
     */
    @JvmStatic fun BackHandler(enabled: Boolean, onBack: Function0<*>, composer: GapComposer, changed: Int) {
        (composer.view.context as ComponentActivity).onBack = if (enabled) onBack else null
    }
}

object ComponentActivityKt {
    @JvmField val DefaultActivityContentLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
