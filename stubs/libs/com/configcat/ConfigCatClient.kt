// Stand-in for ConfigCat (com.configcat:configcat-android-client), which no registry serves. It
// reads the flag values from the asset configcat_flags.json (one JSON object, key -> value) that
// the app ships, instead of fetching them; a missing file or key gives the caller's default. The
// callers pass no context, so the assets are the running application's (AppGlobals).
package com.configcat

import android.app.AppGlobals
import org.json.JSONException
import org.json.JSONObject
import java.io.Closeable
import java.io.IOException

class ConfigCatClient private constructor(private val flags: JSONObject) : Closeable {

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(classOfT: Class<T>, key: String, defaultValue: T): T {
        val value = flags.opt(key) ?: return defaultValue
        val type = (classOfT as Class<Any>).kotlin.javaObjectType
        return when {
            type.isInstance(value) -> value
            value is Number && type == Int::class.javaObjectType -> value.toInt()
            value is Number && type == Double::class.javaObjectType -> value.toDouble()
            else -> defaultValue
        } as T
    }

    override fun close() = Unit

    class Builder internal constructor() {
        fun mode(mode: PollingMode) = this

        fun build(sdkKey: String) = ConfigCatClient(readFlags())

        private fun readFlags(): JSONObject = try {
            val text = AppGlobals.getInitialApplication().assets.open(FLAGS_ASSET).bufferedReader().use { it.readText() }
            JSONObject(text)
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
    }

    companion object {
        const val FLAGS_ASSET = "configcat_flags.json"

        @JvmStatic
        fun newBuilder() = Builder()
    }
}
