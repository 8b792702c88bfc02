/*
 * Robolectric checks of the data side. The first test covers the bundled verse database's queries,
 * its cached instance and the column check in VerseLookup. The second covers the settings model
 * scheduling the daily worker, the notification it posts, and everything being cancelled when the
 * switch is turned off.
 */
package com.sylavel.potd

import android.app.NotificationManager
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.driver.SupportSQLiteConnection
import androidx.work.WorkInfo
import com.sylavel.potd.data.local.VerseDatabase
import com.sylavel.potd.data.local.VerseLookup
import com.sylavel.potd.ui.screens.settings.NotificationToggleHandler
import com.sylavel.potd.ui.screens.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun queriesReadProverbsFromTheBundledDatabase() {
        // Clears the cached instance so that getDatabase builds the database within this test.
        VerseDatabase.INSTANCE = null
        val database = VerseDatabase.getDatabase(app)
        val dao = database.verseDao()
        runBlocking {
            assertEquals(35, dao.getNumberOfVerses(3))
            // A chapter with no rows counts 0 instead of failing.
            assertEquals(0, dao.getNumberOfVerses(32))
            assertEquals("Trust in the LORD with all thine heart; and lean not unto thine own understanding.", dao.getVerse(3, 5).text)
        }
        // Chapter 3 ends at verse 35, so asking for 3:36 throws with the empty-result message.
        assertTrue(assertThrows(IllegalStateException::class.java) { runBlocking { dao.getVerse(3, 36) } }.message!!.startsWith("The query result was empty"))
        assertTrue(app.getDatabasePath("kjv.db").exists())
        assertSame(database, VerseDatabase.getDatabase(app))
        // An in-memory database whose verses table lacks the text column; VerseLookup must fail
        // with a message naming that column.
        SQLiteDatabase.create(null).use {
            it.execSQL("CREATE TABLE KJV_verses (id INTEGER, book_id INTEGER, chapter INTEGER, verse INTEGER)")
            assertTrue(assertThrows(IllegalArgumentException::class.java) { VerseLookup(1, 1).invoke(SupportSQLiteConnection(it)) }.message!!.contains("'text'"))
        }
    }

    @Test
    fun dailyProverbIsScheduledPostedAndCancelled() {
        val model = SettingsViewModel(app)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Blocks on the future for all work under a unique name.
        fun infos(name: String) = model.workManager.getWorkInfosForUniqueWork(name).get()
        model.enableNotifications()
        waitFor { notifications.allNotifications.isNotEmpty() }
        val posted = notifications.allNotifications.single()
        assertEquals("daily_proverb", posted.channelId)
        val (chapter, verse) = referencePattern.find(shadowOf(posted).contentTitle)!!.destructured
        val row = runBlocking { VerseDatabase.getDatabase(app).verseDao().getVerse(chapter.toInt(), verse.toInt()) }
        assertEquals(row.text, shadowOf(posted).contentText)
        val daily = infos("daily_proverb").single()
        // Enabling a second time keeps the existing unique work, so its id stays the same.
        model.enableNotifications()
        settle()
        assertEquals(daily.id, infos("daily_proverb").single().id)
        assertTrue(infos("test_daily_proverb").isEmpty())

        // The switch is turned off while notifications are on and no permission is needed. No
        // launcher is given, since turning off asks for nothing.
        NotificationToggleHandler(true, model, false, null).invoke(false)
        assertNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("daily_proverb"))
        assertFalse(model.notifications_enabled)
        assertEquals(WorkInfo.State.CANCELLED, infos("daily_proverb").single().state)
    }
}
