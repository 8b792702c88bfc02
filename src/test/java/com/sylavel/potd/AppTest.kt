package com.sylavel.potd

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Switch
import android.widget.TextView
import androidx.activity.EdgeToEdgeApi26
import androidx.activity.EdgeToEdgeApi35
import androidx.compose.ui.platform.ComposeView
import com.sylavel.potd.data.local.VerseDatabase
import com.sylavel.potd.ui.screens.proverb.ProverbViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val decor get() = activity.window.decorView as ViewGroup

    private fun views(view: View = decor): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun find(text: String) = views().filterIsInstance<TextView>().first { it.isShown && it.text == text }

    private fun reference() = Regex("Proverb (\\d+):(\\d+)").find(texts(decor).joinToString("\n"))?.groupValues

    private fun click(view: View) {
        view.performClick()
        settle()
    }

    private fun switch() = views().filterIsInstance<Switch>().single()

    private fun proverbModel() = activity.viewModelStore.getOrPut(ProverbViewModel::class.java.name) { error("no model") }

    @Test
    fun startsEdgeToEdgeWithOwnersAndComposeContent() {
        assertEquals(0, activity.window.statusBarColor)
        // Android 15 ignores bar colours for apps that target it; the light styles still pick dark icons.
        val light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        assertEquals(light, decor.systemUiVisibility and light)
        assertFalse(activity.window.decorFitsSystemWindows())
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, activity.window.attributes.layoutInDisplayCutoutMode)
        val helpers = (0 until decor.childCount).map(decor::getChildAt).filter { it.tag is EdgeToEdgeApi26 }
        assertEquals(1, helpers.size)
        assertTrue(helpers[0].tag is EdgeToEdgeApi35 && helpers[0].visibility == View.GONE)
        listOf(R.id.view_tree_lifecycle_owner, R.id.view_tree_view_model_store_owner, R.id.view_tree_saved_state_registry_owner)
            .forEach { assertSame(activity, decor.getTag(it)) }
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ComposeView)
    }

    @Test
    fun proverbScreenShowsTheDatabaseVerseOfItsReference() {
        waitFor { reference() != null }
        assertTrue(find("Proverb Of The Day").isShown)
        val (_, chapter, verse) = reference()!!
        val row = runBlocking { VerseDatabase.getDatabase(activity).verseDao().getVerse(chapter.toInt(), verse.toInt()) }
        assertEquals(20, row.book)
        assertTrue(find(row.text!!).isShown)
    }

    @Test
    fun newProverbButtonShowsAnotherVerse() {
        waitFor { reference() != null }
        val first = reference()
        repeat(5) { if (reference() == first) click(find("New Proverb")).also { waitFor { reference() != first } } }
        assertNotEquals(first, reference())
    }

    @Test
    fun settingsOpensAndBackReturnsToTheProverbScreen() {
        waitFor { reference() != null }
        val model = proverbModel()
        click(find("Settings"))
        assertTrue(find("Daily proverb notification").isShown)
        assertFalse(switch().isChecked)
        assertEquals(null, reference())
        activity.onBackPressed()
        waitFor { reference() != null }
        assertTrue(find("New Proverb").isShown)
        assertSame(model, proverbModel())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun switchAsksForThePermissionThenFollowsTheAnswer() {
        click(find("Settings"))
        val registry = activity.activityResultRegistry
        fun answer(result: Int) {
            click(switch())
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
            assertEquals(1, registry.launchedKeys.size)
            if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            // The answer comes back as the system's permission screen returns it.
            val data = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result))
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data)
            settle()
        }
        answer(PackageManager.PERMISSION_DENIED)
        assertFalse(switch().isChecked)
        answer(PackageManager.PERMISSION_GRANTED)
        assertTrue(switch().isChecked)
        click(switch())
        assertFalse(switch().isChecked)
        click(switch())
        assertTrue(switch().isChecked)
        assertTrue(registry.launchedKeys.isEmpty())
    }
}
