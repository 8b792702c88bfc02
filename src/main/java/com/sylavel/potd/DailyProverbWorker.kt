/*
 * Posts one notification holding a random proverb. It picks a chapter and then a verse from the
 * verse database in a blocking call, builds the notification on the "daily_proverb" channel and
 * reports success.
 */
package com.sylavel.potd

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.sylavel.potd.data.local.VerseDatabase
import kotlinx.coroutines.runBlocking

class DailyProverbWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val repository = VerseDatabase.getDatabase(applicationContext).verseDao()
        // Picks a verse as ProverbViewModel.refreshVerse does: a chapter, then a verse within it.
        val verse = runBlocking {
            val chapter = (1..31).random()
            // Chapter 3 has 35 verses, so for it the pick is from 1..35. A chapter with 0 verses
            // would give an empty range, and random() throws on an empty range.
            repository.getVerse(chapter, (1..repository.getNumberOfVerses(chapter)).random())
        }
        val notification = Notification.Builder(applicationContext, "daily_proverb")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("Proverb ${verse.chapter}:${verse.verse}")
            .setContentText(verse.text)
            .setStyle(Notification.BigTextStyle().bigText(verse.text))
            .build()
        // The id is fixed at 1, so each run replaces the previous proverb rather than adding
        // another notification.
        applicationContext.getSystemService(NotificationManager::class.java).notify(1, notification)
        return Result.success()
    }
}
