// Stand-in for AndroidX WorkManager's workers: doWork runs off the main thread.
package androidx.work

import android.content.Context
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class WorkerParameters(val id: UUID, val tags: Set<String>)

abstract class ListenableWorker(context: Context, workerParameters: WorkerParameters) {
    val applicationContext: Context = context.applicationContext

    abstract fun startWork(): Future<Result>

    class Result private constructor() {
        companion object {
            /**
             * Only success exists here, while WorkManager's Result also has failure and retry.
             */
            @JvmStatic fun success() = Result()
        }
    }
}

abstract class Worker(context: Context, workerParameters: WorkerParameters) : ListenableWorker(context, workerParameters) {
    abstract fun doWork(): Result

    override fun startWork(): Future<Result> =
        CompletableFuture.supplyAsync { `Worker$$ExternalSyntheticLambda0`(this, 0.toByte()).invoke() as Result }
}
