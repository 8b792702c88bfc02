/*
 * Sets up this activity's window and UI. It builds status bar and navigation bar styles and picks
 * an edge-to-edge implementation for the running API level, caching it. It makes sure the decor
 * view carries a single hidden helper view tagged with that implementation, then runs the bar
 * update once and applies the cutout mode. Last, it installs the Compose content. It reuses a
 * ComposeView already in the content frame; otherwise it adds a new one, after registering this
 * activity on the decor view as its lifecycle, view-model-store and saved-state owner wherever no
 * such owner is set.
 */
package com.sylavel.potd;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge$enableEdgeToEdge$1$2;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.EdgeToEdgeApi35;
import androidx.activity.SystemBarStyle;
import androidx.activity.SystemBarStyle$Companion$$ExternalSyntheticLambda0;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;
import androidx.room.TransactorKt;
import androidx.work.OperationKt$$ExternalSyntheticLambda1;

public final class MainActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each style gets its own detector instance, both built with the same argument 0. The
        // status bar style takes 0 for both integer values, while the navigation bar style takes
        // two non-zero values.
        SystemBarStyle$Companion$$ExternalSyntheticLambda0 detectDarkMode = new SystemBarStyle$Companion$$ExternalSyntheticLambda0((byte) 0);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
        SystemBarStyle$Companion$$ExternalSyntheticLambda0 detectDarkMode2 = new SystemBarStyle$Companion$$ExternalSyntheticLambda0((byte) 0);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(0xE6FFFFFF, 0x801B1B1B, detectDarkMode2);

        Window window = getWindow();
        View view = window.getDecorView();
        // Pick the edge-to-edge implementation for this API level once and cache it
        EdgeToEdgeApi26 impl = Room.Impl;
        // The cache field is static, so this branch runs only while it is still null; later calls
        // reuse the stored object. The checks run from the newest API level downward, so a device
        // on API 33 falls through to EdgeToEdgeApi30.
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (Build.VERSION.SDK_INT >= 30) {
                impl = new EdgeToEdgeApi30();
            } else if (Build.VERSION.SDK_INT >= 29) {
                impl = new EdgeToEdgeApi29();
            } else if (Build.VERSION.SDK_INT >= 28) {
                impl = new EdgeToEdgeApi28();
            } else {
                impl = new EdgeToEdgeApi26();
            }
            Room.Impl = impl;
        }
        // Bundles the chosen implementation, both styles, this activity and the decor view into
        // one runnable. The same runnable is handed to the helper view and is also run directly
        // below.
        OperationKt$$ExternalSyntheticLambda1 updateSystemBars = new OperationKt$$ExternalSyntheticLambda1(
            impl,
            statusBarStyle,
            navigationBarStyle,
            this,
            view,
            (byte) 1
        );
        // The cast assumes the decor view is a ViewGroup; any other type would throw
        // ClassCastException here.
        ViewGroup root = (ViewGroup) view;
        boolean helperFound = false;
        int index = 0;
        // Scans the decor view's children for one whose tag is an EdgeToEdgeApi26, and stops at
        // the first match. Every implementation chosen above is assignable to that type. With no
        // children the loop ends at once and helperFound stays false.
        for (;;) {
            if (index >= root.getChildCount()) {
                break;
            } else {
                int nextIndex = index + 1;
                View subView = root.getChildAt(index);
                // A null child inside the counted range is treated as an index error rather than
                // skipped.
                if (subView == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = subView.getTag();
                if (tag instanceof EdgeToEdgeApi26) {
                    helperFound = true;
                    break;
                } else {
                    index = nextIndex;
                }
            }
        }
        // Attach a hidden helper view tagged with the implementation, unless one is already present
        if (!helperFound) {
            Context context = root.getContext();
            View helperView = new EdgeToEdge$enableEdgeToEdge$1$2(updateSystemBars, context);
            helperView.setTag(impl);
            // The helper takes no layout space and is never drawn.
            helperView.setVisibility(View.GONE);
            helperView.setWillNotDraw(true);
            root.addView(helperView);
        }
        // Runs once here whether the helper was just added or already present.
        updateSystemBars.run();

        impl.adjustLayoutInDisplayCutoutMode(window);
        ComposeView wrapper;
        ViewGroup contentFrame = getWindow().getDecorView().findViewById(android.R.id.content);
        // On an empty content frame getChildAt(0) gives null, which fails the instanceof test and
        // leads to a new ComposeView.
        View existing = contentFrame.getChildAt(0);
        if (existing instanceof ComposeView) {
            wrapper = (ComposeView) existing;
        } else {
            wrapper = null;
        }
        ComposableLambdaImpl content = MainActivityKt.lambda$901442466;
        if (wrapper != null) {
            // Reusing an existing ComposeView only replaces its content; the owner tags and
            // setContentView are left untouched.
            wrapper.setParentCompositionContext(null);
            wrapper.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decor = getWindow().getDecorView();
            // Each owner tag is set only when the lookup on the decor view finds none, so owners
            // already attached are kept. All three are placed before setContentView attaches the
            // new ComposeView.
            if (ViewModelKt.get(decor) == null) {
                decor.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelKt.get_2(decor) == null) {
                decor.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (TransactorKt.get(decor) == null) {
                decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ComponentActivityKt.DefaultActivityContentLayoutParams);
        }
    }
}
