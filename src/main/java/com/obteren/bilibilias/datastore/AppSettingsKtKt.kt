@file:kotlin.jvm.JvmName("AppSettingsKtKt")

package com.obteren.bilibilias.datastore

/**
 * <pre>
 *APP配置档案
 * </pre>
 *
 * Protobuf type `com.obteren.bilibilias.datastore.AppSettings`
 */
@kotlin.jvm.JvmName("-initializeappSettings")
public inline fun appSettings(block: com.obteren.bilibilias.datastore.AppSettingsKt.Dsl.() -> kotlin.Unit): com.obteren.bilibilias.datastore.AppSettings =
  com.obteren.bilibilias.datastore.AppSettingsKt.Dsl._create(com.obteren.bilibilias.datastore.AppSettings.newBuilder()).apply { block() }._build()
/**
 * <pre>
 *APP配置档案
 * </pre>
 *
 * Protobuf type `com.obteren.bilibilias.datastore.AppSettings`
 */
public inline fun com.obteren.bilibilias.datastore.AppSettings.copy(block: com.obteren.bilibilias.datastore.AppSettingsKt.Dsl.() -> kotlin.Unit): com.obteren.bilibilias.datastore.AppSettings =
  com.obteren.bilibilias.datastore.AppSettingsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Protobuf type `com.obteren.bilibilias.HomeLayoutItem`
 */
public inline fun com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem.copy(block: com.obteren.bilibilias.datastore.AppSettingsKt.HomeLayoutItemKt.Dsl.() -> kotlin.Unit): com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem =
  com.obteren.bilibilias.datastore.AppSettingsKt.HomeLayoutItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()
