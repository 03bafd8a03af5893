/*
 * Supplies a second ISQDIconPack that fills the same fourteen slots as DefaultIconPack with its
 * own drawables. Each is a constructor default that a caller may override one by one.
 */
package co.seldarel.squadr.presentation.entities.iconPack

import co.seldarel.squadr.presentation.R

/**
 * Unlike DefaultIconPack, brokenCloudsDay has its own drawable, separate from scatteredCloudsDay.
 * Only showerRainDay and rainDay still share a resource.
 */
class VVIconPack(
    override val homeIcon: Int = R.drawable.ic_android_home_vv_rot,
    override val teamIcon: Int = R.drawable.ic_android_team_vv_rot,
    override val socialWallIcon: Int = R.drawable.ic_android_socialwall_vv_rot,
    override val chatIcon: Int = R.drawable.ic_android_chat_vv_rot,
    override val profileIcon: Int = R.drawable.ic_android_profil_vv_rot,
    override val clearSkyDay: Int = R.drawable.wetterbericht_sonnig_vv_rot,
    override val fewCloudsDay: Int = R.drawable.wetterbericht_wolkig_sonnig_vv_rot,
    override val scatteredCloudsDay: Int = R.drawable.wetterbericht_bewoelkt_vv_rot,
    override val brokenCloudsDay: Int = R.drawable.wetterbericht_bewoelktsonnig_vv_rot,
    override val showerRainDay: Int = R.drawable.wetterbericht_regen_vv_rot,
    override val rainDay: Int = R.drawable.wetterbericht_regen_vv_rot,
    override val thunderstormDay: Int = R.drawable.wetterbericht_gewitter_vv_rot,
    override val snowDay: Int = R.drawable.wetterbericht_schnee_vv_rot,
    override val mistDay: Int = R.drawable.wetterbericht_nebel_vv_rot
) : ISQDIconPack
