// Stand-in for Compose's empty Modifier.
package androidx.compose.ui;

public final class Modifier$Companion implements Modifier {
    public static final Modifier$Companion $$INSTANCE = new Modifier$Companion();
}
