/*
 * Registers the app's data repositories as Koin singletons, so each one is built on first request
 * and the same instance is shared afterwards. Every constructor argument comes from get(), which
 * Koin resolves by type from other definitions; a missing definition fails when the repository is
 * first created.
 */
package com.obteren.bilibilias.data.di

import com.obteren.bilibilias.data.repository.AppSettingsRepository
import com.obteren.bilibilias.data.repository.DownloadTaskRepository
import com.obteren.bilibilias.data.repository.QRCodeLoginRepository
import com.obteren.bilibilias.data.repository.RiskManagementRepository
import com.obteren.bilibilias.data.repository.UserInfoRepository
import com.obteren.bilibilias.data.repository.VideoInfoRepository
import com.obteren.bilibilias.datastore.getUserAppSettingsStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val repositoryModule = module {
    // This definition reads its settings store through androidContext(), so Koin must be started
    // with an Android context.
    single {
        AppSettingsRepository(
            userAppSettings = androidContext().getUserAppSettingsStore()
        )
    }

    single {
        QRCodeLoginRepository(
            apiService = get(),
            apiTvService = get(),
            usersDB = get(),
            userCookiesDB = get()
        )
    }

    single {
        RiskManagementRepository(
            apiService = get(),
            cookieManager = get()
        )
    }

    single {
        UserInfoRepository(
            apiService = get(),
            biliBiliTVAPIService = get(),
            usersDao = get(),
            usersDataSource = get()
        )
    }

    single {
        VideoInfoRepository(
            apiService = get(),
            apiTvService = get(),
            usersDataSource = get(),
            usersDao = get(),
            userCookiesDao = get()
        )
    }

    // This repository takes VideoInfoRepository and AppSettingsRepository from this same module;
    // Koin resolves them lazily, so their declaration order here does not matter.
    single {
        DownloadTaskRepository(
            json = get(),
            downloadTaskDao = get(),
            videoInfoRepository = get(),
            apiService = get(),
            appSettingsRepository = get(),
            usersDataSource = get(),
            usersDao = get()
        )
    }
}
