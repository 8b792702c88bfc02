/*
 * Callback given to the permission launcher in SettingsScreen. invoke casts the parsed answer to
 * Boolean, so a null or non-Boolean result throws, and only true reaches enableNotifications on
 * the held model.
 */
package com.sylavel.potd.ui.screens.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the POST_NOTIFICATIONS request: a grant enables notifications, a denial leaves them off.
 */
public final class NotificationPermissionResult implements Function1 {
    public final SettingsViewModel model;

    public NotificationPermissionResult(SettingsViewModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object granted) {
        if (((Boolean) granted).booleanValue()) {
            this.model.enableNotifications();
        }
        return Unit.INSTANCE;
    }
}
