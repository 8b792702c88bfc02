/*
 * Root of the app's Compose tree. The static lambda with body 0 applies the Material theme, with
 * the app typography, around body 1. Body 1 remembers a snapshot list of screen names as a back
 * stack and shows either the settings screen or the proverb screen with a Settings button above
 * it. OpenSettings and the Back handler change that same remembered list, and because it is
 * snapshot state, their changes recompose body 1.
 */
package com.sylavel.potd;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.work.Worker$$ExternalSyntheticLambda0;

import com.sylavel.potd.ui.screens.proverb.ProverbScreenKt;
import com.sylavel.potd.ui.screens.settings.SettingsScreenKt;
import com.sylavel.potd.ui.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The root content: the theme around a back stack of screens that starts at the proverb screen.
 */
public final class MainActivityKt {
    public static final String PROVERB = "Proverb";
    public static final String SETTINGS = "Settings";

    /**
     * Built once when the class loads, with a fixed group key so that Compose matches it across
     * recompositions.
     */
    public static final ComposableLambdaImpl lambda$901442466 = new ComposableLambdaImpl(901442466, false, new Content((byte) 0));

    /**
     * Id 0 wraps the screens in the theme, id 1 shows the last screen of the back stack, id 2 labels the Settings button.
     */
    public static final class Content implements Function2 {
        public final byte $r8$classId;

        public Content(byte classId) {
            this.$r8$classId = classId;
        }

        @Override
        public final Object invoke(Object c, Object changed) {
            GapComposer composer = (GapComposer) c;
            if (this.$r8$classId == 0) {
                MaterialThemeKt.MaterialTheme(TypeKt.Typography, new ComposableLambdaImpl(-1028472017, false, new Content((byte) 1)), composer, 0);
            } else if (this.$r8$classId == 2) {
                TextKt.Text_Nvy7gAk(SETTINGS, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                // Remember pattern: the first pass finds the Empty marker, builds a stack holding
                // only PROVERB and stores it in the slot table. Later passes get the same list
                // back, so pushes survive recomposition.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer$Companion.Empty) {
                    SnapshotStateList list = new SnapshotStateList();
                    list.add(PROVERB);
                    rememberedValue = list;
                    composer.updateRememberedValue(rememberedValue);
                }
                SnapshotStateList backStack = (SnapshotStateList) rememberedValue;
                // Back pops the top screen; with one screen left it leaves the app.
                BackHandlerKt.BackHandler(backStack.size() > 1, new Worker$$ExternalSyntheticLambda0(backStack, (byte) 3), composer, 0);
                ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(SpacerKt.Top, composer, 0);
                // Opens the column's layout node, which is created on the first pass and reused
                // afterwards. The set_impl calls then apply the measure policy and the modifier,
                // and end(true) closes the node.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Stack.set_impl(composer, columnMeasurePolicy, ComposeUiNode$Companion.SetMeasurePolicy);
                Stack.set_impl(composer, SpacerKt.padding_qDBjuR0$default().then(SizeKt.FillWholeMaxSize), ComposeUiNode$Companion.SetModifier);
                // Only the top entry decides: a stack of [Proverb, Settings] shows settings, and
                // any other top entry shows the proverb screen.
                if (SETTINGS.equals(backStack.get(backStack.size() - 1))) {
                    SettingsScreenKt.SettingsScreen(null, composer, 0);
                } else {
                    // The button is composed only while settings is not on top, so each press
                    // pushes exactly one Settings entry.
                    ButtonKt.TextButton(new OpenSettings(backStack), new ComposableLambdaImpl(1493618372, false, new Content((byte) 2)), composer, 0);
                    ProverbScreenKt.ProverbScreen(null, composer, 0);
                }
                composer.end(true);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Pushes the Settings screen.
     */
    public static final class OpenSettings implements Function0 {
        public final SnapshotStateList backStack;

        public OpenSettings(SnapshotStateList backStack) {
            this.backStack = backStack;
        }

        @Override
        public final Object invoke() {
            this.backStack.add(SETTINGS);
            return Unit.INSTANCE;
        }
    }
}
