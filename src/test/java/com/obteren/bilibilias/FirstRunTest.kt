/*
 * Checks the first launch end to end: the privacy policy shows first, declining it is acknowledged
 * before agreeing, the usage notes follow, and a second launch of MainActivity skips both and
 * shows home.
 */
package com.obteren.bilibilias

import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import org.junit.Test

class FirstRunTest : AppTest() {
    @Test
    fun privacyPolicyThenInstructionsThenHomeAndNextLaunchGoesHome() {
        enterApp(firstRun = false)
        compose.onNodeWithText("隐私政策").assertExists()
        click("不同意")
        click("我知道了")
        click("同意")
        waitForText("使用须知")
        click("我同意")
        waitForText(HOME_USER_ENTRY)

        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText(HOME_USER_ENTRY)
            compose.onNodeWithText("隐私政策").assertDoesNotExist()
            compose.onNodeWithText("使用须知").assertDoesNotExist()
        }
    }
}
