/*
 * Adds two extensions to the KaplanSQLDatabase class: schema returns KaplanSQLDatabaseImpl.Schema,
 * and newInstance wraps a SqlDriver in a new KaplanSQLDatabaseImpl.
 */
@file:JvmName("KaplanSQLDatabaseImplKt")

package kaplan.usurp.medical.app

import com.squareup.sqldelight.db.SqlDriver

import kaplan.usurp.medical.KaplanSQLDatabase

import kotlin.reflect.KClass

public val KClass<KaplanSQLDatabase>.schema: SqlDriver.Schema
  get() = KaplanSQLDatabaseImpl.Schema

public fun KClass<KaplanSQLDatabase>.newInstance(driver: SqlDriver): KaplanSQLDatabase =
    KaplanSQLDatabaseImpl(driver)
