package com.obteren.bilibilias

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.espresso.Espresso
import com.obteren.bilibilias.common.event.sendAnalysisEvent
import kotlinx.coroutines.runBlocking
import org.junit.Test

class NavigationTest : AppTest() {
    private fun analyse(text: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun analysingTwiceKeepsOneAnalysisEntry() {
        enterApp()
        analyse("BV1xx411c7mD")
        waitForText("示例视频：两个分P")
        // Sends the second analysis as an event, not through the input; one back press then
        // reaching home shows only one analysis screen was stacked.
        runBlocking { sendAnalysisEvent("av170101") }
        waitForText("学习笔记 第1期")
        Espresso.pressBack()
        waitForText("未登录，点击登录")
    }
}

/**
 * riskAfter = 0 makes the very first risk-counted request without a known buvid3 answer -509.
 */
class RequestFrequentTest : AppTest(riskAfter = 0) {
    @Test
    fun tooFrequentRequestOpensRiskScreenAndRetryRecovers() {
        enterApp()
        compose.onNode(hasSetTextAction()).performTextReplacement("BV1xx411c7mD")
        compose.onNode(hasSetTextAction()).performImeAction()
        waitForText("请求过于频繁")
        compose.onNodeWithText("重试").performClick()
        waitForText("已恢复访问")
        compose.onNodeWithText("继续使用").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("已恢复访问").assertDoesNotExist()
        compose.onNodeWithText("未登录，点击登录").assertDoesNotExist()
    }
}
