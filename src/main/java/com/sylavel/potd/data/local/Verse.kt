package com.sylavel.potd.data.local

/**
 * Every field is nullable, so callers must handle missing values.
 */
data class Verse(val id: Int?, val book: Int?, val chapter: Int?, val verse: Int?, val text: String?)
