package com.obteren.bilibilias

import androidx.test.core.app.ApplicationProvider
import com.obteren.bilibilias.common.event.loginErrorEventFlow
import com.obteren.bilibilias.common.event.requestFrequentEventFlow
import com.obteren.bilibilias.data.repository.AppSettingsRepository
import com.obteren.bilibilias.data.repository.UserInfoRepository
import com.obteren.bilibilias.database.BILIBILIASDatabase
import com.obteren.bilibilias.database.dao.BILIUsersDao
import com.obteren.bilibilias.database.entity.BILIUsersEntity
import com.obteren.bilibilias.database.entity.LoginPlatform
import com.obteren.bilibilias.datastore.AppSettings
import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.service.BILIBILIWebAPIService
import java.io.File
import java.net.ServerSocket
import java.util.Date
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandInServer

class StoresAndRequestsTest : AppTest() {
    private fun count(table: String) =
        koin<BILIBILIASDatabase>().openHelper.readableDatabase.query("select count(*) from $table").use {
            it.moveToFirst()
            it.getInt(0)
        }

    @Test
    fun usersAreStoredByPlatformNameAndFoundAgain() = runBlocking {
        val dao = koin<BILIUsersDao>()
        val createdAt = Date(1_700_000_000_000)
        val web = BILIUsersEntity(
            loginPlatform = LoginPlatform.WEB, mid = 1, name = "a", face = "f", level = 1, vipState = 0, createdAt = createdAt,
        )
        val webId = dao.insertBILIUser(web)
        val tvId = dao.insertBILIUser(web.copy(loginPlatform = LoginPlatform.TV, accessToken = "token"))
        dao.insertBILIUser(web.copy(mid = 2, loginPlatform = LoginPlatform.MOBILE))

        koin<BILIBILIASDatabase>().openHelper.readableDatabase
            .query("select login_platform from bili_users where id = ?", arrayOf(tvId)).use {
                it.moveToFirst()
                assertEquals("TV", it.getString(0))
            }
        assertEquals(webId, dao.getBILIUserByMidAndPlatform(1, LoginPlatform.WEB)!!.id)
        assertEquals(createdAt, dao.getBILIUserByMidAndPlatform(1, LoginPlatform.WEB)!!.createdAt)
        assertEquals("token", dao.getBILIUserByPlatform(LoginPlatform.TV)!!.accessToken)

        dao.updateBILIUser(dao.getBILIUserByUid(webId)!!.copy(name = "b"))
        assertEquals("b", dao.getBILIUserByUid(webId)!!.name)
        assertEquals(setOf(webId, tvId), dao.getBILIUserListByUid(tvId).map { it.id }.toSet())
        assertEquals(2, dao.getBILIUserListByMid(1).size)
        assertEquals(1, dao.deleteBILIUserByUid(webId))
        assertEquals(0, dao.deleteBILIUserByUid(webId))
    }

    @Test
    fun deletingADownloadTaskRemovesItsNodesAndSegments() {
        val db = koin<BILIBILIASDatabase>().openHelper.writableDatabase
        db.execSQL(
            "insert into download_task (task_id, platform_id, download_platform, title, description, cover, type, created_time, update_time) values (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf(1, "BV1", "WEB", "t", "d", "c", "VIDEO", 0, 0),
        )
        val node = "insert into download_task_node (node_id, task_id, parent_node_id, title, platform_id, node_type, created_time, update_time) values (?, ?, ?, ?, ?, ?, ?, ?)"
        db.execSQL(node, arrayOf(1, 1, null, "n", "BV1", "PAGE", 0, 0))
        db.execSQL(node, arrayOf(2, 1, 1, "child", "BV1", "PAGE", 0, 0))
        db.execSQL(
            "insert into download_segment (segment_id, node_id, task_id, title, segment_order, platform_id, platform_info, download_mode, save_path, file_size, download_state, created_time, update_time) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf(1, 2, null, "s", 0, "3001", "{}", "DASH", "/x", 0, "WAIT", 0, 0),
        )
        db.execSQL("delete from download_task where task_id = ?", arrayOf(1))
        assertEquals(0, count("download_task_node"))
        assertEquals(0, count("download_segment"))
    }

    @Test
    fun settingsAreWrittenToTheStoreFile() = runBlocking {
        koin<AppSettingsRepository>().updateAppSettings { videoNamingRule = "{title}-{p}" }
        val file = File(ApplicationProvider.getApplicationContext<MainApplication>().filesDir, "datastore/app_settings.pb")
        assertEquals("{title}-{p}", file.inputStream().use { AppSettings.parseFrom(it) }.videoNamingRule)
    }

    @Test
    fun requestsEndInSuccessOrErrorAndSendTheirEvents() = runBlocking {
        enterApp(firstRun = false)
        val user = koin<UserInfoRepository>()
        val ok = user.upStat(1001).toList()
        assertEquals(NetWorkResult.Loading(true), ok.first())
        assertEquals(67890L, (ok.last() as NetWorkResult.Success).data!!.archive.view)
        assertEquals("啥都木有", (user.relationStat(9999).last() as NetWorkResult.Error).message)

        val loginError = async(start = CoroutineStart.UNDISPATCHED) { loginErrorEventFlow.first() }
        assertTrue(koin<BILIBILIWebAPIService>().nav().last() is NetWorkResult.Error)
        loginError.await()

        StandInServer(riskAfter = 0).start().use { busy ->
            koin<AppSettingsRepository>().updateAppSettings { biliLineHost = busy.baseUrl }
            val frequent = async(start = CoroutineStart.UNDISPATCHED) { requestFrequentEventFlow.first() }
            assertTrue(user.relationStat(1001).last() is NetWorkResult.Error)
            assertTrue(frequent.await().url.contains("/x/relation/stat?vmid=1001"))
        }

        val closedPort = ServerSocket(0).use { it.localPort }
        koin<AppSettingsRepository>().updateAppSettings { biliLineHost = "http://127.0.0.1:$closedPort" }
        val failed = user.relationStat(1001).last() as NetWorkResult.Error
        assertNull(failed.data)
        assertNull(failed.body)
        assertTrue(failed.message.isNotEmpty())
    }
}
