package com.obteren.bilibilias.data.repository

import com.obteren.bilibilias.data.datasource.UsersDataSource
import com.obteren.bilibilias.database.dao.BILIUsersDao
import com.obteren.bilibilias.database.dao.DownloadTaskDao
import com.obteren.bilibilias.network.service.BILIBILIWebAPIService
import kotlinx.serialization.json.Json

/**
 * The download tasks. The app has no download engine yet, so this only gathers what one needs.
 */
@Suppress("UNUSED_PARAMETER")
class DownloadTaskRepository(
    json: Json,
    downloadTaskDao: DownloadTaskDao,
    videoInfoRepository: VideoInfoRepository,
    apiService: BILIBILIWebAPIService,
    appSettingsRepository: AppSettingsRepository,
    usersDataSource: UsersDataSource,
    usersDao: BILIUsersDao,
)
