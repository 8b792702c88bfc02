/*
 * Composable content that, when called with a composer, emits one Text reading "New Proverb" with
 * every other Text argument given as a literal null or zero, and returns Unit.
 */
package androidx.compose.material3;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Id 5 is the label of the new-proverb button.
 */
public final class BadgeKt$$ExternalSyntheticLambda0 implements Function2 {
    public final byte $r8$classId;

    public BadgeKt$$ExternalSyntheticLambda0(byte classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TextKt.Text_Nvy7gAk("New Proverb", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (GapComposer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
