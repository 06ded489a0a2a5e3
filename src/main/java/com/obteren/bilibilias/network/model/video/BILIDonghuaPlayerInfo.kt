package com.obteren.bilibilias.network.model.video

/** An episode's player info: the same fields as a video part's, under the pgc API's "result". */
typealias BILIDonghuaPlayerInfo = BILIVideoPlayerInfo
