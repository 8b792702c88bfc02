/*
 * Manual start-up run, plus the helpers the other tests share. views flattens the view tree, texts
 * and reference read the screen, and waitFor and settle pump the main looper. start shows the app
 * at a fixed phone size, prints every visible text and saves the window as a PNG.
 */
package com.sylavel.potd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Starts the app as its launcher does, prints what it shows and writes target/screen.png. Run by the README. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Start {
    @Test
    fun start() {
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        waitFor { reference(decor) != null }
        texts(decor).forEach(::println)
        // The size follows the qualifiers: 411 dp at xxhdpi's factor of 3 gives a width of 1233
        // px.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 is ignored; the target folder must already exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }
}

/**
 * Depth-first, with each parent before its children, so texts keep the layout-tree order.
 */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The texts and controls on screen, in order, each with its widget's name. */
fun texts(decor: View) = views(decor).filterIsInstance<TextView>().filter { it.isShown }.map { "${it.javaClass.simpleName}: ${it.text}" }

val referencePattern = Regex("Proverb (\\d+):(\\d+)")

/** The chapter and verse of the "Proverb c:v" line on screen. */
fun reference(decor: View) = referencePattern.find(texts(decor).joinToString("\n"))?.destructured?.toList()

/** Runs the main looper until [done], as the app's queries finish off the main thread. */
fun waitFor(millis: Long = 10_000, done: () -> Boolean) {
    // Gives up silently after millis; the caller's next assertion then fails.
    val end = System.currentTimeMillis() + millis
    while (true) {
        // Runs what is already posted to the main looper before checking done; the sleep lets
        // background threads post more work.
        shadowOf(Looper.getMainLooper()).idle()
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(10)
    }
}

/** Runs the main looper for a moment, for work that is expected to finish at once. */
fun settle() = waitFor(300) { false }
