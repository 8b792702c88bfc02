/*
 * Coroutine body run with a scope and a continuation. It casts L$0 to ProverbViewModel, calls
 * refreshVerse once and returns Unit straight away, so this body never suspends by itself.
 */
package androidx.room;

import com.sylavel.potd.ui.screens.proverb.ProverbViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Id 2 is the proverb screen's effect: it loads a verse.
 */
public final class InvalidationTracker$createFlow$1 implements Function2 {
    public final Object L$0;
    public final byte $r8$classId;

    public InvalidationTracker$createFlow$1(Object obj, Continuation continuation, byte classId) {
        this.L$0 = obj;
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ProverbViewModel) this.L$0).refreshVerse();
        return Unit.INSTANCE;
    }
}
