// Stand-in for AndroidX's view model creation extras: carries the Application.
package androidx.lifecycle.viewmodel

import android.app.Application

class CreationExtras(@JvmField val application: Application)
