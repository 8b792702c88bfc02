/*
 * Robolectric tests that drive MainActivity through its view tree. Helpers find visible TextViews
 * by exact text, click them and then run the main looper so that Compose and background queries
 * catch up. The ProverbViewModel is reached through the activity's store. Together the tests cover
 * the edge-to-edge window set-up, the shown verse checked against the database, the New Proverb
 * button, moving to settings and back, and the notification permission flow.
 */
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
import androidx.lifecycle.viewModelScope
import com.sylavel.potd.data.local.VerseDatabase
import com.sylavel.potd.ui.screens.proverb.ProverbViewModel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * setup() runs the activity up to resumed, and JUnit makes a new AppTest for each test, so
     * every test starts on a fresh proverb screen.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val decor get() = activity.window.decorView as ViewGroup

    /**
     * first throws when no visible view has exactly this text, so a missing element fails the test
     * right here.
     */
    private fun find(text: String) = views(decor).filterIsInstance<TextView>().first { it.isShown && it.text == text }

    private fun click(view: View) = view.performClick().also { settle() }

    private fun switch() = views(decor).filterIsInstance<Switch>().single()

    /**
     * The error default makes a missing model fail the test instead of putting a new model into
     * the store.
     */
    private fun proverbModel() = activity.viewModelStore.getOrPut(ProverbViewModel::class.java.name) { error("no model") }

    @Test
    fun startsEdgeToEdgeWithOwnersAndComposeContent() {
        // Android 15 ignores bar colours for apps that target it; the light styles still pick dark icons.
        val light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        // The value is masked, so only the two light flags must be set, whatever other flags are
        // present.
        assertEquals(light, decor.systemUiVisibility and light)
        assertFalse(activity.window.decorFitsSystemWindows())
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, activity.window.attributes.layoutInDisplayCutoutMode)
        val helper = views(decor).single { it.tag is EdgeToEdgeApi26 }
        assertTrue(helper.tag is EdgeToEdgeApi35 && helper.visibility == View.GONE)
        listOf(R.id.view_tree_lifecycle_owner, R.id.view_tree_view_model_store_owner, R.id.view_tree_saved_state_registry_owner)
            .forEach { assertSame(activity, decor.getTag(it)) }
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ComposeView)
    }

    @Test
    fun proverbScreenShowsTheDatabaseVerseOfItsReference() {
        // The verse loads off the main thread, so the reference shows only after the looper has
        // run.
        waitFor { reference(decor) != null }
        assertTrue(find("Proverb Of The Day").isShown)
        val (chapter, verse) = reference(decor)!!.map(String::toInt)
        val row = runBlocking { VerseDatabase.getDatabase(activity).verseDao().getVerse(chapter, verse) }
        assertEquals(20, row.book)
        assertTrue(find(row.text!!).isShown)
    }

    @Test
    fun newProverbButtonShowsAnotherVerse() {
        waitFor { reference(decor) != null }
        val first = reference(decor)
        // A random pick may repeat the reference, so up to five presses are made, each only while
        // the reference is unchanged. waitFor gives up quietly, which leaves the real check to
        // assertNotEquals.
        repeat(5) { if (reference(decor) == first) click(find("New Proverb")).also { waitFor { reference(decor) != first } } }
        assertNotEquals(first, reference(decor))
    }

    @Test
    fun settingsOpensAndBackReturnsToTheProverbScreen() {
        waitFor { reference(decor) != null }
        val model = proverbModel()
        click(find("Settings"))
        assertTrue(find("Daily proverb notification").isShown)
        assertFalse(switch().isChecked)
        assertNull(reference(decor))
        // The first Back pops Settings through the content's handler. The second, with one entry
        // left, finishes the activity.
        activity.onBackPressed()
        waitFor { reference(decor) != null }
        assertSame(model, proverbModel())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        controller.destroy()
        // Destroying a finishing activity clears its store, which cancels the model's
        // viewModelScope.
        assertFalse(model.viewModelScope.isActive)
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
            // The permission counts as held only once it is granted here. A denial leaves it
            // missing, so the next click asks again.
            if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            // The answer comes back as the system's permission screen returns it.
            val data = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result))
            // This request key makes the platform pass the result on to
            // onRequestPermissionsResult.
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
        // With the permission held, clicks toggle the switch directly and no launch stays pending.
        assertTrue(switch().isChecked && registry.launchedKeys.isEmpty())
    }
}
