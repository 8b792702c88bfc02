// Stand-in for AndroidX WorkManager's public API: requests, policies, work infos, operations and the tracer.
package androidx.work

import android.content.Context
import android.os.Trace
import androidx.work.impl.WorkManagerImpl
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.future.await as awaitFuture

abstract class WorkManager {
    companion object {
        private var instance: WorkManagerImpl? = null

        /** One WorkManager for each application. */
        @JvmStatic @Synchronized fun getInstance(context: Context): WorkManagerImpl {
            val application = context.applicationContext
            return instance?.takeIf { it.context === application } ?: WorkManagerImpl(application).also { instance = it }
        }
    }
}

enum class ExistingPeriodicWorkPolicy { KEEP }

class PeriodicWorkRequest(
    val workerClass: Class<out ListenableWorker>,
    val intervalMillis: Long,
    val initialDelayMillis: Long,
) {
    val id: UUID = UUID.randomUUID()
    val tags = setOf(workerClass.name)

    class Builder(private val workerClass: Class<out ListenableWorker>, interval: Long, unit: TimeUnit) {
        // No minimum is applied here, unlike WorkManager, which raises intervals under 15 minutes
        // to 15 minutes.
        private val intervalMillis = unit.toMillis(interval)
        private var initialDelayMillis = 0L

        fun setInitialDelay(delay: Long, unit: TimeUnit) = apply { initialDelayMillis = unit.toMillis(delay) }

        fun build() = PeriodicWorkRequest(workerClass, intervalMillis, initialDelayMillis)
    }
}

inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(repeatInterval: Long, unit: TimeUnit) =
    PeriodicWorkRequest.Builder(W::class.java, repeatInterval, unit)

data class WorkInfo(val id: UUID, val state: State, val tags: Set<String>) {
    // Only three states exist here, while WorkManager also has SUCCEEDED, FAILED and BLOCKED.
    enum class State { ENQUEUED, RUNNING, CANCELLED }
}

suspend fun <T> CompletableFuture<T>.await(): T = awaitFuture()

class Operation(@JvmField val result: CompletableFuture<Unit>)

/** The tracer: a trace section around each operation. */
class SystemClock {
    fun <T> trace(label: String, block: () -> T): T {
        Trace.beginSection(label)
        try {
            return block()
        } finally {
            Trace.endSection()
        }
    }
}
