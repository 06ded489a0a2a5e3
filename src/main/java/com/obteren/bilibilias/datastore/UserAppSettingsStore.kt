package com.obteren.bilibilias.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object AppSettingsSerializer : Serializer<AppSettings> {
    override val defaultValue: AppSettings = appSettings { }

    override suspend fun readFrom(input: InputStream): AppSettings =
        try {
            AppSettings.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(t: AppSettings, output: OutputStream) = t.writeTo(output)
}

/**
 * The app settings' proto DataStore (files/datastore/app_settings.pb). Koin calls this once and
 * keeps the store: a second store on the same file at a time is an error.
 */
fun Context.getUserAppSettingsStore(): DataStore<AppSettings> =
    DataStoreFactory.create(AppSettingsSerializer) { dataStoreFile("app_settings.pb") }
