/*
 * Registers one Koin singleton, an SQRPreferences built from the Android application context,
 * shared by every injection.
 */
package co.seldarel.squadr.common

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val commonModule = module {
    fun buildPreferences(context: Context): SQRPreferences {
        return SQRPreferences(context)
    }

    single { buildPreferences(androidContext()) }
}
