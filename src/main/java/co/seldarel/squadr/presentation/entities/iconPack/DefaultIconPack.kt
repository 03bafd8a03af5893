/*
 * Supplies drawable resource IDs for the ISQDIconPack slots: five navigation icons and nine
 * daytime weather icons. Each is a constructor default, so a caller can replace any single icon
 * and keep the rest.
 */
package co.seldarel.squadr.presentation.entities.iconPack

import co.seldarel.squadr.presentation.R

/**
 * Some weather slots share a drawable. scatteredCloudsDay and brokenCloudsDay use the same
 * resource, and so do showerRainDay and rainDay, so those conditions look the same with this pack.
 */
class DefaultIconPack(
    override val homeIcon: Int = R.drawable.ic_android_home_default,
    override val teamIcon: Int = R.drawable.ic_leaderboard_default,
    override val socialWallIcon: Int = R.drawable.ic_android_socialwall_default,
    override val chatIcon: Int = R.drawable.ic_android_chat_default,
    override val profileIcon: Int = R.drawable.ic_android_profil_default,
    override val clearSkyDay: Int = R.drawable.ic_android_wetterbericht_sonnig,
    override val fewCloudsDay: Int = R.drawable.ic_android_wetterbericht_wolkig_sonnig,
    override val scatteredCloudsDay: Int = R.drawable.ic_android_wetterbericht_bewoelkt,
    override val brokenCloudsDay: Int = R.drawable.ic_android_wetterbericht_bewoelkt,
    override val showerRainDay: Int = R.drawable.ic_android_wetterbericht_regen,
    override val rainDay: Int = R.drawable.ic_android_wetterbericht_regen,
    override val thunderstormDay: Int = R.drawable.ic_android_wetterbericht_gewitter,
    override val snowDay: Int = R.drawable.ic_android_wetterbericht_schnee,
    override val mistDay: Int = R.drawable.ic_android_wetterbericht_nebel
) : ISQDIconPack
