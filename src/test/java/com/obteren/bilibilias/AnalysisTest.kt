/*
 * UI tests of analysing a link or id, plus a unit test of id parsing. Each UI test enters the app
 * through AppTest, types the input into the text field, sends the field's keyboard action and
 * waits for the texts the result should show.
 */
package com.obteren.bilibilias

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.obteren.bilibilias.ui.analysis.AnalysisId
import com.obteren.bilibilias.ui.analysis.parseAnalysisId
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalysisTest : AppTest() {
    /**
     * Both typing and the keyboard action go to the node that has a set-text action.
     */
    private fun analyse(text: String) {
        enterApp()
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun videoLinkShowsPartsAndTheQualitiesOfTheChosenPart() {
        analyse("https://www.bilibili.com/video/BV1xx411c7mD?p=2")
        waitForText("示例视频：两个分P")
        waitForText("1080P 高清")
        compose.onNodeWithText("第一P").assertExists()
        compose.onNodeWithText("第二P").performClick()
        // 1080P is already on screen, so the test first waits until it is gone and only then waits
        // for 720P. This shows that the quality list followed the newly chosen part.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("1080P 高清")).fetchSemanticsNodes().isEmpty() }
        waitForText("720P 高清")
        compose.onNodeWithText("1080P 高清").assertDoesNotExist()
    }

    @Test
    fun avIdShowsTheVideo() {
        analyse("av170001")
        waitForText("示例视频：两个分P")
        waitForText("1080P 高清")
    }

    @Test
    fun interactiveVideoFollowsTheChosenEdge() {
        analyse("BV1yy411c7mE")
        waitForText("向左走")
        compose.onNodeWithText("向右走").assertExists()
        // The choice is scrolled into view before the click because it can lie off screen. The
        // text 继续前进 appearing shows the chosen edge was followed.
        compose.onNodeWithText("向左走").performScrollTo().performClick()
        waitForText("继续前进")
    }

    @Test
    fun episodeIdShowsItsQualities() {
        analyse("https://www.bilibili.com/bangumi/play/ep4001")
        waitForText("1080P 高清")
    }

    @Test
    fun textWithoutIdShowsTheMessage() {
        analyse("没有链接的文字")
        waitForText("未找到视频ID")
    }

    @Test
    fun videoAskingForAVoucherOpensTheVoucherScreen() {
        analyse("BV1zz411c7mF")
        waitForText("需要播放凭证")
        // Going back from the voucher screen should land on a screen showing the text 未登录，点击登录.
        compose.onNodeWithText("返回").performClick()
        waitForText("未登录，点击登录")
    }
}

class AnalysisIdTest {
    @Test
    fun idsAreFoundInPriorityOrderWithTheirCase() {
        assertEquals(AnalysisId.Bv("BV1xx411c7mD"), parseAnalysisId("ep4001 av1 https://b.com/video/BV1xx411c7mD"))
        assertEquals(AnalysisId.Av(170001), parseAnalysisId("ss5001 ep4001 AV170001"))
        assertEquals(AnalysisId.Ep(4001), parseAnalysisId("ss5001 ep4001"))
        assertEquals(AnalysisId.Ss(5001), parseAnalysisId("https://b.com/bangumi/play/ss5001"))
        assertEquals(null, parseAnalysisId("bv1xx411c7mD class1"))
    }
}
