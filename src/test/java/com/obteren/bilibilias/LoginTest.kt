/*
 * Drives the QR-code and cookie logins against StandInServer, which plays the phone: tests scan,
 * confirm or expire the issued key on the server, wait for the screen to follow, then check what
 * BILIUsersDao and BILIUserCookiesDao stored. Every test starts with openQRCodeLogin, which goes
 * from home to the QR screen. waitForCode ties the number of keys the server has issued to the
 * code image being on screen, so a test knows which key is current and can tell a new code from
 * the previous one.
 */
package com.obteren.bilibilias

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.obteren.bilibilias.database.dao.BILIUserCookiesDao
import com.obteren.bilibilias.database.dao.BILIUsersDao
import com.obteren.bilibilias.database.entity.LoginPlatform
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    /** From home to the QR screen; returns once its web code is shown. */
    private fun openQRCodeLogin() {
        enterApp()
        click(HOME_USER_ENTRY)
        click("扫码登录")
        waitForCode(1)
    }

    /**
     * Waits until exactly [keys] keys were issued and the code image shows; after switching to TV
     * or retrying the count is 2, which separates the new code from the first.
     */
    private fun waitForCode(keys: Int) = compose.waitUntil(10_000) {
        server.issuedQRCodeKeys.size == keys &&
            compose.onAllNodes(hasContentDescription("登录二维码")).fetchSemanticsNodes().isNotEmpty()
    }

    private fun savedUser(mid: Long, platform: LoginPlatform) =
        runBlocking { koin<BILIUsersDao>().getBILIUserByMidAndPlatform(mid, platform) }

    @Test
    fun webQRCodeScannedThenConfirmedSavesTheUserAndShowsHome() {
        openQRCodeLogin()
        waitForText("请使用手机扫码")
        // Plays the phone scanning the current key; the screen only learns of it on its next poll
        // of the server.
        server.scanQRCode(server.issuedQRCodeKeys.last())
        waitForText("已扫码，请在手机上确认")
        server.confirmQRCode(server.issuedQRCodeKeys.last(), 1001)
        waitForText("测试用户甲")
        compose.onNodeWithText("未登录，点击登录").assertDoesNotExist()
        val user = savedUser(1001, LoginPlatform.WEB)!!
        val cookies = runBlocking { koin<BILIUserCookiesDao>().getBILIUserCookiesByUid(user.id) }
        // The web poll hands over SESSDATA in its Set-Cookie headers and its url, and it must end
        // up in the cookie table.
        assertTrue(cookies.any { it.name == "SESSDATA" })
    }

    @Test
    fun tvQRCodeConfirmedSavesTheUserWithItsTokens() {
        openQRCodeLogin()
        // Switching to TV requests a second key from the TV endpoint, hence waitForCode(2) and
        // last() below.
        compose.onNodeWithText("TV端").performClick()
        waitForCode(2)
        server.confirmQRCode(server.issuedQRCodeKeys.last(), 1001)
        waitForText("测试用户甲")
        val user = savedUser(1001, LoginPlatform.TV)!!
        assertTrue(!user.accessToken.isNullOrEmpty() && !user.refreshToken.isNullOrEmpty())
        // A TV login must not also save a WEB row for the same mid.
        assertNull(savedUser(1001, LoginPlatform.WEB))
    }

    @Test
    fun expiredQRCodeOffersRetryWhichShowsANewCode() {
        openQRCodeLogin()
        server.expireQRCode(server.issuedQRCodeKeys.last())
        waitForText("二维码已失效")
        compose.onNodeWithContentDescription("重试").performClick()
        waitForCode(2)
        waitForText("请使用手机扫码")
        // Retry must fetch a fresh key rather than show the expired one again, so two distinct
        // keys exist.
        assertEquals(2, server.issuedQRCodeKeys.toSet().size)
    }

    @Test
    fun cookieLoginRejectsEmptyAndInvalidCookiesThenLogsInWithAValidOne() {
        openQRCodeLogin()
        compose.onNodeWithContentDescription("更多操作").performClick()
        compose.onNodeWithText("使用Cookie登录").performClick()
        // The click action makes the matcher pick the button among nodes whose whole text is 登录.
        val confirm = compose.onNode(hasText("登录") and hasClickAction())
        // An empty field must be refused before anything is stored.
        confirm.performClick()
        waitForText("请输入Cookie")
        assertNull(runBlocking { koin<BILIUsersDao>().getBILIUserByPlatform(LoginPlatform.WEB) })
        compose.onNode(hasSetTextAction()).performTextReplacement("SESSDATA=invalid")
        confirm.performClick()
        waitForText("Cookie无效或已过期")
        assertNull(runBlocking { koin<BILIUsersDao>().getBILIUserByPlatform(LoginPlatform.WEB) })
        compose.onNode(hasSetTextAction()).performTextReplacement("SESSDATA=" + server.sessionFor(1002))
        confirm.performClick()
        waitForText("测试用户乙")
        assertTrue(savedUser(1002, LoginPlatform.WEB) != null)
    }

    /**
     * NATIVE graphics makes Robolectric really draw the bitmap, so the saved PNG holds a readable
     * code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun savingTheQRCodeStoresAPngOfTheLoginUrl() {
        openQRCodeLogin()
        click("保存二维码")
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "已保存" }
        val image = ImageIO.read(media.files.single())
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels))))
        // The decoded code must carry the login url the server issued, which ends in the current
        // qrcode_key.
        assertTrue(code.text.endsWith("qrcode_key=" + server.issuedQRCodeKeys.last()))
    }
}
