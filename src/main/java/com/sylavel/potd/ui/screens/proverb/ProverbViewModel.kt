/*
 * Shows a random verse taken from the local verse database. Each refreshVerse call launches a
 * coroutine that picks a chapter from 1 to 31 and asks the DAO how many verses it has. It then
 * draws a verse number in that range, fetches the verse and publishes it as Compose state.
 */
package com.sylavel.potd.ui.screens.proverb

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sylavel.potd.data.local.Verse
import com.sylavel.potd.data.local.VerseDatabase
import kotlinx.coroutines.launch

class ProverbViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = VerseDatabase.getDatabase(application).verseDao()
    /**
     * Compose state, so screens that read it recompose when refreshVerse replaces it. It stays
     * null until the first lookup finishes.
     */
    var verse: Verse? by mutableStateOf(null)

    fun refreshVerse() {
        viewModelScope.launch {
            // Both ends are inclusive, so chapter 31 can be drawn.
            val chapter = (1..31).random()
            val verseCount = repository.getNumberOfVerses(chapter)
            // Needs verseCount to be at least 1, because random() throws on an empty range.
            val verseNumber = (1..verseCount).random()
            val verse = repository.getVerse(chapter, verseNumber)
            // Qualified because the local val shadows this property.
            this@ProverbViewModel.verse = verse
        }
    }
}
