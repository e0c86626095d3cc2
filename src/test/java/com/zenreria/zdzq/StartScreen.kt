/*
 * Resolves the activity by its simple class name inside the activty package and builds it through
 * its lifecycle. It then alternates simulated main-looper time with real sleeps so work from other
 * threads can land. Finally it reads the decor view twice: printTexts walks it depth-first
 * printing visible text, and the same view is drawn into a bitmap saved as a PNG.
 */
package com.zenreria.zdzq

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (see README): starts App and one activity, the launcher unless
 * -Dstart.activity names another, prints the text on its screen and writes target/screen-NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartScreen {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A blank or missing property falls back to the launcher's class name cut after its last
        // dot, so a.b.Foo becomes Foo; the !! throw if the package has no launcher intent.
        val name = System.getProperty("start.activity").orEmpty().ifBlank {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className.substringAfterLast('.')
        }
        // Class.forName throws ClassNotFoundException for a name outside the activty package, a
        // launcher declared elsewhere included.
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName("com.zenreria.zdzq.activty.$name") as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        // Half a second of the app's time, while its background loads finish.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep gives worker threads time to post results, which the next idleFor
            // then runs.
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        println("== $name ==")
        printTexts(root)
        // Sized from the decor view as laid out at setup; at xhdpi each dp is 2 px, so a full
        // 360x640dp window is 720x1280.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory; the target folder must already exist, or opening the
        // stream throws FileNotFoundException.
        val png = File("target/screen-$name.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so text inside a GONE or
        // INVISIBLE parent is not printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            // An empty EditText prints its hint in brackets, hint Name giving [Name]; with no hint
            // it prints [], which is not blank. Buttons are TextViews, so their labels print too.
            val text = view.text?.toString().orEmpty().ifEmpty { if (view is EditText) "[${view.hint ?: ""}]" else "" }
            if (text.isNotBlank()) println(text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
