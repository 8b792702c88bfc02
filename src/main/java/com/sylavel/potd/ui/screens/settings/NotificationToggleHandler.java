/*
 * Handles a change of the notification toggle on the settings screen. It chooses one of three
 * actions from flags fixed at construction, not from the value passed in. Disabling deletes the
 * "daily_proverb" channel, cancels the WorkManager work of that name and stores the setting as
 * off. Otherwise, if a permission request is needed, it launches the POST_NOTIFICATIONS request
 * through the activity result registry; failing both, it asks SettingsViewModel to enable
 * notifications.
 */
package com.sylavel.potd.ui.screens.settings;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry$register$3;
import androidx.collection.internal.Lock;
import androidx.compose.foundation.layout.Arrangement$$ExternalSyntheticLambda0;
import androidx.work.OperationKt;
import androidx.work.SystemClock;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImpl$$ExternalSyntheticLambda0;
import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Used wherever a one-argument callback is expected; the argument itself is never read.
 */
public final class NotificationToggleHandler implements Function1 {
    public final boolean disable;
    public final SettingsViewModel model;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final boolean requestPermission;

    public NotificationToggleHandler(boolean disable, SettingsViewModel settingsViewModel, boolean requestPermission, ManagedActivityResultLauncher managedActivityResultLauncher) {
        this.disable = disable;
        this.model = settingsViewModel;
        this.requestPermission = requestPermission;
        this.permissionLauncher = managedActivityResultLauncher;
    }

    @Override
    public final Object invoke(Object checked) {
        // disable is checked first, so it takes priority when both flags are set.
        if (this.disable) {
            SettingsViewModel settingsViewModel = this.model;
            settingsViewModel.notificationManager.deleteNotificationChannel("daily_proverb");
            // Cancel the unique "daily_proverb" work
            WorkManagerImpl workManager = settingsViewModel.workManager;
            SystemClock tracer = workManager.mConfiguration.tracer;
            SerialExecutorImpl serialExecutor = workManager.mWorkTaskExecutor.trieArray;
            // The cancel runs as an operation on the work task executor and is labelled for
            // tracing with this name.
            OperationKt.launchOperation(tracer, "CancelWorkByName_daily_proverb", serialExecutor,
                    new WorkManagerImpl$$ExternalSyntheticLambda0(workManager, (byte) 1));
            // The stored flag is cleared right after the cancel is handed to the executor, not
            // after it finishes.
            settingsViewModel.setNotifications_enabled(false);
        } else if (this.requestPermission) {
            // Launch the POST_NOTIFICATIONS permission request
            ActivityResultRegistry$register$3 launcher = this.permissionLauncher.launcher.launcher;
            if (launcher != null) {
                ComponentActivity$activityResultRegistry$1 registry = launcher.this$0;
                LinkedHashMap keyToRc = registry.keyToRc;
                ArrayList launchedKeys = registry.launchedKeys;
                String key = launcher.$key;
                Object requestCodeValue = keyToRc.get(key);
                Lock contract = launcher.$contract;
                // No request code means the launcher was never registered with this registry, so
                // launching fails with IllegalStateException.
                if (requestCodeValue == null) {
                    String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                            + " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().";
                    throw new IllegalStateException(message);
                }
                int requestCode = ((Number) requestCodeValue).intValue();
                // The key is recorded before onLaunch and removed again if onLaunch throws, so a
                // failed launch leaves no stale entry; the exception is then rethrown.
                launchedKeys.add(key);
                try {
                    registry.onLaunch(requestCode, contract);
                } catch (Exception e) {
                    launchedKeys.remove(key);
                    throw e;
                }
            } else {
                // If the launcher is not yet set up, the message goes to m$1 instead of a launch.
                Arrangement$$ExternalSyntheticLambda0.m$1("Launcher has not been initialized");
            }
        } else {
            // With neither flag set, notifications are enabled through the view model without
            // asking for permission.
            this.model.enableNotifications();
        }
        // Every branch that completes normally returns Unit.
        return Unit.INSTANCE;
    }
}
