// Stand-in for the Lokalise SDK (com.lokalise.android:sdk), which no registry serves: wraps a
// context so that its resources answer in the locale chosen with Lokalise.setLocale.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

class LokaliseContextWrapper private constructor(base: Context) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun wrap(context: Context): ContextWrapper {
            val locale = Lokalise.locale ?: return LokaliseContextWrapper(context)
            val configuration = Configuration(context.resources.configuration).apply { setLocale(locale) }
            return LokaliseContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
