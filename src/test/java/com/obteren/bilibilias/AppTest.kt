package com.obteren.bilibilias

import android.provider.MediaStore
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.obteren.bilibilias.data.repository.AppSettingsRepository
import com.obteren.bilibilias.data.repository.QRCodeLoginRepository
import com.obteren.bilibilias.data.repository.UserInfoRepository
import com.obteren.bilibilias.datastore.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import standin.MediaStandInProvider
import standin.StandInServer

/**
 * Runs MainActivity under Robolectric beside a stand-in server that the API line points at and a
 * stand-in media provider.
 */
@RunWith(AndroidJUnit4::class)
abstract class AppTest(riskAfter: Int = Int.MAX_VALUE) {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    val server = StandInServer(riskAfter).start()

    lateinit var media: MediaStandInProvider

    @Before
    fun setUpMedia() {
        media = Robolectric.setupContentProvider(MediaStandInProvider::class.java, MediaStore.AUTHORITY)
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    /** Points the API line at the stand-in and, unless told otherwise, passes the first run to home. */
    fun enterApp(firstRun: Boolean = true) {
        runBlocking {
            koin<AppSettingsRepository>().updateAppSettings {
                biliLineHost = server.baseUrl
                if (firstRun) {
                    agreePrivacyPolicy = AppSettings.AgreePrivacyPolicyState.Agreed
                    knowAboutApp = AppSettings.KnowAboutApp.Know
                }
            }
        }
        compose.waitForIdle()
        if (firstRun) waitForText(HOME_USER_ENTRY)
    }

    /** Clicks [text] once it shows. */
    fun click(text: String) {
        waitForText(text)
        compose.onNode(hasText(text)).performClick()
    }

    /** Logs [mid] in with a session cookie of the stand-in and makes it the current user. */
    fun loginAs(mid: Long): Long = runBlocking {
        val userId = koin<QRCodeLoginRepository>().cookieLogin("SESSDATA=${server.sessionFor(mid)}")!!
        koin<UserInfoRepository>().switchCurrentUser(userId)
        userId
    }

    fun waitForText(text: String, substring: Boolean = false) =
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
        }

    companion object {
        const val HOME_USER_ENTRY = "未登录，点击登录"
    }
}
