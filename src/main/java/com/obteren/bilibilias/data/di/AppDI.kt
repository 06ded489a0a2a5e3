/*
 * Koin modules that create one shared instance each of the JSON parser, cookie store, line
 * interceptor, HTTP client, both API services, the database, its DAOs and the account store.
 * Anything holding the CookiesStorage single writes into the same store that the HTTP client sends
 * cookies from.
 */
package com.obteren.bilibilias.data.di

import androidx.room.Room
import com.obteren.bilibilias.data.datasource.UsersDataSource
import com.obteren.bilibilias.database.BILIBILIASDatabase
import com.obteren.bilibilias.network.LineHostInterceptor
import com.obteren.bilibilias.network.service.BILIBILITVAPIService
import com.obteren.bilibilias.network.service.BILIBILIWebAPIService
import com.obteren.bilibilias.ui.event.requestFrequent.RequestFrequentViewModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The one client of the app: OkHttp, kotlinx json, the cookie store (cookieManager) and the API line. */
val networkModule = module {
    // Fields in API answers that the models do not declare are skipped rather than failing
    // decoding.
    single { Json { ignoreUnknownKeys = true } }
    // Ktor's in-memory store: cookies the server sets are sent again on later requests from this
    // client, but are gone when the process ends.
    single<CookiesStorage> { AcceptAllCookiesStorage() }
    single { LineHostInterceptor(get()) }
    single {
        val json: Json = get()
        val cookieManager: CookiesStorage = get()
        val lineHostInterceptor: LineHostInterceptor = get()
        HttpClient(OkHttp) {
            // The interceptor runs on every OkHttp call this client makes; the same single is also
            // added to the image loader's client.
            engine { addInterceptor(lineHostInterceptor) }
            install(ContentNegotiation) { json(json) }
            install(HttpCookies) { storage = cookieManager }
        }
    }
    single { BILIBILIWebAPIService(get()) }
    single { BILIBILITVAPIService(get()) }
}

val databaseModule = module {
    single {
        Room.databaseBuilder(androidContext(), BILIBILIASDatabase::class.java, "app.db").build()
    }
    single { get<BILIBILIASDatabase>().biliUsersDao() }
    single { get<BILIBILIASDatabase>().biliUserCookiesDao() }
    single { get<BILIBILIASDatabase>().downloadTaskDao() }
    // A single, so every reader of the current-account flow observes the same StateFlow.
    single { UsersDataSource(androidContext()) }
}

val viewModelModule = module {
    viewModel { RequestFrequentViewModel(get()) }
}
