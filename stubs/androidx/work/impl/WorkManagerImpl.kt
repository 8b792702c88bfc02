// Stand-in for AndroidX WorkManager's implementation: unique periodic work, run on a schedule and cancelled by name.
package androidx.work.impl

import android.content.Context
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.SystemClock
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.`Worker$$ExternalSyntheticLambda0`
import androidx.work.impl.utils.SerialExecutorImpl
import androidx.work.launchOperation
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class Configuration {
    @JvmField val tracer = SystemClock()
}

class WorkManagerTaskExecutor {
    @JvmField val trieArray = SerialExecutorImpl()
}

class WorkSpec(val request: PeriodicWorkRequest) {
    @Volatile var state = WorkInfo.State.ENQUEUED
    var future: ScheduledFuture<*>? = null
}

class WorkContinuationImpl(val workManager: WorkManagerImpl, val name: String, val policy: ExistingPeriodicWorkPolicy, val request: PeriodicWorkRequest)

class WorkManagerImpl(val context: Context) : WorkManager() {
    @JvmField val mConfiguration = Configuration()
    @JvmField val mWorkTaskExecutor = WorkManagerTaskExecutor()
    /** Unique work by name; touched only on the serial executor. */
    internal val works = HashMap<String, WorkSpec>()
    /**
     * Work is kept in memory and timed by this executor, so unlike WorkManager, nothing survives
     * the process ending.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) =
        launchOperation(mConfiguration.tracer, "enqueueUniquePeriodic_$name", mWorkTaskExecutor.trieArray,
            `Worker$$ExternalSyntheticLambda0`(WorkContinuationImpl(this, name, policy, request), 1.toByte()))

    fun getWorkInfosForUniqueWork(name: String): CompletableFuture<List<WorkInfo>> = CompletableFuture.supplyAsync({
        listOfNotNull(works[name]).map { WorkInfo(it.request.id, it.state, it.request.tags) }
    }, mWorkTaskExecutor.trieArray)

    /** Runs the request's worker after its initial delay, then once each interval. */
    internal fun schedule(request: PeriodicWorkRequest) = WorkSpec(request).also { spec ->
        spec.future = scheduler.scheduleAtFixedRate({
            spec.state = WorkInfo.State.RUNNING
            try {
                val worker = request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
                    .newInstance(context, WorkerParameters(request.id, request.tags))
                worker.startWork().get()
            } catch (e: Exception) {
                Log.e("WM", "Work ${request.id} failed", e)
            }
            if (spec.state == WorkInfo.State.RUNNING) spec.state = WorkInfo.State.ENQUEUED
        }, request.initialDelayMillis, request.intervalMillis, TimeUnit.MILLISECONDS)
    }

    /** Marks the unique work [name] cancelled and stops its schedule. */
    fun cancelByName(name: String) {
        works[name]?.let {
            it.state = WorkInfo.State.CANCELLED
            // A run already in progress finishes, while WorkManager signals the running worker to
            // stop.
            it.future?.cancel(false)
        }
    }
}
