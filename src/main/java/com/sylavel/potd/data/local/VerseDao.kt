/*
 * Suspend queries for a chapter's verse count and for one verse by chapter and verse.
 */
package com.sylavel.potd.data.local

interface VerseDao {
    suspend fun getNumberOfVerses(chapter: Int): Int

    suspend fun getVerse(chapter: Int, verse: Int): Verse
}
