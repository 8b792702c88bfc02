/*
 * Restart block stored on a recompose scope. When Compose reruns that scope it calls invoke with
 * the composer, and the screen chosen by the id is composed again with the kept model.
 */
package com.sylavel.potd.ui.screens;

import androidx.compose.runtime.GapComposer;

import com.sylavel.potd.ui.screens.proverb.ProverbScreenKt;
import com.sylavel.potd.ui.screens.proverb.ProverbViewModel;
import com.sylavel.potd.ui.screens.settings.SettingsScreenKt;
import com.sylavel.potd.ui.screens.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a screen: id 0 composes ProverbScreen again, id 1 SettingsScreen, with the model of the last pass.
 */
public final class ScreenRestart implements Function2 {
    public final byte $r8$classId;
    public final int $changed;
    /**
     * Cast according to the id, so it must be the model type of the screen that the id selects.
     */
    public final Object $model;

    public ScreenRestart(byte classId, int changed, Object model) {
        this.$r8$classId = classId;
        this.$changed = changed;
        this.$model = model;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        if (this.$r8$classId == 0) {
            // Setting bit 0 (for example, 0 becomes 1) makes the screen keep this model instead of
            // looking one up again.
            ProverbScreenKt.ProverbScreen((ProverbViewModel) this.$model, (GapComposer) composer, this.$changed | 1);
        } else {
            SettingsScreenKt.SettingsScreen((SettingsViewModel) this.$model, (GapComposer) composer, this.$changed | 1);
        }
        return Unit.INSTANCE;
    }
}
