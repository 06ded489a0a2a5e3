/*
 * Holds the absolute URLs the app requests or opens as compile-time constants. The site's
 * endpoints are string templates on private host constants, so a caller names only the endpoint;
 * the app's own entries are kept apart in AS.
 */
package com.obteren.bilibilias.network.config

/**
 * Request URLs. The setting "API line" (AppSettings.bili_line_host) sends every one of them to
 * another host.
 */
object API {
    object BILIBILI {
        /**
         * Paths are joined to these hosts with no slash between them, so each path constant has to
         * start with /.
         */
        private const val API_HOST = "https://api.bilibili.com"
        private const val PASSPORT_HOST = "https://passport.bilibili.com"

        const val WEB_HOME_URL = "https://www.bilibili.com"
        const val WEB_SPACE_PAGE_URL = "https://space.bilibili.com/"
        const val WEB_HISTORY_PAGE_URL = "https://www.bilibili.com/account/history"

        const val WEB_SPACE_UPSTAT_URL = "$API_HOST/x/space/upstat"
        const val WEB_STEIN_EDGE_INFO_V2_URL = "$API_HOST/x/stein/edgeinfo_v2"
        const val WEB_RELATION_STAT_URL = "$API_HOST/x/relation/stat"
        const val WEB_SPACE_ACC_INFO_URL = "$API_HOST/x/space/wbi/acc/info"
        const val WEB_SPACE_ARC_SEARCH_URL = "$API_HOST/x/space/wbi/arc/search"
        const val WEB_SPACE_COIN_VIDEO_URL = "$API_HOST/x/space/coin/video"
        const val WEB_FAV_FOLDER_LIST_URL = "$API_HOST/x/v3/fav/folder/created/list-all"
        const val WEB_VIDEO_VIEW_URL = "$API_HOST/x/web-interface/view"
        const val WEB_VIDEO_PLAYER_INFO_URL = "$API_HOST/x/player/wbi/playurl"
        const val WEB_VIDEO_PLAYER_INFO_V2_URL = "$API_HOST/x/player/wbi/v2"
        const val WEB_DONGHUA_PLAYER_INFO_URL = "$API_HOST/pgc/player/web/playurl"
        const val WEB_SPI_URL = "$API_HOST/x/frontend/finger/spi"
        const val WEB_NAV_URL = "$API_HOST/x/web-interface/nav"

        /**
         * Web login pairs generate with poll, and TV login pairs auth_code with poll;
         * TV_MY_INFO_URL lives on a third host.
         */
        const val WEB_QRCODE_GENERATE_URL = "$PASSPORT_HOST/x/passport-login/web/qrcode/generate"
        const val WEB_QRCODE_POLL_URL = "$PASSPORT_HOST/x/passport-login/web/qrcode/poll"
        const val TV_QRCODE_AUTH_CODE_URL = "$PASSPORT_HOST/x/passport-tv-login/qrcode/auth_code"
        const val TV_QRCODE_POLL_URL = "$PASSPORT_HOST/x/passport-tv-login/qrcode/poll"
        const val TV_MY_INFO_URL = "https://app.bilibili.com/x/v2/account/myinfo"
    }

    /** The app's own backend and pages. The hosts are placeholders: the real ones are not in this tree. */
    object AS {
        private const val BACKEND_HOST = "https://backend.app.invalid"

        /**
         * The only entry built on BACKEND_HOST; the ones below are full addresses on their own.
         */
        const val FREEZE_VIDEO_URL = "$BACKEND_HOST/api/video/freeze"

        const val GITHUB_URL = "https://github.com"
        const val QQ_CHANNEL_URL = "https://pd.qq.com"
        const val QQ_GROUP_URL = "https://qm.qq.com"
        const val QQ_GROUP_NUMBER = "000000000"
        const val ALIPAY_URL = "https://www.alipay.com"
        const val WECHAT_PAY_URL = "https://pay.weixin.qq.com"
    }
}
