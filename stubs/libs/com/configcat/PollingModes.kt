// Stand-in for ConfigCat (com.configcat:configcat-android-client), which no registry serves.
// Flags come from the file the app ships, so no mode polls.
package com.configcat

class PollingMode internal constructor()

object PollingModes {
    @JvmStatic
    fun autoPoll(autoPollIntervalSeconds: Int) = PollingMode()
}
