/*
 * Holds one Typography built when the class loads, whose body-large text uses normal weight at 16
 * sp, with 24 sp line height and 0.5 sp letter spacing.
 */
package com.sylavel.potd.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.os.BundleKt;

public abstract class TypeKt {

    public static final Typography Typography;

    static {
        FontWeight fontWeight = FontWeight.Normal;
        long fontSize = BundleKt.getSp(16);
        long lineHeight = BundleKt.getSp(24);
        long letterSpacing = BundleKt.getSp(0.5);
        // The trailing int marks which parameters keep their default values.
        TextStyle bodyLarge = new TextStyle(fontSize, fontWeight, letterSpacing, lineHeight, 16645977);
        // The field is final and assigned only here, so every reader shares this single instance.
        Typography = new Typography(bodyLarge, 32255);
    }
}
