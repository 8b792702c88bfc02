// Stand-in for AndroidX WorkManager's launchOperation: runs a traced step on the serial executor.
package androidx.work

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

fun launchOperation(tracer: SystemClock, label: String, executor: Executor, block: Function0<Any?>): Operation {
    val result = CompletableFuture<Unit>()
    executor.execute {
        try {
            tracer.trace(label) { block.invoke() }
            result.complete(Unit)
        } catch (e: Throwable) {
            result.completeExceptionally(e)
        }
    }
    // Unlike WorkManager's Operation, this one reports no state, only the result.
    return Operation(result)
}
