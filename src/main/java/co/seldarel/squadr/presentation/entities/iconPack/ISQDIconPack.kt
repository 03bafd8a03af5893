package co.seldarel.squadr.presentation.entities.iconPack

/**
 * Drawable resource ids of the bottom navigation tabs and of the weather conditions.
 */
interface ISQDIconPack {
    val homeIcon: Int
    val teamIcon: Int
    val socialWallIcon: Int
    val chatIcon: Int
    val profileIcon: Int
    val clearSkyDay: Int
    val fewCloudsDay: Int
    val scatteredCloudsDay: Int
    val brokenCloudsDay: Int
    val showerRainDay: Int
    val rainDay: Int
    val thunderstormDay: Int
    val snowDay: Int
    val mistDay: Int
}
