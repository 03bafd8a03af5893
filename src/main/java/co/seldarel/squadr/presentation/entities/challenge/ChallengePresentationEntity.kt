/*
 * Immutable data holder for a challenge: date and title are required, while images, tagline,
 * description and both deletion date strings are optional, plus a list of statistic strings.
 */
package co.seldarel.squadr.presentation.entities.challenge

data class ChallengePresentationEntity(val image: String?, val spaceImage: String?,
                                       val date: String,
                                       val title: String, val tagline: String?, val description: String?,
                                       val deletionDate: String?, val deletionDateBold: String?,
                                       val statistics: List<String>)
