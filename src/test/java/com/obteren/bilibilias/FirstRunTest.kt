package com.obteren.bilibilias

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Test

class FirstRunTest : AppTest() {
    @Test
    fun privacyPolicyThenInstructionsThenHomeAndNextLaunchGoesHome() {
        enterApp(firstRun = false)
        compose.onNodeWithText("隐私政策").assertExists()
        compose.onNodeWithText("不同意").performClick()
        compose.onNodeWithText("我知道了").performClick()
        compose.onNodeWithText("同意").performClick()
        compose.onNodeWithText("使用须知").assertExists()
        compose.onNodeWithText("我同意").performClick()
        waitForText("未登录，点击登录")

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("隐私政策").assertDoesNotExist()
            compose.onNodeWithText("使用须知").assertDoesNotExist()
        }
    }
}
