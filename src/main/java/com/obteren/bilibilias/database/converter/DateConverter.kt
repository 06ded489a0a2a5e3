/*
 * Maps Date to epoch milliseconds and back for Room columns, keeping null as null.
 */
package com.obteren.bilibilias.database.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
