/*
 * Builds a launch intent, drives MainActivity through setup, and idles the main looper. It then
 * measures, lays out and draws the decor view into a bitmap at a fixed size. texts walks the view
 * tree recursively and reads text from every Compose semantics tree it finds.
 */
package com.solleza.strengthbuilder

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the program as Android does, under Robolectric: StrengthBuilderApp, then
 * MainActivity, launched with the link given in -Dlink if any. It lets the program settle, writes a PNG of the
 * window to target/start.png and prints the texts on screen. A launcher only: it asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        // A missing or blank -Dlink property means a plain launcher start.
        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.solleza.strengthbuilder", MainActivity::class.java.name)
        // With a link, the same intent becomes ACTION_VIEW carrying the parsed URI, so the
        // activity receives it as a deep link.
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        // setup runs create, start and resume, and the activity is taken only after it has
        // resumed.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Advances the paused main looper by 1.5 s of clock time so posted work and animations run
        // before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        val decor = activity.window.decorView
        val width = 1080
        val height = 2340
        // Measuring exactly and laying out at 1080 × 2340 makes the view tree match the bitmap
        // drawn next.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        decor.draw(android.graphics.Canvas(bitmap))
        val png = File("target/start.png")
        png.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Window written to ${png.absolutePath}")
        println("Texts on screen:")
        texts(decor).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        // Compose views expose their semantics through ViewRootForTest; the unmerged tree keeps
        // each text on its own node instead of merging it into parents.
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        // Child views are walked in order, so texts come out depth-first in view order.
        if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        // Text is a list and EditableText a single value; both are added for each node before its
        // children.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { collect(it, out) }
    }
}
