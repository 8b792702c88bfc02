// Stand-in for AndroidX's edge-to-edge: system bar styles and the per-API-level window set-up.
package androidx.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams

class SystemBarStyle(private val lightScrim: Int, private val darkScrim: Int, @JvmField val detectDarkMode: Function1<Resources, Boolean>) {
    fun getScrim(isDark: Boolean) = if (isDark) darkScrim else lightScrim
}

class `SystemBarStyle$Companion$$ExternalSyntheticLambda0`(private val id: Byte) : Function1<Resources, Boolean> {
    override fun invoke(resources: Resources) =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

@Suppress("DEPRECATION")
open class EdgeToEdgeApi26 {
    open fun setUp(status: SystemBarStyle, navigation: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        if (!statusBarIsDark) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (!navigationBarIsDark) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        view.systemUiVisibility = flags
        window.statusBarColor = status.getScrim(statusBarIsDark)
        window.navigationBarColor = navigation.getScrim(navigationBarIsDark)
    }

    open fun adjustLayoutInDisplayCutoutMode(window: Window) {}

    protected fun setCutoutMode(window: Window, mode: Int) {
        window.attributes = window.attributes.also { it.layoutInDisplayCutoutMode = mode }
    }
}

open class EdgeToEdgeApi28 : EdgeToEdgeApi26() {
    override fun adjustLayoutInDisplayCutoutMode(window: Window) = setCutoutMode(window, LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
}

/**
 * Adds nothing here, whereas AndroidX's API 29 variant also turns off the status bar contrast
 * enforcement.
 */
open class EdgeToEdgeApi29 : EdgeToEdgeApi28()

open class EdgeToEdgeApi30 : EdgeToEdgeApi29() {
    override fun setUp(status: SystemBarStyle, navigation: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        super.setUp(status, navigation, window, view, statusBarIsDark, navigationBarIsDark)
        window.setDecorFitsSystemWindows(false)
    }

    override fun adjustLayoutInDisplayCutoutMode(window: Window) = setCutoutMode(window, LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS)
}

open class EdgeToEdgeApi35 : EdgeToEdgeApi30()

/** Hidden helper view: applies the bar styles again whenever the configuration changes. */
class `EdgeToEdge$enableEdgeToEdge$1$2`(private val update: Runnable, context: Context) : View(context) {
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        update.run()
    }
}
