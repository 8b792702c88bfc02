// Stand-in for AndroidX's registered activity result launcher.
package androidx.activity.result;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.collection.internal.Lock;

/**
 * Unlike AndroidX's launcher, this stub has no launch or unregister.
 */
public final class ActivityResultRegistry$register$3 {
    public final ComponentActivity$activityResultRegistry$1 this$0;
    public final String $key;
    public final Lock $contract;

    public ActivityResultRegistry$register$3(ComponentActivity$activityResultRegistry$1 registry, String key, Lock contract) {
        this.this$0 = registry;
        this.$key = key;
        this.$contract = contract;
    }
}
