// Stand-in for AndroidX's merged lambda; id 1 applies the system bar styles to the activity's window.
package androidx.work

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.EdgeToEdgeApi26
import androidx.activity.SystemBarStyle

class `OperationKt$$ExternalSyntheticLambda1`(
    private val impl: EdgeToEdgeApi26,
    private val status: SystemBarStyle,
    private val navigation: SystemBarStyle,
    private val activity: ComponentActivity,
    private val view: View,
    private val id: Byte,
) : Runnable {
    override fun run() {
        val resources = activity.resources
        impl.setUp(status, navigation, activity.window, view, status.detectDarkMode(resources), navigation.detectDarkMode(resources))
    }
}
