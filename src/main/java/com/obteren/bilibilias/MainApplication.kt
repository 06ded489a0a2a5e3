/*
 * Starts dependency injection when the process starts and supplies Coil's singleton image loader.
 * The loader's OkHttp client reuses the injected line interceptor, so image downloads and API
 * calls pass through the same host handling.
 */
package com.obteren.bilibilias

import android.app.Application
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import com.obteren.bilibilias.data.di.databaseModule
import com.obteren.bilibilias.data.di.networkModule
import com.obteren.bilibilias.data.di.repositoryModule
import com.obteren.bilibilias.data.di.viewModelModule
import com.obteren.bilibilias.network.LineHostInterceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : Application(), SingletonImageLoader.Factory {
    override fun onCreate() {
        super.onCreate()
        // Koin must be running before any injected lookup. That includes the get() in
        // newImageLoader, which Coil calls only when an image loader is first needed.
        startKoin {
            androidContext(this@MainApplication)
            modules(repositoryModule, networkModule, databaseModule, viewModelModule)
        }
    }

    /** Images are fetched over the API line too. */
    override fun newImageLoader(context: PlatformContext): ImageLoader {
        // This is an OkHttp client apart from the one inside the Ktor client; only the interceptor
        // single is shared between them.
        val okHttpClient = OkHttpClient.Builder().addInterceptor(get<LineHostInterceptor>()).build()
        return ImageLoader.Builder(context)
            .components { add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient })) }
            .build()
    }
}
