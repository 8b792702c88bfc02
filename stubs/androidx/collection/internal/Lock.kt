// Stand-in for AndroidX's RequestPermission contract, under R8's merged name Lock.
package androidx.collection.internal

import android.content.pm.PackageManager

class Lock {
    /**
     * Reads grant codes directly, whereas RequestPermission parses a result code and an Intent.
     */
    fun parseResult(grantResults: IntArray) = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
}
