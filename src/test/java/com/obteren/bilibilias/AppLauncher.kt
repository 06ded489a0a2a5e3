package com.obteren.bilibilias

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.espresso.Espresso
import java.io.File
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command, not a test: `mvn -B -Prun test -Dsteps="click:同意;click:我同意"` opens the app
 * as on a fresh install, beside the stand-in server, does the steps in order, then prints each
 * window's texts and writes its screenshot to target/screenshots/.
 * Steps: click:TEXT, type:TEXT (into the first text field), enter (its keyboard action), wait:TEXT,
 * back, and the phone's part of a QR login: scan (the last QR code) and confirm:MID.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher : AppTest(riskAfter = System.getProperty("riskAfter")?.toIntOrNull() ?: 20) {
    @Test
    fun launch() {
        enterApp(firstRun = false)
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
            val arg = step.substringAfter(':')
            when (step.substringBefore(':')) {
                "click" -> {
                    waitForText(arg)
                    compose.onAllNodes(hasText(arg)).onFirst().performClick()
                }
                "type" -> compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(arg)
                "enter" -> compose.onAllNodes(hasSetTextAction()).onFirst().performImeAction()
                "wait" -> waitForText(arg)
                "back" -> Espresso.pressBack()
                "scan" -> server.scanQRCode(server.issuedQRCodeKeys.last())
                "confirm" -> server.confirmQRCode(server.issuedQRCodeKeys.last(), arg.toLong())
            }
            compose.waitForIdle()
            Thread.sleep(1500)
            compose.waitForIdle()
        }
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true)
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        roots.fetchSemanticsNodes().forEachIndexed { i, root ->
            println("== window $i")
            texts(root).forEach(::println)
            if (root.size.width == 0) return@forEachIndexed
            // Drawn by hand: captureToImage gives dialog windows blank under Robolectric.
            val view = (root.root as ViewRootForTest).view.rootView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(dir, if (i == 0) "app.png" else "app-$i.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $file")
        }
    }

    /** The texts, typed text and descriptions of a window, in order. */
    private fun texts(node: SemanticsNode): List<String> = with(node.config) {
        listOfNotNull(
            getOrNull(SemanticsProperties.Text)?.joinToString(),
            getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }?.let { "[$it]" },
            getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { "($it)" },
        ) + node.children.flatMap(::texts)
    }
}
