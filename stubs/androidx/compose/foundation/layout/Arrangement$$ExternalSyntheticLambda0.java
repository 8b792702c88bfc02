// Stand-in for Compose's merged arrangement lambda: id 0 is spacedBy's (top) alignment; m$1 throws.
package androidx.compose.foundation.layout;

public final class Arrangement$$ExternalSyntheticLambda0 {
    public final byte $r8$classId;

    public Arrangement$$ExternalSyntheticLambda0(byte classId) {
        this.$r8$classId = classId;
    }

    public static void m$1(String message) {
        throw new IllegalStateException(message);
    }
}
