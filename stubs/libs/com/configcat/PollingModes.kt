// Stand-in for ConfigCat (com.configcat:configcat-android-client), which no registry serves.
// Flags come from the file the app ships, so no mode polls; `a` is autoPoll under the short name
// the app calls.
package com.configcat

class PollingMode internal constructor()

object PollingModes {
    @JvmStatic
    fun a(autoPollIntervalSeconds: Int) = PollingMode()
}
