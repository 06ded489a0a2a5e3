package com.obteren.bilibilias

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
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
        val roots = compose.onAllNodes(isRoot())
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        repeat(roots.fetchSemanticsNodes().size) { i ->
            println(roots[i].printToString(maxDepth = Int.MAX_VALUE))
            val file = File(dir, if (i == 0) "app.png" else "app-$i.png")
            file.outputStream().use {
                roots[i].captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            println("screenshot: $file")
        }
    }
}
