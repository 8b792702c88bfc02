/*
 * Action with no arguments that cancels the unique work "daily_proverb" through the captured
 * WorkManagerImpl and returns Unit. DataTest expects that work to be in the CANCELLED state
 * afterwards.
 */
package androidx.work.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Id 1 cancels the unique work "daily_proverb".
 */
public final class WorkManagerImpl$$ExternalSyntheticLambda0 implements Function0 {
    public final WorkManagerImpl f$0;
    public final byte $r8$classId;

    public WorkManagerImpl$$ExternalSyntheticLambda0(WorkManagerImpl workManager, byte classId) {
        this.f$0 = workManager;
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        this.f$0.cancelByName("daily_proverb");
        return Unit.INSTANCE;
    }
}
