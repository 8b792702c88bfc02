// Stand-in for Compose's text units (sp, em) and modifier materializing, under R8's merged name BundleKt.
@file:JvmName("BundleKt")

package androidx.core.os

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

fun pack(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)

fun getSp(value: Int): Long = pack(0x1_0000_0000L, value.toFloat())

fun getSp(value: Double): Long = pack(0x1_0000_0000L, value.toFloat())

/**
 * Returned as is; Compose expands composed elements here.
 */
fun materializeModifier(composer: GapComposer, modifier: Modifier): Modifier = modifier
