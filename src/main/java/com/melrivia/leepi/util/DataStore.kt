package com.melrivia.leepi.util

import android.content.Context

private const val PREFERENCES_NAME = "progress"

/**
 * Keeps string values, such as each module's progress under its id, across runs. The context is
 * touched only when a value is read or written, so the store can be created before it is ready.
 */
class DataStore(private val context: Context) {
    private val preferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * A key never written reads "0", the progress of a module never played.
     */
    fun getData(key: String): String = preferences.getString(key, "0") ?: "0"

    fun addData(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
