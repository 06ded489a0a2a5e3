/*
 * Drives QR and cookie login. The QR methods pass straight through to the web and TV services,
 * while the save methods first confirm the account with the API. A web login is checked by calling
 * nav with its cookies as a header, and a TV login by calling myInfo with its access token. Either
 * way, saveUser writes one bili_users row per mid and platform, then replaces that row's cookies.
 * logout removes the same rows by id.
 */
package com.obteren.bilibilias.data.repository

import com.obteren.bilibilias.database.dao.BILIUserCookiesDao
import com.obteren.bilibilias.database.dao.BILIUsersDao
import com.obteren.bilibilias.database.entity.BILIUserCookiesEntity
import com.obteren.bilibilias.database.entity.BILIUsersEntity
import com.obteren.bilibilias.database.entity.LoginPlatform
import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.TvQRCodePollInfo
import com.obteren.bilibilias.network.service.BILIBILITVAPIService
import com.obteren.bilibilias.network.service.BILIBILIWebAPIService
import com.obteren.bilibilias.network.service.qrcodePollFlow
import io.ktor.http.Cookie
import io.ktor.http.HttpHeaders
import io.ktor.http.parseClientCookiesHeader
import io.ktor.http.parseServerSetCookieHeader
import kotlinx.coroutines.flow.last

/**
 * QR and cookie login: the requests, and saving a confirmed account with its cookies.
 */
class QRCodeLoginRepository(
    private val apiService: BILIBILIWebAPIService,
    private val apiTvService: BILIBILITVAPIService,
    private val usersDB: BILIUsersDao,
    private val userCookiesDB: BILIUserCookiesDao,
) {
    fun webQRCode() = apiService.webQRCodeGenerate()

    fun webQRCodePoll(qrcodeKey: String) = apiService.webQRCodePoll(qrcodeKey)

    fun tvQRCode() = apiTvService.qrcodeAuthCode()

    /**
     * The TV poll flow takes the client explicitly; it uses the TV service's own client.
     */
    fun tvQRCodePoll(authCode: String) = apiTvService.qrcodePollFlow(apiTvService.client, authCode)

    /** Saves the web account whose confirmed poll answer set these cookies; its id, or null. */
    suspend fun saveWebLogin(responseHeader: Set<Map.Entry<String, List<String>>>): Long? =
        saveWebAccount(
            responseHeader.filter { it.key.equals(HttpHeaders.SetCookie, ignoreCase = true) }
                .flatMap { it.value }
                .map { parseServerSetCookieHeader(it) }
        )

    /** Saves the account of a pasted cookie string; its id, or null when it is empty or rejected. */
    suspend fun cookieLogin(cookie: String): Long? =
        saveWebAccount(parseClientCookiesHeader(cookie).map { (name, value) -> Cookie(name, value) })

    suspend fun saveTvLogin(pollInfo: TvQRCodePollInfo): Long? {
        // Only the flow's last value counts. A failure or null data stores nothing and returns
        // null. Missing fields fall back to the poll's mid, empty text or 0.
        val user = (apiTvService.myInfo(pollInfo.accessToken).last() as? NetWorkResult.Success)?.data ?: return null
        return saveUser(
            BILIUsersEntity(
                loginPlatform = LoginPlatform.TV,
                mid = user.mid ?: pollInfo.mid,
                name = user.name.orEmpty(),
                face = user.face.orEmpty(),
                level = user.level ?: 0,
                vipState = user.vip?.status ?: 0,
                refreshToken = pollInfo.refreshToken,
                accessToken = pollInfo.accessToken,
            ),
            pollInfo.cookieInfo.cookies.map {
                // userId 0 is a placeholder; saveUser swaps in the real row id before inserting.
                BILIUserCookiesEntity(
                    userId = 0,
                    name = it.name,
                    value = it.value,
                    secure = it.secure == 1,
                    httpOnly = it.httpOnly == 1,
                )
            },
        )
    }

    /** Deletes an account and its cookies. */
    suspend fun logout(userId: Long) {
        // Cookies are deleted first, by the same id that keys the user row.
        userCookiesDB.deleteBILIUserCookiesByUid(userId)
        usersDB.deleteBILIUserByUid(userId)
    }

    private suspend fun saveWebAccount(cookies: List<Cookie>): Long? {
        // No cookies means no request is sent at all.
        if (cookies.isEmpty()) return null
        // Cookies become one Cookie header: a=1 and b=2 give "a=1; b=2". A success whose isLogin
        // is false counts as a failure and returns null.
        val nav = (apiService.nav(cookies.joinToString("; ") { "${it.name}=${it.value}" }).last()
            as? NetWorkResult.Success)?.data?.takeIf { it.isLogin } ?: return null
        return saveUser(
            BILIUsersEntity(
                loginPlatform = LoginPlatform.WEB,
                mid = nav.mid,
                name = nav.uname,
                face = nav.face,
                level = nav.levelInfo.currentLevel,
                vipState = nav.vipStatus,
            ),
            cookies.map {
                BILIUserCookiesEntity(
                    userId = 0,
                    name = it.name,
                    value = it.value,
                    encoding = it.encoding.name,
                    domain = it.domain,
                    path = it.path,
                    secure = it.secure,
                    httpOnly = it.httpOnly,
                )
            },
        )
    }

    /** A second login of the same mid and platform updates its row and replaces its cookies. */
    private suspend fun saveUser(user: BILIUsersEntity, cookies: List<BILIUserCookiesEntity>): Long {
        // The mid-and-platform lookup picks insert or update. A second web login of mid 42,
        // already saved as row 7, rewrites row 7 with the new profile and keeps its id and
        // createdAt.
        val saved = usersDB.getBILIUserByMidAndPlatform(user.mid, user.loginPlatform)
        val userId = if (saved == null) {
            usersDB.insertBILIUser(user)
        } else {
            usersDB.updateBILIUser(user.copy(id = saved.id, createdAt = saved.createdAt))
            saved.id
        }
        // Old cookies are deleted before the new ones are inserted, so after a repeat login the
        // row owns only the latest set; each cookie is stamped with userId first.
        userCookiesDB.deleteBILIUserCookiesByUid(userId)
        userCookiesDB.insertBILIUserCookies(cookies.map { it.copy(userId = userId) })
        return userId
    }
}
