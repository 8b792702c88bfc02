// Stand-in for Compose's alignments, as Android gravity.
package androidx.compose.ui;

public final class Alignment$Companion {
    public static final int Center = android.view.Gravity.CENTER;
}
