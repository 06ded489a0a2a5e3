package com.obteren.bilibilias

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.espresso.Espresso
import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.IdlingResource
import java.io.File
import java.nio.ByteBuffer
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The start command, not a test: `mvn -B -Prun test -Dsteps="click:同意;click:我同意"` opens the app
 * as on a fresh install, beside the stand-in server, does the steps in order, then prints each
 * window's texts and the latest toast, and writes each window's screenshot to target/screenshots/.
 * Steps: click:TEXT (a text or content description, scrolled to, in the topmost window showing it),
 * type:TEXT (into the first text field of the topmost window), enter (its keyboard action),
 * wait:TEXT, back, the phone's part of a QR login: scan (the last QR code) and confirm:MID, and
 * cookie:MID (types a fresh session cookie of user MID).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher : AppTest(riskAfter = System.getProperty("riskAfter")?.toIntOrNull() ?: 20) {
    @Test
    fun launch() {
        // The native runtime sets up its JNI class cache on first use with the JNIEnv of whichever
        // thread last asked for it; two image decodes asking at once abort the JVM. Set it up here,
        // on one thread, before the app decodes anything.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        IdlingRegistry.getInstance().register(DialogFrames)
        enterApp(firstRun = false)
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
            val arg = step.substringAfter(':')
            when (step.substringBefore(':')) {
                "click" -> topmost(hasText(arg) or hasContentDescription(arg)).performClick()
                "type" -> topmost(hasSetTextAction()).performTextInput(arg)
                "enter" -> topmost(hasSetTextAction()).performImeAction()
                "wait" -> waitForText(arg)
                "back" -> Espresso.pressBack()
                "scan" -> server.scanQRCode(server.issuedQRCodeKeys.last())
                "confirm" -> server.confirmQRCode(server.issuedQRCodeKeys.last(), arg.toLong())
                "cookie" -> topmost(hasSetTextAction()).performTextInput("SESSDATA=${server.sessionFor(arg.toLong())}")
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
        ShadowToast.getTextOfLatestToast()?.let { println("== toast\n$it") }
    }

    /**
     * The first node of [matcher] in the topmost window that shows one, once one shows; a node
     * that a scrollable list holds off screen is scrolled to first.
     */
    private fun topmost(matcher: SemanticsMatcher): SemanticsNodeInteraction {
        compose.waitUntil(10_000) {
            compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.any { i ->
                    runCatching { compose.onAllNodes(hasScrollToNodeAction())[i].performScrollToNode(matcher) }.isSuccess
                }
        }
        val nodes = compose.onAllNodes(matcher).fetchSemanticsNodes()
        return compose.onAllNodes(matcher)[nodes.indexOfFirst { it.root == nodes.last().root }]
    }

    /** The texts, typed text and descriptions of a window, in order. */
    private fun texts(node: SemanticsNode): List<String> = with(node.config) {
        listOfNotNull(
            getOrNull(SemanticsProperties.Text)?.joinToString(),
            getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }?.let { "[$it]" },
            getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { "($it)" },
        ) + node.children.flatMap(::texts)
    }

    /**
     * The frames Robolectric never draws for dialog windows. Compose runs a pending layout pass
     * that changes no size (a text field's selection layout placed anew) from the window's next
     * draw; a dialog window is never drawn here, so the pass waits and Compose never gets idle.
     * Each idle check runs such passes, as that draw would.
     */
    private object DialogFrames : IdlingResource {
        override fun getName() = "dialog frames"

        override fun isIdleNow(): Boolean {
            val windows = WindowManagerGlobal.getInstance()
            windows.viewRootNames.forEach { name ->
                composeRoot(windows.getRootView(name))?.takeIf { it.hasPendingMeasureOrLayout }?.measureAndLayoutForTest()
            }
            return true
        }

        override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) = Unit

        private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
    }
}
