/*
 * Turns on daily proverb notifications. It registers the daily_proverb notification channel, sets
 * the in-memory enabled flag and schedules DailyProverbWorker every 24 hours under the unique work
 * name daily_proverb. enableNotifications makes that enqueue twice: once through testWorker in a
 * launched coroutine and once directly. With the KEEP policy, whichever request is enqueued first
 * is retained while its work exists.
 */
package com.sylavel.potd.ui.screens.settings

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import com.sylavel.potd.DailyProverbWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    var notifications_enabled by mutableStateOf(false)
    /**
     * Both system handles come from the application context, so they are not tied to an activity.
     */
    @JvmField val notificationManager: NotificationManager = application.applicationContext.getSystemService(NotificationManager::class.java)
    @JvmField val workManager = WorkManager.getInstance(application.applicationContext)

    fun enableNotifications() {
        // Creating a channel whose id already exists only updates its name and description, so
        // repeated calls leave a single channel.
        val channel = NotificationChannel("daily_proverb", "Daily Proverb", NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = "Offers daily proverbs"
        }
        notificationManager.createNotificationChannel(channel)

        // Held only in this view model's memory, so a newly created instance starts at false
        // again.
        notifications_enabled = true

        viewModelScope.launch {
            this@SettingsViewModel.testWorker()
        }
        // Repeats every 24 hours; the 1 ms initial delay lets the first run start almost at once.
        val request = PeriodicWorkRequestBuilder<DailyProverbWorker>(24, TimeUnit.HOURS)
            .setInitialDelay(1, TimeUnit.MILLISECONDS)
            .build()
        workManager
            .enqueueUniquePeriodicWork(
                "daily_proverb",
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
    }

    /**
     * Suspends because it awaits WorkManager's future of work infos.
     */
    suspend fun testWorker() {
        // Use setInitialDelay for testing
        val testRequest = PeriodicWorkRequestBuilder<DailyProverbWorker>(24, TimeUnit.HOURS)
            .setInitialDelay(1, TimeUnit.MILLISECONDS)
            .build()

        // The daily work's unique name, so KEEP keeps a single daily schedule.
        workManager
            .enqueueUniquePeriodicWork(
                "daily_proverb",
                ExistingPeriodicWorkPolicy.KEEP,
                testRequest
            )

        // await suspends until the future completes, then the list of work infos for the unique
        // name is logged under the tag WM.
        Log.d("WM", workManager.getWorkInfosForUniqueWork("daily_proverb").await().toString())
    }
}
