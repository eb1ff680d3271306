package com.alvatix.meimiaomiao.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

class SharedPreferenceDelegate<T>(
    private val key: String,
    private val defaultValue: T,
    private val sharedPreferences: SharedPreferences,
    /**
     * The full type of T, as object : TypeToken<T>() {}.type gives it where T is known (a class
     * cannot keep T at run time); a missing or blank stored value returns defaultValue.
     */
    private val type: Type
) {

    private val gson = Gson()

    operator fun getValue(thisRef: Any?, property: Any?): T {
        val json = sharedPreferences.getString(key, null)
        return if (json != null) {
            gson.fromJson(json, type)
        } else defaultValue
    }

    /**
     * Every value, strings included, is stored as JSON and written asynchronously with apply().
     */
    operator fun setValue(thisRef: Any?, property: Any?, value: T) {
        val json = gson.toJson(value)
        sharedPreferences.edit().putString(key, json).apply()
    }
}
