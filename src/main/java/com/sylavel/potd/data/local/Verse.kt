/*
 * A single verse record whose id, location and text may each be null.
 */
package com.sylavel.potd.data.local

data class Verse(@JvmField val id: Int?, @JvmField val book: Int?, @JvmField val chapter: Int?, @JvmField val verse: Int?, @JvmField val text: String?)
