/*
 * Draws the proverb-of-the-day screen in Compose. It takes a ProverbViewModel (the one passed in,
 * or one resolved from the current ViewModelStoreOwner) and reads its current Verse. It lays out a
 * full-size column that keeps a title, text and reference block at the top and a centered button
 * at the bottom. On entering composition it starts an effect built from the view model, and the
 * button's click handler is also built from it; both are remembered and rebuilt only when the view
 * model instance changes. When the body is skipped, the passed model is kept, and the restart
 * scope is given a ScreenRestart holding the same flags and model.
 */
package com.sylavel.potd.ui.screens.proverb;

import androidx.compose.foundation.layout.Arrangement$$ExternalSyntheticLambda0;
import androidx.compose.foundation.layout.Arrangement$SpacedAligned;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.BadgeKt$$ExternalSyntheticLambda0;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.Updater$$ExternalSyntheticLambda0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt__ViewModelKt;
import androidx.room.InvalidationTracker$createFlow$1;
import androidx.work.Worker$$ExternalSyntheticLambda0;

import com.sylavel.potd.data.local.Verse;
import com.sylavel.potd.ui.screens.ScreenRestart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Abstract, so it cannot be instantiated; it only carries static members.
 */
public abstract class ProverbScreenKt {
    public static final ComposableLambdaImpl ProverbScreenLambda = new ComposableLambdaImpl(-1939339292, false, new BadgeKt$$ExternalSyntheticLambda0((byte) 5));

    /**
     * Bit 0 of changed decides whether the passed model can be kept or must be resolved again.
     */
    public static final void ProverbScreen(ProverbViewModel model, GapComposer composer, int changed) {
        composer.startRestartGroup(-1552830307);
        // Bit 1 is always set, so dirty & 3 equals 2 exactly when bit 0 of changed is clear:
        // changed 0 gives dirty 2 and passes (0, false) to shouldExecute, while changed 1 gives
        // dirty 3 and passes (1, true).
        int dirty = changed | 2;
        ProverbViewModel proverbViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // The passed model is kept only when bit 0 is set and the defaults are still valid; in
            // every other case the argument is ignored and a model is resolved below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                proverbViewModel = model;
            } else {
                // Default: resolve the view model from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner.LocalViewModelStoreOwner);
                // With no owner, the message goes to m$1 and the method returns before
                // endDefaults, so nothing is drawn.
                if (owner == null) {
                    Arrangement$$ExternalSyntheticLambda0.m$1("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelKt.getViewModelCreationExtras(owner);
                // viewModel keyed by the Kotlin class returns the instance scoped to this owner,
                // so later compositions under the same owner get the same ProverbViewModel.
                proverbViewModel = (ProverbViewModel) ViewModelKt__ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ProverbViewModel.class),
                        owner, extras, composer);
            }
            composer.endDefaults();
            // Read once per composition; each text below handles a null verse on its own.
            Verse value = proverbViewModel.getVerse();
            boolean changedInstance = composer.changedInstance(proverbViewModel);
            Object rememberedValue = composer.rememberedValue();
            NeverEqualPolicy empty = Composer$Companion.Empty;
            // The effect block is created on first composition or when a different view model
            // instance arrives; otherwise the stored one is reused.
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new InvalidationTracker$createFlow$1(proverbViewModel, null, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            // The key is the constant Unit.INSTANCE, so a change of key never restarts this
            // effect.
            Stack.LaunchedEffect(composer, Unit.INSTANCE, (Function2) rememberedValue);

            // Outer column: content on top, button at the bottom
            Modifier rootModifier = SpacerKt.padding_qDBjuR0$default().then(SizeKt.FillWholeMaxSize);
            // SpaceBetween puts the first child (the inner text column) at the top and the last
            // child (the button column) at the bottom.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(SpacerKt.SpaceBetween, composer, 6);
            int hashCodeLong = Long.hashCode(composer.compositeKeyHashCode);
            PersistentCompositionLocalHashMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierThen = BundleKt.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            // A new layout node is created only while inserting; otherwise the node already at
            // this slot is reused and its properties are updated by the set_impl calls.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater$$ExternalSyntheticLambda0 setMeasurePolicy = ComposeUiNode$Companion.SetMeasurePolicy;
            // Node properties are applied in a fixed order: measure policy, composition locals,
            // composite key hash, reconcile, then the modifier; every node below repeats this
            // order.
            Stack.set_impl(composer, columnMeasurePolicy, setMeasurePolicy);
            Updater$$ExternalSyntheticLambda0 setCompositionLocals = ComposeUiNode$Companion.SetResolvedCompositionLocals;
            Stack.set_impl(composer, currentCompositionLocalScope, setCompositionLocals);
            Updater$$ExternalSyntheticLambda0 setCompositeKeyHash = ComposeUiNode$Companion.SetCompositeKeyHash;
            Stack.set_impl(composer, hashCodeLong, setCompositeKeyHash);
            Stack.reconcile_impl(composer);
            Updater$$ExternalSyntheticLambda0 setModifier = ComposeUiNode$Companion.SetModifier;
            Stack.set_impl(composer, modifierThen, setModifier);

            // Inner column: title, proverb text and reference
            ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(new Arrangement$SpacedAligned(new Arrangement$$ExternalSyntheticLambda0((byte) 0)),
                    composer, 6);
            int hashCodeLong2 = Long.hashCode(composer.compositeKeyHashCode);
            PersistentCompositionLocalHashMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier$Companion companion = Modifier$Companion.$$INSTANCE;
            Modifier modifierThen2 = BundleKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Stack.set_impl(composer, columnMeasurePolicy2, setMeasurePolicy);
            Stack.set_impl(composer, currentCompositionLocalScope2, setCompositionLocals);
            Stack.set_impl(composer, hashCodeLong2, setCompositeKeyHash);
            Stack.reconcile_impl(composer);
            Stack.set_impl(composer, modifierThen2, setModifier);
            // A single full-width modifier is shared by the title, the reference line and the
            // button box.
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            TextKt.Text_Nvy7gAk("Proverb Of The Day", fillElement, 0L, BundleKt.getSp(35), FontWeight.Bold, 0L, new TextAlign(3), 0L, 0,
                    false, 0, 0, null, composer, 1597494, 0, 261036);
            SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs());
            // A null verse or null text shows an empty string instead of failing.
            String text = value != null ? value.text : null;
            if (text == null) {
                text = "";
            }
            TextKt.Text_Nvy7gAk(text, null, 0L, BundleKt.getSp(30), null, 0L, null, BundleKt.pack(8589934592L, 1.3F), 0,
                    false, 0, 0, null, composer, 24576, 48, 260078);
            // Built by string concatenation, so chapter 3 and verse 5 give "Proverb 3:5", while a
            // null verse gives "Proverb null:null".
            TextKt.Text_Nvy7gAk("Proverb " + (value != null ? value.chapter : null) + ":" + (value != null ? value.verse : null), fillElement, 0L, BundleKt.getSp(18), null, 0L,
                    new TextAlign(2), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261100);
            // Closes the inner column. Each startReusableNode in this method is matched by one
            // end(true), and nodes close innermost first.
            composer.end(true);

