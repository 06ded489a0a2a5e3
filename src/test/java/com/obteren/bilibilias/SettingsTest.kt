/*
 * Checks the settings and feedback screens against what they store: each test enters the app,
 * opens settings from home, scrolls to a row and acts on it, then reads the first value of
 * AppSettingsRepository, the clipboard or the next started intent. The API-line test shows that a
 * saved host is used by the very next request, and the wide-window test shows the list-and-detail
 * layout.
 */
package com.obteren.bilibilias

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import com.obteren.bilibilias.data.repository.AppSettingsRepository
import com.obteren.bilibilias.data.repository.QRCodeLoginRepository
import com.obteren.bilibilias.database.dao.BILIUsersDao
import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.config.API
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class SettingsTest : AppTest() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Reads the current stored settings once; used inside waitUntil so the check repeats until the
     * write lands.
     */
    private fun settings() = runBlocking { koin<AppSettingsRepository>().appSettings.first() }

    private fun openSettings() {
        compose.onNodeWithContentDescription("设置").performClick()
        waitForText("缓存配置")
    }

    /**
     * Brings a row lower in the list on screen before it is found or clicked.
     */
    private fun scrollTo(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    private fun clipboardText() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun feedbackRowsOpenTheirPagesAndTheGroupNumberIsCopied() {
        enterApp()
        compose.onNodeWithText("反馈").performClick()
        compose.onNodeWithText("前往Github反馈", substring = true).performClick()
        // Robolectric records started activities instead of launching them, so the intent of the
        // feedback row can be read back.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(API.AS.GITHUB_URL, intent.dataString)
        compose.onNodeWithContentDescription("复制按钮").performClick()
        assertEquals(API.AS.QQ_GROUP_NUMBER, clipboardText())
    }

    @Test
    fun dynamicColourSwitchIsStored() {
        enterApp()
        openSettings()
        scrollTo("动态取色")
        // onNode requires a single match, so the dynamic colour switch is the only toggle on
        // screen; it starts off.
        compose.onNode(isToggleable()).assertIsOff().performClick()
        compose.waitUntil { settings().enabledDynamicColor }
        compose.onNode(isToggleable()).assertIsOn()
    }

    @Test
    fun namingRuleBuiltFromTwoChipsIsSaved() {
        enterApp()
        openSettings()
        // On the default window the list shows alone, without the detail placeholder that
        // wideWindowShowsThePlaceholderBesideTheList expects.
        compose.onNodeWithText("请选择右侧选项").assertDoesNotExist()
        scrollTo("视频标题")
        compose.onNodeWithText("视频标题").performClick()
        compose.onNodeWithText("BV号").performClick()
        // Several 保存 buttons exist; the first is the naming rule's, as the stored rule below
        // confirms.
        compose.onAllNodesWithText("保存")[0].performClick()
        // Chips join in click order: 视频标题 then BV号 gives {title}{bvid}.
        compose.waitUntil { settings().videoNamingRule == "{title}{bvid}" }
    }

    @Test
    fun apiLineSendsTheNextRequestToTheSavedHost() {
        enterApp()
        openSettings()
        fun saveLine(url: String) {
            scrollTo("API线路")
            compose.onNodeWithText("API线路").performTextReplacement(url)
            // The API line's 保存 is the last of the 保存 buttons.
            compose.onAllNodesWithText("保存").onLast().performClick()
            compose.waitUntil { settings().biliLineHost == url }
        }
        fun request() = runBlocking { koin<QRCodeLoginRepository>().webQRCode().last() }
        // Nothing listens on port 1 of loopback, so the request fails to connect and ends in
        // Error.
        saveLine("http://127.0.0.1:1")
        assertTrue(request() is NetWorkResult.Error)
        saveLine(server.baseUrl)
        assertTrue(request() is NetWorkResult.Success)
    }

    @Test
    fun logoutRemovesTheUser() {
        enterApp()
        val userId = loginAs(1001)
        openSettings()
        scrollTo("退出登录")
        compose.onNodeWithText("退出登录").performClick()
        compose.onNodeWithText("确定要退出当前账号吗？").assertExists()
        // The first 退出登录 is the settings row; the last is the confirm button of the dialog.
        compose.onAllNodesWithText("退出登录").onLast().performClick()
        compose.waitUntil { runBlocking { koin<BILIUsersDao>().getBILIUserByUid(userId) } == null }
        compose.onNodeWithText("退出登录").assertDoesNotExist()
        Espresso.pressBack()
        waitForText("未登录，点击登录")
    }

    @Test
    fun aboutCopiesTheVersion() {
        enterApp()
        openSettings()
        scrollTo("关于")
        compose.onNodeWithText("关于").performClick()
        compose.onNodeWithText("复制全部").performClick()
        assertTrue(clipboardText().contains("3.1.0-Alpha"))
    }

    /**
     * A 1280dp-wide window puts list and detail side by side, so the placeholder shows next to the
     * list.
     */
    @Config(qualifiers = "w1280dp-h800dp")
    @Test
    fun wideWindowShowsThePlaceholderBesideTheList() {
        enterApp()
        openSettings()
        compose.onNodeWithText("请选择右侧选项").assertExists()
        compose.onNodeWithText("缓存配置").assertExists()
    }
}
