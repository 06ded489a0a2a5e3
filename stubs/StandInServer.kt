// Stand-in for the video site's API and the app's backend, for tests and the start command:
// an in-process HTTP server (JDK HttpServer on 127.0.0.1, free port) that answers the site's
// JSON API (user pages, videos, play urls, interactive videos, bangumi), its web and TV QR
// logins, its images (/bfs/...) and the app's freeze backend (/api/...), all computed from the
// request and the small data set in site-data.json. The app rewrites every request's host to
// baseUrl, so routing looks at the path only. Tests (or /_control/... for the start command)
// play the phone that scans and confirms QR codes.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

class StandInServer(
    private val riskAfter: Int = Int.MAX_VALUE,      // requests without a valid buvid3 cookie before -509 starts
    private val qrExpireMillis: Long = 180_000,      // QR keys expire this long after they were issued
) : Closeable {

    /** A site error: answered as the envelope with this code, its message and [data]. */
    private class Fail(val code: Int, val data: JsonElement = JsonNull) : RuntimeException()

    private class Reply(val body: ByteArray, val type: String = JSON_TYPE, val status: Int = 200, val cookies: List<String> = emptyList())

    private class Req(val path: String, val q: Map<String, String>, val cookies: Map<String, String>) {
        /** A required number: missing or not a number is -400. */
        fun long(name: String): Long = q[name]?.toLongOrNull() ?: throw Fail(-400)
        /** An optional number: missing or empty gives [default], not a number is -400. */
        fun longOr(name: String, default: Long): Long = q[name]?.takeIf { it.isNotEmpty() }?.let { it.toLongOrNull() ?: throw Fail(-400) } ?: default
    }

    private enum class QrState { ISSUED, SCANNED, CONFIRMED, EXPIRED }
    private class QrKey(val issuedAt: Long) { var state = QrState.ISSUED; var mid = 0L }

    private val data = Json.parseToJsonElement(loadData()).jsonObject
    private val users: Map<Long, JsonObject> = data.objs("users").associateBy { it.long("mid") }
    private val videos: List<JsonObject> = data.objs("videos")
    private val seasons: List<JsonObject> = data.objs("bangumi")

    private val buvids = ConcurrentHashMap.newKeySet<String>()    // every b_3 the spi endpoint issued
    private val unmarked = AtomicLong()                             // risk-counted requests without a valid buvid3
    private val qr = LinkedHashMap<String, QrKey>()                 // web and TV keys, in issue order; guarded by itself
    private val sessions = ConcurrentHashMap<String, Long>()        // SESSDATA -> mid
    private val tokens = ConcurrentHashMap<String, Long>()          // TV access_token -> mid
    private val frozen = LinkedHashSet<String>()                    // guarded by itself
    @Volatile private var server: HttpServer? = null
    @Volatile private var pool: ExecutorService? = null

    // ---- Kotlin API ----

    fun start(): StandInServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        val p = Executors.newFixedThreadPool(4) { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        s.executor = p
        s.createContext("/") { handle(it) }
        s.start()
        server = s; pool = p
        return this
    }

    val baseUrl: String get() = "http://127.0.0.1:${checkNotNull(server) { "stand-in server not started" }.address.port}"

    val issuedQRCodeKeys: List<String> get() = synchronized(qr) { qr.keys.toList() }

    fun scanQRCode(key: String) {
        synchronized(qr) { val k = liveKey(key); if (k.state == QrState.ISSUED) k.state = QrState.SCANNED }
    }

    fun confirmQRCode(key: String, mid: Long) {
        require(mid in users) { "unknown user $mid" }
        synchronized(qr) { val k = liveKey(key); k.state = QrState.CONFIRMED; k.mid = mid }
    }

    fun expireQRCode(key: String) {
        synchronized(qr) { requireNotNull(qr[key]) { "unknown QR key $key" }.state = QrState.EXPIRED }
    }

    fun sessionFor(mid: Long): String {
        require(mid in users) { "unknown user $mid" }
        return newSession(mid)
    }

    val frozenVideos: Set<String> get() = synchronized(frozen) { frozen.toSet() }

    override fun close() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null; pool = null
    }

    // ---- dispatch ----

    private fun handle(ex: HttpExchange) {
        val reply = try {
            route(request(ex))
        } catch (f: Fail) {
            json(envelope(f.code, f.data))
        } catch (e: Exception) {
            e.printStackTrace()
            json(buildJsonObject { put("code", -500); put("message", "服务器错误") }, status = 500)
        }
        try {
            ex.responseHeaders.add("Content-Type", reply.type)
            reply.cookies.forEach { ex.responseHeaders.add("Set-Cookie", it) }
            ex.sendResponseHeaders(reply.status, reply.body.size.toLong())
            ex.responseBody.use { it.write(reply.body) }
        } finally {
            ex.close()
        }
    }

    private fun request(ex: HttpExchange): Req {
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
        }
        val cookies = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.mapNotNull {
            val i = it.indexOf('=')
            if (i < 0) null else it.substring(0, i).trim() to it.substring(i + 1).trim()
        }.toMap()
        return Req(ex.requestURI.rawPath.orEmpty(), query, cookies)
    }

    private fun route(r: Req): Reply {
        val p = r.path
        when {
            p.startsWith("/bfs/") -> return image(p)
            p.startsWith("/_control/") -> return control(r)
            p.startsWith("/api/") -> return backend(r)
            p.startsWith("/pgc/") -> return pgc(r)
            !p.startsWith("/x/") -> return notFound()
        }
        val riskCounted = p != "/x/frontend/finger/spi" && !p.startsWith("/x/passport-login/") && !p.startsWith("/x/passport-tv-login/")
        val marked = r.cookies["buvid3"]?.let { it in buvids } == true
        if (riskCounted && !marked && unmarked.incrementAndGet() > riskAfter) throw Fail(-509)
        val d: JsonElement = when (p) {
            "/x/frontend/finger/spi" -> {
                val b3 = UUID.randomUUID().toString().uppercase() + "infoc"
                buvids += b3
                buildJsonObject { put("b_3", b3); put("b_4", UUID.randomUUID().toString()) }
            }
            "/x/web-interface/nav" -> {
                val u = r.cookies["SESSDATA"]?.let { sessions[it] }?.let { users[it] }
                    ?: throw Fail(-101, buildJsonObject { put("isLogin", false) })
                buildJsonObject {
                    put("isLogin", true); put("mid", u.v("mid")); put("uname", u.v("name")); put("face", u.v("face"))
                    putJsonObject("level_info") { put("current_level", u.v("level")) }
                    put("vipStatus", u.obj("vip").v("status")); put("vipType", u.obj("vip").v("type"))
                }
            }
            "/x/space/wbi/acc/info" -> user(r.long("mid")).pick("mid", "name", "face", "level", "sign")
            "/x/relation/stat" -> {
                val u = user(r.long("vmid"))
                buildJsonObject {
                    put("mid", u.v("mid")); put("following", u.v("following")); put("follower", u.v("follower"))
                    put("whisper", 0); put("black", 0)
                }
            }
            "/x/space/upstat" -> {
                val u = user(r.long("mid"))
                buildJsonObject { putJsonObject("archive") { put("view", u.v("views")) }; put("likes", u.v("likes")) }
            }
            "/x/space/wbi/arc/search" -> works(r)
            "/x/space/coin/video" -> JsonArray(user(r.long("vmid")).list("coins").map { c ->
                videos.first { it.str("bvid") == c.jsonPrimitive.content }.pick("aid", "bvid", "title", "pic")
            })
            "/x/v3/fav/folder/created/list-all" -> {
                val u = user(r.long("up_mid"))
                val folders = u.objs("folders")
                buildJsonObject {
                    put("count", folders.size)
                    putJsonArray("list") {
                        folders.forEach { f ->
                            addJsonObject {
                                put("id", f.v("id")); put("fid", f.v("fid")); put("mid", u.v("mid")); put("attr", 0)
                                put("title", f.v("title")); put("fav_state", 0); put("media_count", f.v("media_count"))
                            }
                        }
                    }
                }
            }
            "/x/web-interface/view" -> view(r)
            "/x/player/wbi/playurl" -> {
                val v = video(r)
                val part = partFor(v, r.long("cid")) ?: throw Fail(-400)
                if (v["voucher"].isTrue()) voucher() else quality(part.list("qualities"), r.longOr("qn", Long.MAX_VALUE))
            }
            "/x/player/wbi/v2" -> {
                val stein = video(r)["stein"] as? JsonObject
                if (stein == null) JsonObject(emptyMap())
                else buildJsonObject { putJsonObject("interaction") { put("graph_version", stein.v("graph_version")) } }
            }
            "/x/stein/edgeinfo_v2" -> edgeInfo(r)
            "/x/passport-login/web/qrcode/generate" -> {
                val key = newQrKey()
                buildJsonObject {
                    put("url", "https://passport.bilibili.com/h5-app/passport/login/scan?qrcode_key=$key"); put("qrcode_key", key)
                }
            }
            "/x/passport-login/web/qrcode/poll" -> return webPoll(r)
            "/x/passport-tv-login/qrcode/auth_code" -> {
                val key = newQrKey()
                buildJsonObject {
                    put("url", "https://passport.bilibili.com/x/passport-tv-login/h5/qrcode/auth?auth_code=$key"); put("auth_code", key)
                }
            }
            "/x/passport-tv-login/qrcode/poll" -> return tvPoll(r)
            "/x/v2/account/myinfo" -> {
                val u = r.q["access_key"]?.let { tokens[it] }?.let { users[it] } ?: throw Fail(-101)
                u.pick("mid", "name", "face", "level").plusEntry("vip", u.obj("vip").pick("type", "status"))
            }
            else -> return notFound()
        }
        return json(envelope(0, d))
    }

    // ---- site API ----

    private fun user(mid: Long): JsonObject = users[mid] ?: throw Fail(-404)

    /** The video named by bvid, or else by aid/avid: neither given -400, unknown -404. */
    private fun video(r: Req): JsonObject {
        val bvid = r.q["bvid"].orEmpty()
        if (bvid.isNotEmpty()) return videos.firstOrNull { it.str("bvid") == bvid } ?: throw Fail(-404)
        val aid = (r.q["aid"]?.takeIf { it.isNotEmpty() } ?: r.q["avid"]?.takeIf { it.isNotEmpty() } ?: throw Fail(-400))
            .toLongOrNull() ?: throw Fail(-400)
        return videos.firstOrNull { it.long("aid") == aid } ?: throw Fail(-404)
    }

    /** The part whose cid it is; an interactive video's choice cids play with its first part's qualities. */
    private fun partFor(v: JsonObject, cid: Long): JsonObject? {
        val parts = v.objs("parts")
        parts.firstOrNull { it.long("cid") == cid }?.let { return it }
        val steinCids = (v["stein"] as? JsonObject)?.objs("edges").orEmpty().flatMap { it.objs("choices") }.map { it.long("cid") }
        return if (cid in steinCids) parts.first() else null
    }

    private fun works(r: Req): JsonObject {
        val u = user(r.long("mid"))
        val pn = r.longOr("pn", 1)
        val ps = r.longOr("ps", 30)
        if (pn !in 1..Int.MAX_VALUE.toLong() || ps !in 1..100) throw Fail(-400)
        val keyword = r.q["keyword"].orEmpty().lowercase()
        val all = videos.filter { it.long("owner") == u.long("mid") && keyword in it.str("title").lowercase() }
        val page = all.drop(((pn - 1) * ps).coerceAtMost(all.size.toLong()).toInt()).take(ps.toInt())
        return buildJsonObject {
            putJsonObject("list") {
                putJsonArray("vlist") {
                    page.forEach { v ->
                        val seconds = v.objs("parts").sumOf { it.long("duration") }
                        add(v.pick("aid", "bvid", "title", "pic", "play").plusEntry("length", JsonPrimitive("%02d:%02d".format(seconds / 60, seconds % 60))))
                    }
                }
            }
            putJsonObject("page") { put("pn", pn); put("ps", ps); put("count", all.size) }
        }
    }

    private fun view(r: Req): JsonObject {
        val v = video(r)
        val parts = v.objs("parts")
        val owner = user(v.long("owner"))
        return buildJsonObject {
            put("bvid", v.v("bvid")); put("aid", v.v("aid")); put("cid", parts.first().v("cid"))
            put("title", v.v("title")); put("pic", v.v("pic"))
            put("owner", owner.pick("mid", "name", "face"))
            putJsonArray("pages") {
                parts.forEachIndexed { i, p ->
                    addJsonObject { put("cid", p.v("cid")); put("page", i + 1); put("part", p.v("part")); put("duration", p.v("duration")) }
                }
            }
            putJsonObject("rights") { put("is_stein_gate", if (v["stein"] is JsonObject) 1 else 0) }
        }
    }

    private fun edgeInfo(r: Req): JsonObject {
        val stein = video(r)["stein"] as? JsonObject ?: throw Fail(-404)
        if (r.q["graph_version"] != stein.str("graph_version")) throw Fail(-404)
        val edges = stein.objs("edges")
        val id = r.longOr("edge_id", 0)
        val edge = if (id == 0L) edges.first()
        else edges.firstOrNull { it.str("id") == id.toString() } ?: throw Fail(-404)
        val choices = edge.objs("choices")
        return buildJsonObject {
            put("title", edge.v("title")); put("edge_id", edge.v("id"))
            putJsonObject("edges") {
                putJsonArray("questions") {
                    if (choices.isNotEmpty()) addJsonObject {
                        putJsonArray("choices") {
                            choices.forEach { c -> addJsonObject { put("id", c.v("to")); put("option", c.v("option")); put("cid", c.v("cid")) } }
                        }
                    }
                }
            }
        }
    }

    /** Bangumi play urls: the payload goes under "result". */
    private fun pgc(r: Req): Reply {
        if (r.path != "/pgc/player/web/playurl") return notFound()
        val result = try {
            val ep = when {
                !r.q["ep_id"].isNullOrEmpty() -> {
                    val epId = r.long("ep_id")
                    seasons.flatMap { it.objs("episodes") }.firstOrNull { it.long("ep_id") == epId } ?: throw Fail(-404)
                }
                !r.q["season_id"].isNullOrEmpty() -> {
                    val sid = r.long("season_id")
                    seasons.firstOrNull { it.long("season_id") == sid }?.objs("episodes")?.firstOrNull() ?: throw Fail(-404)
                }
                else -> throw Fail(-400)
            }
            if (ep["voucher"].isTrue()) voucher() else quality(ep.list("qualities"), r.longOr("qn", Long.MAX_VALUE))
        } catch (f: Fail) {
            return json(buildJsonObject { put("code", f.code); put("message", MESSAGES.getValue(f.code)); put("result", JsonNull) })
        }
        return json(buildJsonObject { put("code", 0); put("message", "success"); put("result", result) })
    }

    /** The highest offered quality not above [qn], else the lowest one. */
    private fun quality(offered: JsonArray, qn: Long): JsonObject {
        val qs = offered.map { it.jsonPrimitive.long }.sortedDescending()
        return buildJsonObject {
            put("quality", qs.firstOrNull { it <= qn } ?: qs.last())
            putJsonArray("accept_quality") { qs.forEach { add(it) } }
            putJsonArray("accept_description") { qs.forEach { add(QUALITY_NAMES[it] ?: "$it") } }
        }
    }

    private fun voucher() = buildJsonObject { put("v_voucher", "voucher_" + hex()) }

    // ---- QR logins ----

    private fun newQrKey(): String {
        val key = hex()
        synchronized(qr) { qr[key] = QrKey(System.currentTimeMillis()) }
        return key
    }

    /** Current state of [k] (caller holds the qr lock); an old key turns expired. */
    private fun stateOf(k: QrKey): QrState {
        if (k.state != QrState.EXPIRED && System.currentTimeMillis() - k.issuedAt >= qrExpireMillis) k.state = QrState.EXPIRED
        return k.state
    }

    private fun liveKey(key: String): QrKey =
        qr[key]?.takeIf { stateOf(it) != QrState.EXPIRED } ?: throw IllegalArgumentException("unknown or expired QR key $key")

    /** The key's state and mid; a confirmed key is consumed by this poll. */
    private fun poll(key: String): Pair<QrState, Long> = synchronized(qr) {
        val k = qr[key] ?: return QrState.EXPIRED to 0L
        val state = stateOf(k)
        if (state == QrState.CONFIRMED) k.state = QrState.EXPIRED
        state to k.mid
    }

    private fun webPoll(r: Req): Reply {
        val (state, mid) = poll(r.q["qrcode_key"].orEmpty())
        val (code, message) = when (state) {
            QrState.ISSUED -> 86101 to "未扫码"
            QrState.SCANNED -> 86090 to "二维码已扫码未确认"
            QrState.CONFIRMED -> 0 to ""
            QrState.EXPIRED -> 86038 to "二维码已失效"
        }
        var url = ""
        var refresh = ""
        val cookies = mutableListOf<String>()
        if (state == QrState.CONFIRMED) {
            val session = newSession(mid)
            val jct = hex()
            refresh = hex()
            url = "https://passport.bilibili.com/crossDomain?DedeUserID=$mid&SESSDATA=$session&bili_jct=$jct&gourl=https%3A%2F%2Fwww.bilibili.com"
            cookies += "SESSDATA=$session; Path=/; Domain=.bilibili.com; HttpOnly"
            cookies += "bili_jct=$jct; Path=/; Domain=.bilibili.com"
            cookies += "DedeUserID=$mid; Path=/; Domain=.bilibili.com"
        }
        val d = buildJsonObject {
            put("url", url); put("refresh_token", refresh); put("timestamp", System.currentTimeMillis())
            put("code", code); put("message", message)
        }
        return json(envelope(0, d), cookies = cookies)
    }

    private fun tvPoll(r: Req): Reply {
        val key = r.q["auth_code"].orEmpty()
        if (key.isEmpty()) throw Fail(-400)
        val (state, mid) = poll(key)
        when (state) {
            QrState.ISSUED -> throw Fail(86039)
            QrState.SCANNED -> throw Fail(86090)
            QrState.EXPIRED -> throw Fail(86038)
            QrState.CONFIRMED -> {}
        }
        val token = hex()
        tokens[token] = mid
        val expires = System.currentTimeMillis() / 1000 + TV_EXPIRES_IN
        val cookies = listOf("SESSDATA" to newSession(mid), "bili_jct" to hex(), "DedeUserID" to "$mid")
        return json(envelope(0, buildJsonObject {
            put("mid", mid); put("access_token", token); put("refresh_token", hex()); put("expires_in", TV_EXPIRES_IN)
            putJsonObject("cookie_info") {
                putJsonArray("cookies") {
                    cookies.forEach { (name, value) ->
                        addJsonObject {
                            put("name", name); put("value", value); put("http_only", if (name == "SESSDATA") 1 else 0)
                            put("expires", expires); put("secure", 0)
                        }
                    }
                }
            }
        }))
    }

    private fun newSession(mid: Long): String = hex().also { sessions[it] = mid }

    // ---- phone controls, the app's backend, images ----

    private fun control(r: Req): Reply {
        val key = r.q["key"].orEmpty()
        val code = try {
            when (r.path) {
                "/_control/qrcode/scan" -> scanQRCode(key)
                "/_control/qrcode/confirm" -> confirmQRCode(key, r.q["mid"]?.toLongOrNull() ?: return json(codeOnly(-400)))
                "/_control/qrcode/expire" -> expireQRCode(key)
                "/_control/qrcode/keys" -> return json(codeOnly(0).plusEntry("keys", JsonArray(issuedQRCodeKeys.map { JsonPrimitive(it) })))
                else -> return notFound()
            }
            0
        } catch (e: IllegalArgumentException) {
            -404
        }
        return json(codeOnly(code))
    }

    /** The app's backend answers {"code","msg"}, not the site envelope. */
    private fun backend(r: Req): Reply {
        if (r.path != "/api/video/freeze") return notFound()
        fun answer(code: Int, msg: String) = json(buildJsonObject { put("code", code); put("msg", msg) })
        val mid = r.q["mid"]?.toLongOrNull()?.takeIf { it in users } ?: return answer(-404, "用户不存在")
        val bvid = r.q["bvid"].orEmpty()
        if (bvid.isNotEmpty()) {
            val v = videos.firstOrNull { it.str("bvid") == bvid } ?: return answer(-404, "视频不存在")
            if (v.long("owner") != mid) return answer(-403, "只能冻结自己的视频")
            synchronized(frozen) { frozen += bvid }
            return answer(0, "已冻结 $bvid")
        }
        val works = videos.filter { it.long("owner") == mid }.map { it.str("bvid") }
        if (works.isEmpty()) return answer(0, "没有可冻结的视频")
        synchronized(frozen) { frozen += works }
        return answer(0, "已冻结全部 ${works.size} 个视频")
    }

    /** A 64x64 PNG in one colour derived from the path. */
    private fun image(path: String): Reply {
        // Every /bfs/ path answers a 64x64 PNG of a single colour taken from the path's hash,
        // whatever picture or size is asked for, unlike the site, which serves the stored image.
        val rgb = path.hashCode() and 0xFFFFFF
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        img.setRGB(0, 0, 64, 64, IntArray(64 * 64) { rgb }, 0, 64)
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return Reply(out.toByteArray(), type = "image/png")
    }

    private fun notFound() = json(buildJsonObject { put("code", -404); put("message", MESSAGES.getValue(-404)) }, status = 404)

    private fun codeOnly(code: Int) = buildJsonObject { put("code", code) }

    private fun envelope(code: Int, d: JsonElement) = buildJsonObject {
        put("code", code); put("message", MESSAGES[code] ?: "0"); put("ttl", 1); put("data", d)
    }

    private fun json(body: JsonObject, status: Int = 200, cookies: List<String> = emptyList()) =
        Reply(body.toString().toByteArray(Charsets.UTF_8), status = status, cookies = cookies)

    private companion object {
        const val JSON_TYPE = "application/json; charset=utf-8"
        const val TV_EXPIRES_IN = 15_552_000L
        val MESSAGES = mapOf(
            -400 to "请求错误", -404 to "啥都木有", -101 to "账号未登录", -509 to "请求过于频繁，请稍后再试",
            86039 to "二维码尚未确认", 86090 to "二维码已扫码未确认", 86038 to "二维码已失效",
        )
        val QUALITY_NAMES = mapOf(
            120L to "4K 超清", 116L to "1080P 高帧率", 112L to "1080P 高码率", 80L to "1080P 高清",
            64L to "720P 高清", 32L to "480P 清晰", 16L to "360P 流畅",
        )

        fun loadData(): String = checkNotNull(StandInServer::class.java.classLoader.getResourceAsStream("site-data.json")) {
            "site-data.json is not on the class path"
        }.use { it.readBytes().toString(Charsets.UTF_8) }

        fun hex(): String = UUID.randomUUID().toString().replace("-", "")

        fun decode(s: String): String = try { URLDecoder.decode(s, Charsets.UTF_8) } catch (e: IllegalArgumentException) { s }
    }
}

// ---- small helpers for reading the data set ----

private fun JsonObject.v(key: String): JsonElement = getValue(key)
private fun JsonObject.str(key: String): String = getValue(key).jsonPrimitive.content
private fun JsonObject.long(key: String): Long = getValue(key).jsonPrimitive.long
private fun JsonObject.obj(key: String): JsonObject = getValue(key).jsonObject
private fun JsonObject.list(key: String): JsonArray = this[key] as? JsonArray ?: JsonArray(emptyList())
private fun JsonObject.objs(key: String): List<JsonObject> = list(key).map { it.jsonObject }
private fun JsonObject.pick(vararg keys: String) = JsonObject(keys.associateWith { this[it] ?: JsonNull })
private fun JsonObject.plusEntry(key: String, value: JsonElement) = JsonObject(this + (key to value))
private fun JsonElement?.isTrue() = (this as? JsonPrimitive)?.content == "true"