            // Bottom column holding the centered button
            ColumnMeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(SpacerKt.Top, composer, 0);
            // The bottom column repeats the same node setup with a Top arrangement and an empty
            // modifier.
            int hashCodeLong3 = Long.hashCode(composer.compositeKeyHashCode);
            PersistentCompositionLocalHashMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            Modifier modifierThen3 = BundleKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Stack.set_impl(composer, columnMeasurePolicy3, setMeasurePolicy);
            Stack.set_impl(composer, currentCompositionLocalScope3, setCompositionLocals);
            Stack.set_impl(composer, hashCodeLong3, setCompositeKeyHash);
            Stack.reconcile_impl(composer);
            Stack.set_impl(composer, modifierThen3, setModifier);
            // The box is center-aligned and fills the width, so the button sits horizontally
            // centered.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment$Companion.Center, false);
            int hashCodeLong4 = Long.hashCode(composer.compositeKeyHashCode);
            PersistentCompositionLocalHashMap currentCompositionLocalScope4 = composer.currentCompositionLocalScope();
            Modifier modifierThen4 = BundleKt.materializeModifier(composer, fillElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Stack.set_impl(composer, boxMeasurePolicy, setMeasurePolicy);
            Stack.set_impl(composer, currentCompositionLocalScope4, setCompositionLocals);
            Stack.set_impl(composer, hashCodeLong4, setCompositeKeyHash);
            Stack.reconcile_impl(composer);
            Stack.set_impl(composer, modifierThen4, setModifier);
            // The click handler is remembered in the same way as the effect block and is rebuilt
            // only for a new view model instance.
            boolean changedInstance2 = composer.changedInstance(proverbViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new Worker$$ExternalSyntheticLambda0(proverbViewModel, (byte) 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The remembered handler is passed as onClick; the remaining parameters are null or
            // false.
            BadgeKt.Button((Function0) rememberedValue2, null, false, null, null, null, null, composer, 805306368);
            composer.end(true);
            // Adds vertical space below the button box inside the bottom column.
            SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs());
            // Closes the bottom column; the next end closes the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            // On the skipped path nothing is redrawn, and the passed model is carried into the
            // restart scope.
            composer.skipToGroupEnd();
            proverbViewModel = model;
        }
        // A null scope leaves nothing to restart. Otherwise the block is built from the original
        // changed value, not dirty, together with the resolved model.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestart((byte) 0, changed, proverbViewModel);
        }
    }
}
