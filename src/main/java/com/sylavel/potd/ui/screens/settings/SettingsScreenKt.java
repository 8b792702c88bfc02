/*
 * Composes the settings page: a title, a label and a switch bound to the SettingsViewModel's
 * notifications_enabled flag. The model comes from the restart block or, on a first call, from the
 * current ViewModelStoreOwner. A remembered launcher carries the POST_NOTIFICATIONS request, and
 * its answer reaches the model through NotificationPermissionResult.
 */
package com.sylavel.potd.ui.screens.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.collection.internal.Lock;
import androidx.compose.foundation.layout.Arrangement$$ExternalSyntheticLambda0;
import androidx.compose.foundation.layout.Arrangement$SpacedAligned;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt__ViewModelKt;

import com.sylavel.potd.ui.screens.ScreenRestart;

import kotlin.jvm.internal.Reflection;

public abstract class SettingsScreenKt {
    public static final void SettingsScreen(SettingsViewModel model, GapComposer composer, int changed) {
        composer.startRestartGroup(1271094118);
        SettingsViewModel settingsViewModel;
        composer.startDefaults();
        // Bit 0 is set when ScreenRestart calls back in with changed | 1. The defaults group is
        // then skipped and the passed model is kept, unless the composer marks defaults invalid.
        // MainActivityKt passes 0, so its first call always looks the model up.
        if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            settingsViewModel = model;
        } else {
            // Default: resolve the view model from the current ViewModelStoreOwner, as ProverbScreen does
            ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner.LocalViewModelStoreOwner);
            if (owner == null) {
                // Without an owner there is no store to take the model from, so m$1 gets the
                // message and nothing more is composed.
                Arrangement$$ExternalSyntheticLambda0.m$1("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // The owner's store keeps the model, so later lookups from the same activity return
            // the same SettingsViewModel.
            settingsViewModel = (SettingsViewModel) ViewModelKt__ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                    owner, ViewModelKt.getViewModelCreationExtras(owner), composer);
        }
        composer.endDefaults();
        boolean enabled = settingsViewModel.getNotifications_enabled();
        // Android 13 and later ask for POST_NOTIFICATIONS before the first notification.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // Below API 33 this is always false. On API 33 and later it stays true until the
        // permission is granted.
        boolean needsPermission = Build.VERSION.SDK_INT >= 33
                && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED;
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new Lock(),
                new NotificationPermissionResult(settingsViewModel), composer, 0);

        // Column: title, label and switch
        ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(new Arrangement$SpacedAligned(new Arrangement$$ExternalSyntheticLambda0((byte) 0)),
                composer, 6);
        // Opens the column node, which is created on the first pass and reused afterwards;
        // end(true) below closes it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        Stack.set_impl(composer, columnMeasurePolicy, ComposeUiNode$Companion.SetMeasurePolicy);
        Stack.set_impl(composer, SizeKt.FillWholeMaxWidth, ComposeUiNode$Companion.SetModifier);
        TextKt.Text_Nvy7gAk("Settings", SizeKt.FillWholeMaxWidth, 0L, BundleKt.getSp(35), FontWeight.Bold, 0L, new TextAlign(3), 0L, 0,
                false, 0, 0, null, composer, 1597494, 0, 261036);
        TextKt.Text_Nvy7gAk("Daily proverb notification", null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 6, 0, 262142);
        // The handler gets the same flag the switch shows, plus needsPermission and the launcher.
        // AppTest shows that a click asks for the permission while it is missing and toggles
        // directly once it is held.
        SwitchKt.Switch(enabled, new NotificationToggleHandler(enabled, settingsViewModel, needsPermission, launcher), composer, 0);
        composer.end(true);
        // A null scope leaves nothing to restart. Otherwise, ScreenRestart id 1 reruns this screen
        // with the same model.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestart((byte) 1, changed, settingsViewModel);
        }
    }
}
