// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which can't run
// here: it needs its Gradle plugin's build id and Google's servers. It keeps the last keys, user
// id, log lines and recorded exceptions of the process in memory and sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    private val customKeys = mutableMapOf<String, Any>()
    private val logs = mutableListOf<String>()
    private val exceptions = mutableListOf<Throwable>()
    private var userId: String? = null

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Int) {
        customKeys[key] = value
    }

    fun log(message: String) {
        logs += message
    }

    fun recordException(throwable: Throwable) {
        exceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
