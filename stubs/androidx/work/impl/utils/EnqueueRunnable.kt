// Stand-in for AndroidX WorkManager's enqueue step and serial executor.
package androidx.work.impl.utils

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkInfo
import androidx.work.impl.WorkContinuationImpl
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object EnqueueRunnable {
    /** KEEP leaves unfinished work of the same name in place. */
    @JvmStatic fun enqueue(continuation: WorkContinuationImpl) {
        val works = continuation.workManager.works
        val existing = works[continuation.name]
        if (continuation.policy == ExistingPeriodicWorkPolicy.KEEP && existing != null && existing.state != WorkInfo.State.CANCELLED) return
        works[continuation.name] = continuation.workManager.schedule(continuation.request)
    }
}

/** Runs its tasks one at a time, in order, on one background thread. */
class SerialExecutorImpl : Executor by Executors.newSingleThreadExecutor()
