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
    var verse: Verse? by mutableStateOf(null)

    fun refreshVerse() {
        viewModelScope.launch {
            // Both ends of the range are inclusive.
            val book = (1..31).random()
            val chapter = repository.getNumberOfChapters(book)
            // Needs chapter to be at least 1, because random() throws on an empty range.
            val chapterNumber = (1..chapter).random()
            val verse = repository.getVerse(book, chapterNumber)
            // Qualified because the local verse shadows the state property.
            this@ProverbViewModel.verse = verse
        }
    }
}
